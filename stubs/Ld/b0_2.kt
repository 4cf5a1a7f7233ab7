// Stands in for an R8-renamed function reference class (mutator::toggleEditing): a FunctionReferenceImpl
// whose invoke calls toggleEditing on its receiver.
package Ld

import kotlin.jvm.internal.FunctionReferenceImpl

class b0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as rd.B2_2).toggleEditing()
}
