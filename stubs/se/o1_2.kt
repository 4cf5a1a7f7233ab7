// Stand-in for the payments SDK's TextFieldState (R8-renamed): a field's validation state.
package se

interface o1_2
