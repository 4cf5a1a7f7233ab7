// Stands in for kotlin.KotlinNullPointerException as Retrofit's await raises it.
package failure

class NullBodyException(message: String) : NullPointerException(message)
