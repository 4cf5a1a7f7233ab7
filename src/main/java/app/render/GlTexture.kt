/*
 * Keeps one mutable int, handle, whose meaning depends on the constructor or method that last set
 * it. It can hold a GL external texture name, a compiled shader id, the SDK level, a pending
 * dead-key accent, an environment code or a delay in milliseconds. The texture paths bind on unit
 * 0, set parameters, then unbind, and check for GL errors after each step. combineDeadKey carries
 * an accent between calls through handle, while validateNumber uses no instance state.
 */
package app.render

import android.content.Context
import android.opengl.GLES20
import android.os.Build
import gl.GlErrors
import Jc.k_2
import q0.E0_2
import q0.r_2
import se.o1_2
import se.p1_2
import se.q1_2
import se.r1_2
import se.t1
import se.u1_2
import w6.b_2

class GlTexture : E0_2, b_2 {
    @JvmField
    var handle = 0

    constructor()

    /** Builds the instance for the given kind: 2 creates an external texture, 4 stores the SDK level. */
    constructor(kind: Int) {
        when (kind) {
            2 -> {
                val textures = IntArray(1)
                GLES20.glGenTextures(1, textures, 0)
                GlErrors.check("glGenTextures")
                handle = textures[0]
                // glTexParameteri acts on whatever texture is bound to the external target, so
                // this lambda runs only between bindTexture and unbindTexture.
                val configureTexture = {
                    GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                    GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
                    GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                    GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                }
                bindTexture()
                configureTexture()
                unbindTexture()
            }
            4 -> handle = Build.VERSION.SDK_INT
            6 -> handle = 0
            8 -> {
                o1.c_2.a0(2131952100, emptyArray<Any>(), emptyList<Any?>())
                handle = 8
            }
            else -> handle = 3
        }
    }

    constructor(value: Int, flag: Boolean) {
        handle = value
    }

    /** Compiles a shader of the given type from source. */
    constructor(type: Int, source: String) {
        val shader = GLES20.glCreateShader(type)
        GlErrors.check("glCreateShader type=$type")
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        // A zero status means compilation failed. The shader is deleted before throwing so the
        // failed object does not stay allocated, and the message carries both the info log and the
        // full source.
        if (status[0] == 0) {
            val message = "Could not compile shader $type: '${GLES20.glGetShaderInfoLog(shader)}' source: $source"
            GLES20.glDeleteShader(shader)
            throw RuntimeException(message)
        }
        handle = shader
    }

    constructor(generatorId: Int, generator: Int) {
        // (generatorId and 1) == generatorId holds only for 0 and 1, so a value such as 2 fails
        // this check.
        com.bumptech.glide.d_2.I(
            "Generator ID %d contains more than %d reserved bits",
            (generatorId and 1) == generatorId,
            generatorId,
            1
        )
        // The generator's low bit must equal generatorId. For example, with generatorId 1, a
        // generator of 5 passes and 4 fails.
        com.bumptech.glide.d_2.I("Cannot supply target ID from different generator ID", (generator and 1) == generatorId)
        handle = generator
    }

    // The delay is kept in milliseconds while the play time is in nanoseconds.
    override fun H(
        playTimeNanos: Long,
        strategy: r_2,
        aggregate: r_2,
        lastIndex: r_2
    ): r_2 {
        // With handle 250, the threshold is 250,000,000 ns, so a play time of 100,000,000 returns
        // strategy and 300,000,000 returns aggregate.
        return if (playTimeNanos < handle * 1000000L) {
            strategy
        } else {
            aggregate
        }
    }

    fun combineDeadKey(unicodeChar: Int): Char? {
        val masked = unicodeChar and Integer.MAX_VALUE
        val accentChar = unicodeChar.toChar()
        // The sign bit marks a combining accent, so the masked value is the accent itself.
        val isDeadKey = (unicodeChar and Int.MIN_VALUE) != 0
        if (isDeadKey) {
            // A dead key is stored as pending, or merged into an accent that is already pending.
            // The call then returns the raw char.
            handle = if (handle != 0) {
                android.view.KeyCharacterMap.getDeadChar(handle, masked)
            } else {
                masked
            }
        } else if (handle != 0) {
            val combined = android.view.KeyCharacterMap.getDeadChar(handle, unicodeChar)
            // If the pair cannot be combined, getDeadChar returns 0 and the plain character is
            // used instead. The pending accent is cleared either way.
            return (if (combined > 0) combined else masked).toChar().also { handle = 0 }
        }
        return accentChar
    }

    override fun I(): Int = handle

    override fun x(
        playTimeNanos: Long,
        strategy: r_2,
        aggregate: r_2,
        lastIndex: r_2
    ): r_2 {
        return lastIndex
    }

    override fun M(): Int = 0

    companion object {
        @JvmStatic
        fun validateNumber(
            brand: k_2,
            number: String,
            validationAction: Int
        ): o1_2 {
            // Checks run in order: empty number, Unknown brand judged only by exact length, exact
            // length, a length inside brand.f, shorter, then any other case. For example, with
            // validationAction 16 and length 15 not in f, the result is q1_2.
            val isValidLexical = brand.a() != -1
            return if (number.isEmpty()) p1_2.c
            else if (brand == k_2.Unknown)
                if (number.length == validationAction) t1.a
                else u1_2.a
            else if (isValidLexical && number.length == validationAction) t1.a
            else if (isValidLexical && number.length in brand.f) u1_2.a
            else if (isValidLexical && number.length < validationAction)
                q1_2(2131952170)
            else if (isValidLexical && number.length > validationAction)
                r1_2(2131952170)
            else r1_2(2131952170)
        }
    }

    override fun a(context: Context, value: String, key: Boolean): Int {
        return 0
    }

    override fun d(context: Context, value: String): Int {
        return handle
    }

    fun bindTexture() {
        android.opengl.GLES20.glActiveTexture(android.opengl.GLES20.GL_TEXTURE0)
        android.opengl.GLES20.glBindTexture(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, handle)
        GlErrors.check("bind")
    }

    fun setEnvironment(environment: Int) {
        // Only 0, 1, 2, 3 and 23 are accepted. Any other value throws and leaves handle unchanged.
        handle = when (environment) {
            0 -> 0
            2, 1, 23, 3 -> environment
            else -> throw IllegalArgumentException("Invalid environment value $environment")
        }
    }

    fun unbindTexture() {
        android.opengl.GLES20.glBindTexture(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        android.opengl.GLES20.glActiveTexture(android.opengl.GLES20.GL_TEXTURE0)
        GlErrors.check("unbind")
    }
}
