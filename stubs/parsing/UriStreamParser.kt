// Stand-in for Media3's ParsingLoadable.Parser (not served).
package parsing

import android.net.Uri
import datasources.SourceInputStream

interface UriStreamParser {
    fun parseFromUri(uri: Uri, inputStream: SourceInputStream): Any?
}
