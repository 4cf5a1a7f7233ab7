package app.camera.result

import kotlinx.coroutines.flow.MutableStateFlow

/** A value the result screens are composed with; N.d is its trailing icon, null when none. */
class e0_2 {
    @JvmField
    val N = Field()

    class Field {
        @JvmField
        val d = MutableStateFlow<Any?>(null)
    }
}
