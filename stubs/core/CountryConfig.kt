// Stand-in for the payments SDK's CountryConfig (not served): the countries shown.
package core

class CountryConfig(@JvmField val onlyShowCountryCodes: Set<String>, val locale: Any?, val tinyMode: Any?, val flagMode: Any?, val mask: Int)
