/*
 * A Dagger factory that builds a fresh object on each get() from its seven stored provider slots.
 * Each of the five constructors fixes kind from 0 to 4 and places its arguments into the slots.
 * get() switches on kind, resolves the slots and passes the results in a fixed order to one
 * constructor. Some slots hold typed factories or holders that get() casts back before use, so a
 * slot's meaning depends on the constructor that filled it.
 */
package app.wiring;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Locale;

import kb.l0_2;
import kb.n0_2;
import kb.q0_2;
import kb.y0_2;

/** Provides one of several dependencies, selected by {@code kind}. */
public final class SwitchingProvider implements dagger.internal.Factory {
    /**
     * Set by the constructors to a value from 0 to 4; 4 is served by the default branch.
     */
    public final int kind;
    public final dagger.internal.Provider provider3;
    public final dagger.internal.Provider provider1;
    public final dagger.internal.Provider provider4;
    public final dagger.internal.Provider provider5;
    public final dagger.internal.Provider provider2;
    public final dagger.internal.Provider provider6;
    public final dagger.internal.Provider provider7;

    /**
     * kind 3: provider6 is stored as an dagger.internal.Factory and cast back to one in get(). Every slot is
     * resolved with get().
     */
    public SwitchingProvider(dagger.internal.Provider provider1, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Factory provider6, dagger.internal.Provider provider7) {
        this.kind = 3;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    /**
     * Kind 4: provider4 is not resolved with get(); get() reads its field a directly.
     */
    public SwitchingProvider(dagger.internal.Provider provider1, Oe.e_2 provider4, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider5, dagger.internal.Provider provider6, Ga.a_2 provider7) {
        this.kind = 4;
        this.provider1 = provider1;
        this.provider4 = provider4;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    /**
     * Kind 0: provider4, provider5, provider6 and provider7 are cast back to these declared types
     * before get() is called on them.
     */
    public SwitchingProvider(dagger.internal.Provider provider1, Wb.f_2 provider4, Ad.j_2 provider5, kb.e_2 provider6, dagger.internal.Provider provider2, dagger.internal.Provider provider3, Dc.b_2 provider7) {
        this.kind = 0;
        this.provider1 = provider1;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider7 = provider7;
    }

    /**
     * Kind 1: provider4 and provider5 are cast back to PcDeviceProvider and Ga.a_2 in get().
     */
    public SwitchingProvider(dagger.internal.Provider provider1, PcDeviceProvider provider4, dagger.internal.Provider provider2, Ga.a_2 provider5, dagger.internal.Provider provider3, dagger.internal.Provider provider6, dagger.internal.Provider provider7) {
        this.kind = 1;
        this.provider1 = provider1;
        this.provider4 = provider4;
        this.provider2 = provider2;
        this.provider5 = provider5;
        this.provider3 = provider3;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    /**
     * Kind 2: provider4 and provider5 are passed to Xc.m as Xc.y_2 objects without being resolved,
     * while provider6 and provider7 are resolved to Function0 values.
     */
    public SwitchingProvider(Mc.f0_2 provider3, dagger.internal.Provider provider1, Xc.y_2 provider4, Xc.y_2 provider5, dagger.internal.Provider provider2, dagger.internal.Factory provider6, dagger.internal.Factory provider7) {
        this.kind = 2;
        this.provider3 = provider3;
        this.provider1 = provider1;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider2 = provider2;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        // Each branch calls get() on its slots anew at every call, so this class caches nothing it
        // resolves.
        switch (this.kind) {
            case 0:
                // Builds ComponentState; provider3 must return a String, or the cast throws
                // ClassCastException.
                return new ComponentState((Wb.v_2) this.provider1.get(), (kb.h0_2) ((Wb.f_2) this.provider4).get(), (q0_2) ((Ad.j_2) this.provider5).get(), (kb.C_2) ((kb.e_2) this.provider6).get(), (ze.j_2) this.provider2.get(), (String) this.provider3.get(), (l0_2) ((Dc.b_2) this.provider7).get());
            case 1:
                return new Da.d_2((ud.e_2) this.provider1.get(), (pc.D_2) ((PcDeviceProvider) this.provider4).get(), (kotlin.coroutines.CoroutineContext) this.provider2.get(), (Kd.B_2) ((Ga.a_2) this.provider5).get(), (hc.q0_2) this.provider3.get(), (EventReporter.Mode) this.provider6.get(), (La.d_2) this.provider7.get());
            case 2:
                // provider2 must yield a non-null Boolean; a null result throws
                // NullPointerException on unboxing.
                return new Xc.m((Mc.h0_2) ((Mc.f0_2) this.provider3).get(), (ld.f_2) this.provider1.get(), (Xc.y_2) this.provider4, (Xc.y_2) this.provider5, ((Boolean) this.provider2.get()).booleanValue(), (kotlin.jvm.functions.Function0) ((dagger.internal.Factory) this.provider6).get(), (kotlin.jvm.functions.Function0) ((dagger.internal.Factory) this.provider7).get());
            case 3:
                return new ic.x_2((ic.D_2) this.provider1.get(), (hc.J_2) this.provider2.get(), (pc.D_2) this.provider3.get(), (jc.c_2) this.provider4.get(), (ld.f_2) this.provider5.get(), (hc.Q_2) ((dagger.internal.Factory) this.provider6).get(), (ic.C_2) this.provider7.get());
            default:
                // Handles kind 4: provider1 supplies the Locale, and the value read from Oe.e_2's
                // field a is cast to fb.n_2 without any get() call.
                return new y0_2((Locale) this.provider1.get(), (fb.n_2) ((Oe.e_2) this.provider4).a, (Wb.e_2) this.provider2.get(), (Wb.U_2) this.provider3.get(), (Wb.N_2) this.provider5.get(), (Wb.m) this.provider6.get(), (n0_2) ((Ga.a_2) this.provider7).get());
        }

    }
}
