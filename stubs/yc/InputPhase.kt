// Stand-in for the payments SDK's sign-up input phase (not served): the two phases the code names.
package yc

enum class InputPhase {
    InputtingPrimaryField,
    InputtingRemainingFields,
}
