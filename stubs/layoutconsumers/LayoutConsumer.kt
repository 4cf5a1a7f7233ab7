// Stand-in for androidx.window's layout-info consumer (guess): receives each value.
package layoutconsumers

fun interface LayoutConsumer {
    fun accept(value: Any?)
}
