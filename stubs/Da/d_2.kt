// Stand-in for an R8-renamed payments SDK class (not served): holds what it is built from.
package Da

class d_2(@JvmField val a: ud.e_2, @JvmField val b: pc.D_2, @JvmField val c: kotlin.coroutines.CoroutineContext, @JvmField val d: Kd.B_2, @JvmField val e: hc.q0_2, @JvmField val f: com.stripe.android.paymentsheet.analytics.EventReporter.Mode, @JvmField val g: La.d_2)
