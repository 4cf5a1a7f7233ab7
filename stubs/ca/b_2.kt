// Stand-in for the transcoder's engine (R8-renamed; an engine, so a plain holder): the parts a
// pipeline is made from.
package ca

class b_2(
    @JvmField val a: DataSources,
    @JvmField val b: Any?,
    @JvmField val c: com.google.android.gms.common.internal.B_2,
    @JvmField val d: Any?,
    @JvmField val e: EngineLogger,
    @JvmField val h: TrackTimer,
    @JvmField val i: Any?,
)
