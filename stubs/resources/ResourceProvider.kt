// Stand-in for a payments SDK's resource provider (not served): holds what it is built from.
package resources

class ResourceProvider(@JvmField val context: android.content.Context)
