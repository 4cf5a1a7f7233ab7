// Stands in for webview_flutter's ProxyApiRegistrar: the instance registry and the binary messenger.
package pairs

class ApiPair(@JvmField val registry: Any?, @JvmField val messenger: Any?)
