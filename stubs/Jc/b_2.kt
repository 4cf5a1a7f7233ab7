// Stands in for a Stripe Financial Connections account: its id (b) and its subscription (c, with id b).
package Jc

class b_2(@JvmField val b: Any?, @JvmField val c: Subscription) {
    class Subscription(@JvmField val b: Any?)
}
