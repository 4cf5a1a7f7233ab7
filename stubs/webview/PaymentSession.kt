// Stands in for webview_flutter's JavaScriptChannel: the channel instance and the API pair it belongs to.
package webview

import pairs.ApiPair

class PaymentSession(@JvmField val apiPair: ApiPair)
