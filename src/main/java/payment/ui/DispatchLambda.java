/*
 * Reruns one of two r0.z_2 composables with the stored items and content. Mode 0 calls f and any
 * other mode calls e, both with the composer from the first argument and flags built from changed
 * with its low bit set.
 */
package payment.ui;

public final class DispatchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final oc.j_2 items;
    public final kotlin.jvm.functions.Function1 content;
    /**
     * Its low bit is set before updateChangedFlags, so changed 4 becomes 5.
     */
    public final int changed;
    public final int mode;

    public DispatchLambda(oc.j_2 items, kotlin.jvm.functions.Function1 content, int changed, int mode) {
        this.mode = mode;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L0.p_2 composer = (L0.p_2) p1;
        ((Integer) p2).intValue();

        // The second argument only has to be an Integer; a value of another type throws
        // ClassCastException before either call.
        switch (mode) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                r0.z_2.f(
                        this.items,
                        this.content,
                        composer,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            }

            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                r0.z_2.e(
                        this.items,
                        this.content,
                        composer,
                        flags
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
