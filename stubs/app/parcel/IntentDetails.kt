// Stand-in for the payments SDK's StripeIntent details (not served): the label its mandate names.
package app.parcel

class IntentDetails(@JvmField val label: String)
