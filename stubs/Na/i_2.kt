// Stand-in for the payments SDK's StripeException (R8-renamed): an API error.
package Na

open class i_2(message: String? = null) : Exception(message)
