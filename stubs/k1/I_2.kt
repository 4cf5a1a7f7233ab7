// Stand-in for an R8-renamed Compose holder: a value (k) and the int state it is compared with (h;
// v = get, D = set).
package k1

class I_2(@JvmField val k: Int, @JvmField val h: Counter) {
    class Counter(private var value: Int) {
        fun v(): Int = value

        fun D(value: Int) {
            this.value = value
        }
    }
}
