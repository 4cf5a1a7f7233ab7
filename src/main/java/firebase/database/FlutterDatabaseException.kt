/*
 * Exception holding a string code and a details map.
 */
package firebase.database

class FlutterDatabaseException(
  val code: String,
  errorMessage: String,
  details: LinkedHashMap<String, Any>
) : Exception(errorMessage) {
  /**
   * Copies the caller's map, so the caller's map is left unchanged. Any existing code or message
   * keys are overwritten.
   */
  val details: LinkedHashMap<String, Any> = LinkedHashMap(details).apply {
    put("code", code)
    put("message", errorMessage)
  }

  companion object {
    @JvmField
    val ERROR_CODE_NONE: Int = 0
  }
}
