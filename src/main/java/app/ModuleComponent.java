/*
 * Child graph built from a parent component and a Config, with one constructor per parent type,
 * recorded as variant 0 to 3. Every constructor wires the same chain: it wraps the config and
 * derives a memoized model provider from it. A loader then combines that model with the parent's
 * service, application-service and screen-state nodes. A memoized client provider joins the
 * parent's handle, service and use-case nodes with this loader. A use-case provider and a
 * ComponentFactoryImpl are then built over the client provider, and every branch of the two
 * resolve methods returns a value from the same provider.
 */
package app;

import configs.Config;

public final class ModuleComponent {

    /**
     * The chosen constructor fixes variant: 0 for AppComponent, 1 for FeatureComponent, 2 for
     * FlowComponent and 3 for StepComponent. Only the two resolve methods switch on it.
     */
    public final int variant;
    public final Config config;
    public final Oe.e_2 configInstance;
    public final dagger.internal.Provider modelProvider;
    public final dagger.internal.Provider clientProvider;
    public final dagger.internal.Provider useCaseProvider;
    public final Oe.e_2 componentFactoryInstance;

    /**
     * The parent must be fully constructed, because its applicationInstance, serviceProvider,
     * applicationServiceFactory, screenState, handleProvider, useCaseProvider and paramsProvider
     * fields are read here. A parent field that is still null would be passed straight into these
     * factories.
     */
    public ModuleComponent(AppComponent component, Config config) {
        this.variant = 0;
        this.config = config;
        this.configInstance = Oe.e_2.a(config);
        // The model provider is memoized, so resolveState, the loader and the use-case provider
        // share one model per ModuleComponent.
        this.modelProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedFactory(this.configInstance, 29));
        // applicationService is a non-memoized local over the parent's Application, and the loader
        // is its only user.
        injection.ServiceFactory applicationService = new injection.ServiceFactory(component.applicationInstance, 0);
        dagger.internal.Provider loaderProvider = dagger.internal.DoubleCheck.provider(new repositories.LoaderFactory(this.modelProvider, component.serviceProvider, component.applicationServiceFactory, component.screenState, this.configInstance, applicationService));
        // The client provider is memoized and sits between the loader and the use-case provider.
        // resolveUseCase returns its single instance.
        this.clientProvider = dagger.internal.DoubleCheck.provider(new app.wiring.SwitchingProvider(component.handleProvider, this.configInstance, component.serviceProvider, component.useCaseProvider, component.screenState, components.ComponentDefaults.factory, loaderProvider));
        // Only this constructor takes shared defaults from the static
        // DefaultFactories.sharedFactory. The other three read the parent's sharedDefaults field
        // instead.
        constants.ConstantFactory sharedDefaults = defaults.DefaultFactories.sharedFactory;
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(new usecases.UseCaseFactory(this.modelProvider, component.applicationServiceFactory, this.clientProvider, this.configInstance, component.screenState, sharedDefaults, 1));
        // ModuleComponents built from the same parent share that parent's use-case and params
        // providers, but each one gets its own config and client in this delegate factory.
        adapters.DelegateFactory delegateFactory = new adapters.DelegateFactory(this.configInstance, this.clientProvider, component.useCaseProvider, component.paramsProvider, false);
        this.componentFactoryInstance = Oe.e_2.a(new components.ComponentFactoryImpl(delegateFactory));
    }

    /**
     * This constructor repeats the AppComponent wiring with variant 1, reading every parent node
     * from the FeatureComponent.
     */
    public ModuleComponent(features.FeatureComponent component, Config config) {
        this.variant = 1;
        this.config = config;
        this.configInstance = Oe.e_2.a(config);
        this.modelProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedFactory(this.configInstance, 29));
        injection.ServiceFactory applicationService = new injection.ServiceFactory(component.applicationInstance, 0);
        dagger.internal.Provider loaderProvider = dagger.internal.DoubleCheck.provider(new repositories.LoaderFactory(this.modelProvider, component.serviceProvider, component.applicationServiceFactory, component.screenState, this.configInstance, applicationService));
        this.clientProvider = dagger.internal.DoubleCheck.provider(new app.wiring.SwitchingProvider(component.handleProvider, this.configInstance, component.serviceProvider, component.useCaseProvider, component.screenState, components.ComponentDefaults.factory, loaderProvider));
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(new usecases.UseCaseFactory(this.modelProvider, component.applicationServiceFactory, this.clientProvider, this.configInstance, component.screenState, component.sharedDefaults, 1));
        adapters.DelegateFactory delegateFactory = new adapters.DelegateFactory(this.configInstance, this.clientProvider, component.useCaseProvider, component.paramsProvider, false);
        this.componentFactoryInstance = Oe.e_2.a(new components.ComponentFactoryImpl(delegateFactory));
    }

    /**
     * Same wiring with variant 2, reading every parent node from a FlowComponent.
     */
    public ModuleComponent(flows.FlowComponent component, Config config) {
        this.variant = 2;
        this.config = config;
        this.configInstance = Oe.e_2.a(config);
        this.modelProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedFactory(this.configInstance, 29));
        injection.ServiceFactory applicationService = new injection.ServiceFactory(component.applicationInstance, 0);
        dagger.internal.Provider loaderProvider = dagger.internal.DoubleCheck.provider(new repositories.LoaderFactory(this.modelProvider, component.serviceProvider, component.applicationServiceFactory, component.screenState, this.configInstance, applicationService));
        this.clientProvider = dagger.internal.DoubleCheck.provider(new app.wiring.SwitchingProvider(component.handleProvider, this.configInstance, component.serviceProvider, component.useCaseProvider, component.screenState, components.ComponentDefaults.factory, loaderProvider));
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(new usecases.UseCaseFactory(this.modelProvider, component.applicationServiceFactory, this.clientProvider, this.configInstance, component.screenState, component.sharedDefaults, 1));
        adapters.DelegateFactory delegateFactory = new adapters.DelegateFactory(this.configInstance, this.clientProvider, component.useCaseProvider, component.paramsProvider, false);
        this.componentFactoryInstance = Oe.e_2.a(new components.ComponentFactoryImpl(delegateFactory));
    }

    /**
     * Same wiring with variant 3 over a StepComponent. After construction, variant is the only
     * record of which parent type was used.
     */
    public ModuleComponent(flows.StepComponent component, Config config) {
        this.variant = 3;
        this.config = config;
        this.configInstance = Oe.e_2.a(config);
        this.modelProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedFactory(this.configInstance, 29));
        injection.ServiceFactory applicationService = new injection.ServiceFactory(component.applicationInstance, 0);
        dagger.internal.Provider loaderProvider = dagger.internal.DoubleCheck.provider(new repositories.LoaderFactory(this.modelProvider, component.serviceProvider, component.applicationServiceFactory, component.screenState, this.configInstance, applicationService));
        this.clientProvider = dagger.internal.DoubleCheck.provider(new app.wiring.SwitchingProvider(component.handleProvider, this.configInstance, component.serviceProvider, component.useCaseProvider, component.screenState, components.ComponentDefaults.factory, loaderProvider));
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(new usecases.UseCaseFactory(this.modelProvider, component.applicationServiceFactory, this.clientProvider, this.configInstance, component.screenState, component.sharedDefaults, 1));
        adapters.DelegateFactory delegateFactory = new adapters.DelegateFactory(this.configInstance, this.clientProvider, component.useCaseProvider, component.paramsProvider, false);
        this.componentFactoryInstance = Oe.e_2.a(new components.ComponentFactoryImpl(delegateFactory));
    }

    /**
     * All four branches return the memoized client, so every call gives the same object for the
     * life of this component. A client of another type fails the cast with ClassCastException.
     */
    public final clients.HttpClient resolveUseCase() {
        switch (this.variant) {
            case 0:
                return (clients.HttpClient) this.clientProvider.get();
            case 1:
                return (clients.HttpClient) this.clientProvider.get();
            case 2:
                return (clients.HttpClient) this.clientProvider.get();
            default:
                return (clients.HttpClient) this.clientProvider.get();
        }
    }

    /**
     * Like resolveUseCase, every branch returns the one memoized model, cast to models.UiModel.
     */
    public final models.UiModel resolveState() {
        switch (this.variant) {
            case 0:
                return (models.UiModel) this.modelProvider.get();
            case 1:
                return (models.UiModel) this.modelProvider.get();
            case 2:
                return (models.UiModel) this.modelProvider.get();
            default:
                return (models.UiModel) this.modelProvider.get();
        }
    }
}
