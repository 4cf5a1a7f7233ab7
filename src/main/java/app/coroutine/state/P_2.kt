package app.coroutine.state

/** The Google Pay payment method launcher's result; [a] is what it carries. */
class P_2(@JvmField val a: Any?)
