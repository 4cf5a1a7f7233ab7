// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor, R8-merged: tag picks the value.
package registrar

/**
 * Holds only a tag and has no extract method, unlike firebase-common's VersionExtractor, an
 * interface whose extract(context) gives the version string.
 */
class ValueExtractor(@JvmField val tag: Int)
