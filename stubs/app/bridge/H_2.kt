// Stand-in for the payments React Native module's launcher fragment (R8-renamed): its promise (J0),
// its context (F0) and whether it is still added.
package app.bridge

class H_2(@JvmField val J0: D5.d_2, @JvmField val F0: Any?) {
    @JvmField var added = true
}
