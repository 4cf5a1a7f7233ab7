// Stand-in for androidx.window's ConsumerAdapter.Subscription (guess): how to remove the proxy.
package windowlayout

import java.lang.reflect.Method

class ListenerRegistration(@JvmField val removeMethod: Method, @JvmField val component: Any, @JvmField val proxy: Any)
