// Stand-in for Firebase Functions' HttpsCallableResult (not served): the data a call returned.
package functions

class CallResult(val caller: FunctionsCaller, val data: Map<*, *>?)
