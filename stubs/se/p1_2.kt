// Stand-in for the payments SDK's TextFieldStateConstants.Error.Blank (R8-renamed): an empty field.
package se

class p1_2 private constructor() : o1_2 {
    companion object {
        @JvmField val c = p1_2()
    }
}
