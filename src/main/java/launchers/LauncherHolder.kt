package launchers

/** A registered launcher with the keys it is started with. */
class LauncherHolder(val launcher: Any?, val first: Any?, val second: Any?, val kind: Int = 0)
