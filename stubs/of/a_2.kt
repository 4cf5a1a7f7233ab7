// Stands in for Flutter's ProcessTextPlugin: a runs a text action, b lists the actions.
package of

interface a_2 {
    fun a(id: String?, text: String?, readOnly: Boolean, result: kf.g_2)

    fun b(): Map<String, String>
}
