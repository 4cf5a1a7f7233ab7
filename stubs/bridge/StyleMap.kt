// Stand-in for React Native's DynamicFromObject (not served): a prop value of any type.
package bridge

class StyleMap(val value: Any?)
