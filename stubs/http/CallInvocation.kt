// Stands in for Retrofit's Invocation: the service method called.
package http

import java.lang.reflect.Method

class CallInvocation(val method: Method, val arguments: List<Any?>)
