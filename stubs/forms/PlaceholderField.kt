// Stand-in for the payments SDK's PlaceholderSpec.PlaceholderField (not served).
package forms

enum class PlaceholderField { Name, Email, Phone, BillingAddress, BillingAddressWithoutCountry, SepaMandate, Unknown }
