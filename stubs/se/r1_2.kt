// Stand-in for the payments SDK's TextFieldStateConstants.Error.Invalid (R8-renamed), with its
// message resource.
package se

data class r1_2(@JvmField val errorMessageRes: Int) : o1_2
