// Stands in for React Native's ReactContext (not served): the application context it wraps.
package bridge

class BridgeContext(val reactApplicationContext: Any?)
