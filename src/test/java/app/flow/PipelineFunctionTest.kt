/*
 * Tests PipelineFunction. Kind 0 calls its receiver as a three-argument function. Against the
 * engine, a call to the createPipeline reference builds a pipeline from a track type, source
 * index, status and MediaFormat. The engine is built once per test instance and maps both track
 * types to the same single source, so steps can be checked by identity, and any index other than 0
 * is out of range. Robolectric provides MediaFormat.
 */
package app.flow

import android.media.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PipelineFunctionTest {

    /**
     * One shared object is used as every source, so a step's source can be compared with
     * assertSame.
     */
    private object Source : ia.c_2

    /**
     * Both track types map to a one-element list. Index 0 is the only valid index and also the
     * last source.
     */
    private val engine = ca.b_2(
        ca.DataSources(mapOf(U9.c_2.AUDIO to listOf(Source), U9.c_2.VIDEO to listOf(Source))),
        "sink", com.google.android.gms.common.internal.B_2(), "stretcher", ca.EngineLogger("Engine"), ca.TrackTimer(), "codecs",
    )

    /**
     * Each call builds a new function, but all calls share `engine`, so whatever the engine keeps
     * builds up across calls within a test.
     */
    private fun create(type: U9.c_2, status: U9.b_2, index: Int = 0) =
        PipelineFunction(4, engine, Any::class.java, "createPipeline", "", 0, 1)
            .invoke(type, index, status, MediaFormat()) as ba.f_2

    @Test
    fun operationZeroCallsTheReceiverWithThreeArguments() {
        val f = PipelineFunction(4, { a: Any?, b: Any?, c: Any? -> "$a$b$c" }, Any::class.java, "f", "", 0, 0)
        // The receiver takes three arguments, so the fourth, 4, is ignored.
        assertEquals("123", f.invoke(1, 2, 3, 4))
    }

    @Test
    fun createPipelineByTrackStatus() {
        // An absent track gives a pipeline named "Empty" with no steps.
        assertEquals("Empty" to emptyList<Any?>(), create(U9.c_2.AUDIO, U9.b_2.ABSENT).let { it.name to it.steps })
        assertEquals("Empty", create(U9.c_2.AUDIO, U9.b_2.REMOVING).name)
        assertEquals("PassThrough(VIDEO)", create(U9.c_2.VIDEO, U9.b_2.PASS_THROUGH).name)
        assertEquals("Audio", create(U9.c_2.AUDIO, U9.b_2.COMPRESSING).name)
        val video = create(U9.c_2.VIDEO, U9.b_2.COMPRESSING)
        assertEquals("Video", video.name)
        // The source is wrapped, and the sink ignores EOS only before the last source.
        assertSame(Source, (video.steps[0] as da.b_2).source)
        assertEquals(false, (video.steps[4] as d8.a_2).ignore())
    }

    @Test
    fun interpolatorIsCachedPerTrackAndIndexOutOfRangeThrows() {
        create(U9.c_2.AUDIO, U9.b_2.ABSENT)
        create(U9.c_2.AUDIO, U9.b_2.ABSENT)
        create(U9.c_2.VIDEO, U9.b_2.ABSENT)
        // Three creates over two track types leave two entries, so the repeated AUDIO create adds
        // none.
        assertEquals(2, engine.h.i.size)
        // The only source list has one element, so index 1 throws.
        assertThrows(IndexOutOfBoundsException::class.java) { create(U9.c_2.AUDIO, U9.b_2.ABSENT, index = 1) }
    }
}
