// Stands in for the R8-renamed Flutter BinaryMessenger as webview_flutter holds it.
package messaging

import io.flutter.plugin.common.BinaryMessenger

interface BinaryMessengerRef : BinaryMessenger
