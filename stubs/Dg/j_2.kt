// Stand-in for the R8-renamed kotlinx.coroutines.flow.FlowCollector: the real one under this name.
package Dg

import kotlinx.coroutines.flow.FlowCollector

interface j_2 : FlowCollector<Any?>
