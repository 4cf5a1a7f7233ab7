// Stand-in for a payments SDK's application info (not served): holds what it is built from.
package net

class ApplicationInfo(@JvmField val context: android.content.Context)
