/*
 * Builds a components.UseCaseProvider for one of four component types chosen by variant. The
 * source is cast to AppComponent, FeatureComponent, FlowComponent or StepComponent, and that
 * component's useCaseProvider is wrapped in a ServiceFactory with index 10. The result is memoized
 * and stored in the provider field of a new session object. ProviderFactory creates this holder
 * with variant 0 over an AppComponent.
 */
package app;

import holders.ProviderHolder;

public final class FactoryHolder {

    public final int variant;
    public final Object source;

    public FactoryHolder(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    /**
     * Each call creates a new session and a new memoized provider, so two calls never share a
     * DoubleCheck wrapper. A source whose type does not match the variant fails with
     * ClassCastException.
     */
    public final components.UseCaseProvider createFactory() {
        switch (this.variant) {
            case 0: {
                SessionFactory session = new SessionFactory(0);
                dagger.internal.Provider useCases = ((AppComponent) this.source).useCaseProvider;
                session.provider = dagger.internal.DoubleCheck.provider(new injection.ServiceFactory(useCases, 10));
                return session;
            }
            case 1: {
                features.FeatureSessionFactory session = new features.FeatureSessionFactory(0);
                dagger.internal.Provider useCases = ((features.FeatureComponent) this.source).useCaseProvider;
                session.provider = dagger.internal.DoubleCheck.provider(new injection.ServiceFactory(useCases, 10));
                return session;
            }
            case 2: {
                ProviderHolder session = new ProviderHolder(24, false);
                dagger.internal.Provider useCases = ((flows.FlowComponent) this.source).useCaseProvider;
                session.provider = dagger.internal.DoubleCheck.provider(new injection.ServiceFactory(useCases, 10));
                return session;
            }
            default: {
                features.FeatureSessionFactory session = new features.FeatureSessionFactory(1);
                dagger.internal.Provider useCases = ((flows.StepComponent) this.source).useCaseProvider;
                session.provider = dagger.internal.DoubleCheck.provider(new injection.ServiceFactory(useCases, 10));
                return session;
            }
        }
    }
}
