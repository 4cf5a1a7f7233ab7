// Stand-in for a CameraX setup type (renamed) made from a fixed config: keeps it.
package camerasetup

data class ConfigState(val config: cameracore.ImmutableConfig)
