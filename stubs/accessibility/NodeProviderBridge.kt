// Stands in for androidx AccessibilityNodeProviderCompat's platform bridge: the compat provider it hands calls to.
package accessibility

class NodeProviderBridge(val compat: Any?)
