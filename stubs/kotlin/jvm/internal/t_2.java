// Stand-in for the R8-renamed kotlin.jvm.internal.Ref.ObjectRef: one mutable slot, a.
package kotlin.jvm.internal;

public class t_2 {
    public Object a;
}
