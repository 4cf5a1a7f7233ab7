package pigeon

/** The value a Pigeon Flutter API call answers with. */
class ApiResult(@JvmField val value: Any?)
