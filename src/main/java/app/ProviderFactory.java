/*
 * Dagger Provider whose get() returns a new ConfigHolder for variant 0, or a new FactoryHolder for
 * any other variant, over the component's self reference. It never caches the result.
 */
package app;

import dagger.internal.Provider;

public final class ProviderFactory implements Provider {

    public final int variant;
    public final AppComponent component;

    public ProviderFactory(AppComponent component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new ConfigHolder(this.component.self, 0);
            default:
                return new FactoryHolder(this.component.self, 0);
        }
    }
}
