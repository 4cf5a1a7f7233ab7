// Stand-in for a payments SDK's model (not served): holds what it is built from.
package models

class UiModel(@JvmField val config: configs.Config)
