package dispatch

/** A request and what it carries. */
class Request(@JvmField val payload: Any?)
