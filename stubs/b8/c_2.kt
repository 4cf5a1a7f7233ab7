// Stands in for the Realtime Database's Change: 1 removed, 2 added, 4 changed, with the nodes and child key.
package b8

data class c_2(val type: Int, val indexedNode: e8.m, val childKey: e8.c_2?, val prevName: e8.c_2?, val oldIndexedNode: e8.m?)
