// Stand-in for the R8-renamed kotlin.jvm.internal.Ref.ObjectRef under its second name: t_2's slot a.
package kotlin.jvm.internal;

public class x_2 extends t_2 {
}
