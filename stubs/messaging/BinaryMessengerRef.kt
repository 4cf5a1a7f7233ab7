// Stands in for the R8-renamed Flutter BinaryMessenger as webview_flutter holds it: lf.f_2.
package messaging

interface BinaryMessengerRef : lf.f_2
