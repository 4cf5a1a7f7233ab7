package app.work

/** The API version an ApiVersionProvider reports. */
data class ApiVersion(val version: String)
