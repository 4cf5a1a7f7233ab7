// Stand-in for React Native's WritableNativeMap (R8-renamed): a map with put.
package D5

class k_2 : LinkedHashMap<String, Any?>()
