// Stand-in for the R8-renamed kotlin.jvm.internal.FunctionReferenceImpl: hands on to the real one,
// taking its arguments in the order the renamed class had them.
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
