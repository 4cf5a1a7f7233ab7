// Stand-in for Compose's emoji ImmutableBool (renamed): a state that never changes.
package emojistate

import androidx.compose.runtime.State

class FixedState(override val value: Boolean) : State<Boolean>
