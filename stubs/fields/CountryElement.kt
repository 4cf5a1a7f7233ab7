// Stand-in for the payments SDK's CountryElement (not served).
package fields

class CountryElement(@JvmField val apiPath: String, @JvmField val controller: DropdownController)
