// Stand-in for the R8-renamed kotlinx.serialization @Serializable: a marker only, since the
// classes it marks bring their serializers with them.
package Lg

annotation class f_2
