// Stand-in for Retrofit's CallAdapter (R8-renamed): k = adapt, l = responseType.
package oh

import java.lang.reflect.Type

interface g_2 {
    fun k(source: x_2): Any

    fun l(): Type
}
