// Stands in for webview_flutter's Pigeon codec: the standard message codec.
package messaging

import io.flutter.plugin.common.StandardMessageCodec

class ApiCodec : StandardMessageCodec()
