// Stand-in for protobuf's ByteString under its R8-renamed name: the bytes it holds.
package com.google.protobuf

class l(val bytes: ByteArray)
