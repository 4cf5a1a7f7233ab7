/*
 * Builds tile URLs from the base URL, zoom, x and y separated by slashes, plus the image ending.
 */
package app.map.tiles

import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.MapTileIndex

/** A tile server given by the app; [extra] is a query parameter (name to value) added to each tile URL. */
class CustomTileSource(
    name: String, minZoom: Int, maxZoom: Int, tileSize: Int, imageExtension: String, baseUrls: Array<String>, private val extra: Pair<*, *>?
) : XYTileSource(name, minZoom, maxZoom, tileSize, imageExtension, baseUrls) {
    override fun getTileURLString(index: Long): String {
        val url = baseUrl + MapTileIndex.getZoom(index) + "/" + MapTileIndex.getX(index) + "/" + MapTileIndex.getY(index) + mImageFilenameEnding
        // With extra ("style" to "dark"), zoom 3, x 4, y 5 and an ending of ".png", the URL is the
        // base followed by "3/4/5.png?style=dark"; neither part is URL-encoded.
        return if (extra == null) url else url + "?" + extra.first + "=" + extra.second
    }
}
