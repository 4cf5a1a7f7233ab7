// Stand-in for the payments SDK's PaymentMethod.Type (not served).
package app.payments.model

enum class PaymentMethodType { Card, SepaDebit, USBankAccount, Link, Ideal }
