// Stands in for the R8-renamed dagger.internal.DoubleCheck.provider: hands on to the real one.
package inject;

import dagger.internal.DoubleCheck;

public final class ProviderCache {
    private ProviderCache() {
    }

    /** The delegate's first value, made once under the real double-checked lock, on every get(). */
    public static Oe.h_2 cache(Oe.h_2 delegate) {
        dagger.internal.Provider<Object> cached = DoubleCheck.provider((dagger.internal.Provider<Object>) delegate);
        return cached::get;
    }
}
