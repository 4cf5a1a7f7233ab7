// Stand-in for Firebase Functions' FirebaseFunctions (not served): holds its executors.
package functions

class FunctionsCaller(val executor: Any?, val uiExecutor: Any?)
