// Stand-in for DataTransport's Uploader (renamed): its event and metrics stores.
package upload

class UploadRunner(@JvmField val eventStore: Any?, @JvmField val metricsStore: Any?)
