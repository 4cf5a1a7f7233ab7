// Stand-in for an R8-renamed kotlinx.coroutines.flow flow type of unknown kind: a real Flow.
package Dg

import kotlinx.coroutines.flow.Flow

interface T_2 : Flow<Any?>
