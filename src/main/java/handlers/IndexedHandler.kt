package handlers

import hosts.HostRef

/** A handler of [host], picked by [index] (0: close, 1: focus). */
data class IndexedHandler(val host: HostRef, val index: Int)
