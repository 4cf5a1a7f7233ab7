// Stand-in for the renamed androidx ExifInterface: the real type.
package exifsupport

typealias ExifDocument = androidx.exifinterface.media.ExifInterface
