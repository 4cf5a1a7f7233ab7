// Stand-in for Media3's FileDataSource.FileDataSourceException (not served).
package datasource

import java.io.IOException

class FileSourceError(cause: Throwable?) : IOException(cause)
