package app.camera.result

/** The arguments of one autocomplete screen: the launch id, country, key and configuration. */
data class ScreenState(val id: String, val country: String, val key: String, val config: Any?)
