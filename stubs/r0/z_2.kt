// Stand-in for an R8-merged class of the payments SDK's composables (not served), whose bodies are
// not here: each shows what it is given, app.sdk.SdkContent.
package r0

import app.sdk.SdkContent

/**
 * Each changed flag is ignored here, whereas a compiled composable reads such flags to decide
 * whether it can skip.
 */
object z_2 {
    @JvmStatic
    fun f(items: oc.j_2, content: Function1<Any?, Any?>, composer: L0.p_2, changed: Int) = SdkContent.show(composer, "r0.z_2.f", items, content)

    @JvmStatic
    fun e(items: oc.j_2, content: Function1<Any?, Any?>, composer: L0.p_2, changed: Int) = SdkContent.show(composer, "r0.z_2.e", items, content)

    @JvmStatic
    fun h(
        navController: s4.C_2, a1: Function0<*>, a2: Function0<*>, c1: Function1<Any?, Any?>, c2: Function1<Any?, Any?>, c3: Function1<Any?, Any?>, c4: Function1<Any?, Any?>, c5: Function1<Any?, Any?>,
        a3: Function0<*>, model: hc.i0_2, a4: Function0<*>, composer: L0.p_2, changed: Int, changed1: Int,
    ) = SdkContent.show(composer, "r0.z_2.h", navController, a1, a2, c1, c2, c3, c4, c5, a3, model, a4)

    @JvmStatic
    fun i(first: Function1<Any?, Any?>, second: Function1<Any?, Any?>, third: Function1<Any?, Any?>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "r0.z_2.i", first, second, third)

    @JvmStatic
    fun k(items: oc.j_2, content: Function1<Any?, Any?>, a1: Function0<*>, a2: Function0<*>, c2: Function1<Any?, Any?>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "r0.z_2.k", items, content, a1, a2, c2)
}
