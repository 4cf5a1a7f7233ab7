/*
 * Compose lambda that calls j1_2.a once with the stored tint unless the skip test holds. Variant 0
 * passes one resource value and one string value. Any other variant passes a different resource
 * and a layout value built from X0.l.a and 24.
 */
package app;

import G0.j1_2;

public final class PlaceholderRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final long tint;

    public PlaceholderRenderer(int variant, long tint) {
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                L0.p_2 composer = (L0.p_2) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // With flags 2 and composer.x() true, only composer.K() runs. Flags 0, 1 or 3,
                    // or x() returning false, reach this call.
                    j1_2.a(a.a_2.V(2131231150, composer, 0), bh.a_2.T(2131952273, composer), null, this.tint, composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L0.p_2 composer = (L0.p_2) composerArg;
                // This is the same test as in variant 0, and only the low two bits count, so flags
                // 6 (binary 110) also gives 2.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    j1_2.a(a.a_2.V(2131231087, composer, 0), null, androidx.compose.foundation.layout.c_2.e(X0.l.a, 24),
                            this.tint, composer, 432, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
