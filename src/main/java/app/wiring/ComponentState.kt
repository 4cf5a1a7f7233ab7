package app.wiring

/** What SwitchingProvider kind 0 builds: the seven values it resolved, kept as given. */
class ComponentState(
    @JvmField val a: Wb.v_2,
    @JvmField val b: kb.h0_2,
    @JvmField val c: kb.q0_2,
    @JvmField val d: kb.C_2,
    @JvmField val e: ze.j_2,
    @JvmField val f: String,
    @JvmField val g: kb.l0_2,
)
