// Stand-in for Media3's UdpDataSource.UdpDataSourceException (not served).
package datasource

import java.io.IOException

class UdpSourceError(cause: Throwable?) : IOException(cause)
