// Stand-in for the R8-renamed androidx.compose.runtime.Composer: a wrapper around the runtime's own
// Composer.
package L0

import androidx.compose.runtime.Composer

open class p_2(@JvmField val composer: Composer)
