// Stand-in for Media3's HttpDataSource.InvalidContentTypeException (not served).
package datasource

class InvalidContentTypeError : HttpSourceError(1)
