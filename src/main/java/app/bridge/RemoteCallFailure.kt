// The unchecked failed remote call under its other name: RemoteFailure.
package app.bridge

typealias RemoteCallFailure = RemoteFailure
