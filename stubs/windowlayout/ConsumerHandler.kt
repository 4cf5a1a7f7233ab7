// Stand-in for androidx.window's ConsumerAdapter handler (guess): a Consumer proxy's calls go to the consumer.
package windowlayout

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.jvm.internal.ClassReference
import layoutconsumers.LayoutConsumer

class ConsumerHandler(private val consumerType: ClassReference?, private val consumer: LayoutConsumer?) : InvocationHandler {
    /**
     * Calls are matched by method name alone, and a null consumer makes accept do nothing, whereas
     * androidx.window's handler always holds a consumer.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "accept" -> consumer?.accept(consumerType?.jClass?.cast(args!![0]) ?: args!![0])
        "equals" -> proxy === args!![0]
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "ConsumerProxy(" + consumer + ")"
        else -> throw UnsupportedOperationException("Unexpected method call " + method.name)
    }
}
