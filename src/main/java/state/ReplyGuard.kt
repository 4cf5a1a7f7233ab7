/*
 * A field that Java callers read and clear directly; it starts true.
 */
package state

/** Marks whether a reply may still be sent; cleared once it has gone. */
class ReplyGuard {
    @JvmField
    var active = true
}
