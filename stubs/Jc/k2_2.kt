// Stands in for the payments SDK's PaymentMethod.Type (R8-renamed, not served): the types the code names, with their codes.
package Jc

/**
 * Holds only two types, far fewer than the SDK's PaymentMethod.Type.
 */
enum class k2_2(@JvmField val code: String) { Card("card"), SepaDebit("sepa_debit") }
