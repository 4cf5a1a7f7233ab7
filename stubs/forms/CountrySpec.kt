// Stand-in for the payments SDK's CountrySpec (not served).
package forms

class CountrySpec(@JvmField val apiPath: String, @JvmField val allowedCountries: Set<String>) : FormItemSpec()
