// Stands in for the Realtime Database's ImmutableTree.TreeVisitor.
package c8

import app.channel.i_2

interface b_2 {
    fun e(path: i_2, value: Any?, accumulator: Any?): Any?
}
