// Stand-in for the payments SDK's TextFieldStateConstants.Valid.Full (R8-renamed): complete.
package se

class t1 private constructor() : o1_2 {
    companion object {
        @JvmField val a = t1()
    }
}
