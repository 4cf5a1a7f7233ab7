// Stand-in for the payments SDK's TextFieldStateConstants.Valid.Limitless (R8-renamed): valid, and
// more may follow.
package se

class u1_2 private constructor() : o1_2 {
    companion object {
        @JvmField val a = u1_2()
    }
}
