package app.camera.result

/**
 * The autocomplete activity's arguments: the launch id, the country, the key and the launcher's
 * config.
 */
class ScreenState(
    val id: String,
    val country: String,
    val key: String,
    val config: Any?
)
