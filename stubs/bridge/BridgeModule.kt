// Stands in for React Native's ReactContextBaseJavaModule (not served): its application context.
package bridge

open class BridgeModule(val reactApplicationContext: Any?)
