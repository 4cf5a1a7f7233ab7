// Stands in for Firebase's delegating scheduled future as a settable result.
package app.transport

import futures.SettableResult

class TransportFuture : SettableResult()
