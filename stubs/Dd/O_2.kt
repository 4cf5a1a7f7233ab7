// Stands in for an R8-renamed payments SDK view model (not served): U.O.T keeps the last text it is sent.
package Dd

class O_2 {
    @JvmField val U = Holder()

    class Holder {
        @JvmField val O = Field()
    }

    class Field {
        var text: String? = null
        fun T(value: String) { text = value }
    }
}
