// Stand-in for the payments SDK's Link payment details (not served).
package app.payments.model

class LinkDetails(val email: String, val last4: String)
