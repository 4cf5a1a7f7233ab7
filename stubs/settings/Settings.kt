// Stand-in for a payments SDK's graph input (not served): a plain type.
package settings

open class Settings
