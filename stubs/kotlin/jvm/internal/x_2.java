// Stand-in for the R8-renamed kotlin.jvm.internal.Ref.ObjectRef under its second name: the same slot as t_2.
package kotlin.jvm.internal;

public class x_2 extends t_2 {
}
