// Stand-in for the CameraX plugin's ResultCompat (R8-renamed): b = success, a = failure, each
// handed to the callback as a Result.
package app.proxy

object n0_2 {
    @JvmStatic
    fun b(value: Any?, callback: Cf.k_2?) = callback!!(Result.success(value))

    @JvmStatic
    fun a(error: Throwable, callback: Cf.k_2?) = callback!!(Result.failure(error))
}
