// Stand-in for Media3's DataSourceInputStream (not served): reads the opened source.
package datasources

import java.io.FilterInputStream
import java.io.InputStream

/**
 * Reads the given stream directly in this stub, while Media3's DataSourceInputStream opens its
 * DataSource with a DataSpec on first read.
 */
class SourceInputStream(source: InputStream) : FilterInputStream(source)
