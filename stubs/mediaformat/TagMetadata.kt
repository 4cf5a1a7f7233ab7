// Stand-in for Media3's Metadata of ID3 frames (not served): frame id and text.
package mediaformat

class TagMetadata(@JvmField val entries: List<Pair<String, String>>)
