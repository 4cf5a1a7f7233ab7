// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException (not served).
package datasource

class InvalidResponseCodeError(@JvmField val responseCode: Int) : HttpSourceError(1)
