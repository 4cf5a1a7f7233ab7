// Stands in for the Realtime Database's NodeFilter.
package Z7

import app.channel.i_2

interface b_2 {
    fun F(oldSnap: e8.m, newSnap: e8.m, accumulator: U7.g_2?): e8.m

    fun Q(snap: e8.m, key: e8.c_2, newChild: e8.t_2, path: i_2, source: c8.a_2?, accumulator: U7.g_2?): e8.m

    fun u(snap: e8.m, priority: e8.t_2): e8.m

    fun getIndex(): e8.l

    fun k(): b_2

    fun p(): Boolean
}
