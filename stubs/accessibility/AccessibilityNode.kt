// Stands in for androidx AccessibilityNodeInfoCompat.
package accessibility

class AccessibilityNode
