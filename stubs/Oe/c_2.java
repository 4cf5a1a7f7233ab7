// Stand-in for the R8-renamed dagger.internal.DoubleCheck: hands on to the real DoubleCheck.provider.
package Oe;

import dagger.internal.DoubleCheck;

public final class c_2 {

    private c_2() {
    }

    /** The delegate's first value, made once under the real double-checked lock, on every get(). */
    public static h_2 b(h_2 delegate) {
        dagger.internal.Provider<Object> cached = DoubleCheck.provider((dagger.internal.Provider<Object>) delegate);
        return cached::get;
    }
}
