// Stands in for GMS's telemetry client: its connected service.
package client

class ServiceClient(@JvmField val service: Any?)
