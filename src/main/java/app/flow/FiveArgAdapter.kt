package app.flow

// Adapts a four-argument function to a five-argument call, dropping the last argument.
class FiveArgAdapter(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * `p5` is always discarded. `receiver` must be a four-argument function, or the call throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? =
        (this.receiver as (Any?, Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3, p4)
}
