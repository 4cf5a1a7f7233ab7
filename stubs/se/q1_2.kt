// Stand-in for the payments SDK's TextFieldStateConstants.Error.Incomplete (R8-renamed), with its
// message resource.
package se

data class q1_2(@JvmField val errorMessageRes: Int) : o1_2
