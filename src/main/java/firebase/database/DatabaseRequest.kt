/*
 * Carries a host call's app name, optional URL and settings as positional lists; toList and
 * fromList use the same fixed order, with the settings nested as their own list, so both must
 * change together.
 */
package firebase.database

/**
 * Which database a host call is for, and the settings to apply when it is first built.
 */
data class DatabaseRequest(val appName: String, val databaseUrl: String?, val settings: DatabaseSettings) {
  fun toList(): List<Any?> = listOf(appName, databaseUrl, settings.toList())

  companion object {
    fun fromList(list: List<Any?>) =
      DatabaseRequest(list[0] as String, list[1] as String?, DatabaseSettings.fromList(list[2] as List<Any?>))
  }
}

/**
 * Null leaves a setting as the database has it.
 */
data class DatabaseSettings(
  val persistenceEnabled: Boolean? = null,
  val persistenceCacheSizeBytes: Long? = null,
  val loggingEnabled: Boolean? = null,
  val emulatorHost: String? = null,
  val emulatorPort: Long? = null,
) {
  fun toList(): List<Any?> = listOf(persistenceEnabled, persistenceCacheSizeBytes, loggingEnabled, emulatorHost, emulatorPort)

  companion object {
    fun fromList(list: List<Any?>) = DatabaseSettings(
      list[0] as Boolean?,
      (list[1] as Number?)?.toLong(),
      list[2] as Boolean?,
      list[3] as String?,
      (list[4] as Number?)?.toLong(),
    )
  }
}
