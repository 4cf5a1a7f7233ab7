// Stand-in for Media3's HttpDataSource.HttpDataSourceException (not served): type 1 is a read.
package datasource

import java.io.IOException

open class HttpSourceError(@JvmField val type: Int, cause: Throwable? = null) : IOException(cause)
