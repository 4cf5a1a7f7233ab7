/*
 * Four-argument function reference whose `operation` picks the target. Operation 0 forwards the
 * first three arguments to the receiver and drops the fourth. Any other value treats the receiver
 * as an engine and builds a named pipeline for a (type, index) track. That branch logs the
 * request, reuses or creates a cached interpolator, wraps the indexed source and builds a sink. It
 * then picks the pipeline kind from the status ordinal and the track type.
 */
package app.flow

import B0.W_2

import F0.t_2

import android.media.MediaFormat

import com.google.android.gms.common.internal.B_2

// Four-argument function references; `operation` selects the bound target.
class PipelineFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val operation: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (operation) {
            0 ->
                (this.receiver as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3)

            else -> {
                val type = p1 as U9.c_2
                // Any Number is accepted for the index, and it is truncated by toInt.
                val index = (p2 as Number).toInt()
                val status = p3 as U9.b_2
                val format = p4 as MediaFormat
                val engine = this.receiver as ca.b_2
                // The log entry is written before the cache lookup and source fetch, so it still
                // appears if those steps throw.
                engine.e.b(2, null, "createPipeline($type, $index, $status), format=$format")

                // One interpolator per (type, index), created on first use.
                val timer = engine.h
                // The map is mutated in place, so two calls with an equal (type, 0) pair create
                // V9.g_2 only once.
                val interpolators = timer.i as LinkedHashMap<Any?, Any?>
                val interpolator = interpolators.getOrPut(Pair(type, index)) {
                    V9.g_2(index, timer, type)
                } as la.b_2

                val sources = engine.a.c(type) as List<*>
                // An index outside the source list throws IndexOutOfBoundsException.
                val source = sources[index] as ia.c_2
                val sourceCallback = B0.o_2(23, engine, type)
                val wrappedSource = da.b_2(source, sourceCallback)
                val sinkCallback = t_2(index, sources)
                val sink = d8.a_2(engine.b, sinkCallback)

                val empty = ba.e_2.a
                // The interpolator, source wrapper and sink are built, and the interpolator is
                // cached, even when status 0 or 1 yields an Empty pipeline.
                when (status.ordinal) {
                    0 -> ba.f_2("Empty", (empty.invoke() as ba.d_2).a)
                    1 -> ba.f_2("Empty", (empty.invoke() as ba.d_2).a)
                    2 -> {
                        // The name embeds the type's toString, giving "PassThrough(" + type + ")".
                        val pipelineName = "PassThrough($type)"
                        val builder = W_2(wrappedSource, type, interpolator, sink, 2)
                        ba.f_2(pipelineName, (builder.invoke() as ba.d_2).a)
                    }
                    3 -> {
                        val codecs = engine.i
                        val audioConfig: B_2 = engine.c
                        val audioProcessor = engine.d
                        // Type ordinal 0 builds Audio with the engine's config and processor, 1
                        // builds Video without them, and any other ordinal throws
                        // NoWhenBranchMatchedException.
                        when (type.ordinal) {
                            0 -> {
                                val builder = ba.g_2(wrappedSource, interpolator, audioConfig, audioProcessor, format, codecs, sink)
                                ba.f_2("Audio", (builder.invoke() as ba.d_2).a)
                            }
                            1 -> {
                                val builder = V1.e_2(wrappedSource, interpolator, format, codecs, sink, 1)
                                ba.f_2("Video", (builder.invoke() as ba.d_2).a)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
}
