/*
 * Builds one dependency graph from twelve constructor inputs and exposes its nodes as public
 * fields that ModuleComponent and FactoryHolder read later. Most raw inputs are first wrapped with
 * Oe.e_2 and then passed to factories that combine fields assigned earlier, so the order of
 * statements in the constructor is also the order of dependencies. Nodes passed through
 * dagger.internal.DoubleCheck.provider each hand out one lazily created instance. The other nodes
 * are used as they are. Ten of the nodes are also gathered into one set, and a provider built from
 * that set feeds multibindingProvider.
 */
package app;

import selection.ScreenStateFactory;

import options.Options;

import modules.ItemBundleFactory;

import providers.SessionWrapper;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.razorpay.N_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wrappers.WrapperFactoryImpl;

public final class AppComponent {

    /**
     * Field initializers run before any constructor statement, so self already points at this
     * component when the ProviderFactory objects built below capture it. Those holders read the
     * graph through self only when their get() is called.
     */
    public final AppComponent self = this;
    /**
     * This is also a field initializer, so defaultProvider is non-null before the constructor body
     * runs, and loaderProvider, moduleBundle and multibindingProvider rely on that. DoubleCheck
     * makes Screens.defaultFactory yield a single instance for this component.
     */
    public final dagger.internal.Provider defaultProvider = dagger.internal.DoubleCheck.provider(Screens.defaultFactory);
    public final Oe.e_2 handleInstance;
    public final dagger.internal.Provider savedStateProvider;
    public final Oe.e_2 settingsInstance;
    public final Oe.e_2 nameInstance;
    public final Oe.e_2 flagInstance;
    public final dagger.internal.Provider configServiceProvider;
    public final Oe.e_2 applicationInstance;
    public final factories.IndexedFactory applicationFactory;
    public final factories.IndexedProvider extraParamsProvider;
    public final dagger.internal.Provider paramsProvider;
    public final ScreenStateFactory paramsState;
    public final repositories.RepositoryFactory repositoryFactory;
    public final Oe.e_2 handlerInstance;
    public final dagger.internal.Provider stateProvider;
    public final bindings.BindingFactory paramsBinding;
    public final sources.SourceFactory applicationSource;
    public final defaults.CachedFactory cachedSource;
    public final bindings.BindingFactory sourceBinding;
    public final Oe.e_2 keyInstance;
    public final injection.ServiceFactory applicationService;
    public final dagger.internal.Provider serviceBuilderProvider;
    public final dagger.internal.Provider loaderProvider;
    public final dagger.internal.Provider moduleProvider;
    public final Oe.e_2 optionsInstance;
    public final ItemBundleFactory itemBundle;
    public final ScreenStateFactory screenState;
    public final sources.SourceFactory keySource;
    public final sources.SourceFactory secondaryKeySource;
    public final defaults.CachedFactory cachedApplicationSource;
    public final app.wiring.SwitchingProvider switchingProvider;
    public final Oe.e_2 wrapperInstance;
    public final sources.SourceModule sourceModule;
    public final dagger.internal.Provider applicationServiceProvider;
    public final ProviderFactory factoryHolderProvider;
    public final bindings.BindingFactory serviceBinding;
    public final constants.ConstantFactory primaryConstants;
    public final bindings.BindingFactory stateBinding;
    public final constants.ConstantFactory secondaryConstants;
    public final stores.StoreFactory keyStore;
    public final factories.IndexedFactory keyFactory;
    public final stores.StoreFactory defaultKeyStore;
    public final selection.SelectionFactory eventSelection;
    public final dagger.internal.Provider sessionProvider;
    public final dagger.internal.Provider handleProvider;
    public final bindings.BindingFactory sessionBinding;
    public final factories.IndexedProvider keyProvider;
    public final dagger.internal.Provider multibindingProvider;
    public final dagger.internal.Provider paramsStateProvider;
    public final dagger.internal.Provider serviceProvider;
    public final dagger.internal.Provider useCaseProvider;
    public final injection.ServiceFactory applicationServiceFactory;

    /**
     * Each factory below takes fields and locals assigned above it, so the statements must stay in
     * data-flow order. Moving one above any of its inputs breaks the wiring.
     */
    public AppComponent(params.Parameters moduleParams, params.Parameters extraParams, N_2 callHandler, settings.Settings appSettings, String name, Boolean flag, Integer count, handlers.ResultHandler handler, Options options,
            String key, Application application, SavedStateHandle handle) {
        // savedStateProvider, repositoryFactory, handleProvider and the multibinding wrapper all
        // reuse handleInstance, so they all see the SavedStateHandle passed to this constructor.
        this.handleInstance = Oe.e_2.a(handle);
        // This provider is memoized, so repositoryFactory and loaderProvider share the one object
        // it creates from the handle.
        this.savedStateProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedFactory(this.handleInstance, 14));
        this.settingsInstance = Oe.e_2.a(appSettings);
        this.nameInstance = Oe.e_2.a(name);
        this.flagInstance = Oe.e_2.a(flag);
        // ProviderFactory only stores this reference here. Its get() later builds a ConfigHolder
        // over self, which lets configServiceProvider depend on the component before all fields
        // are assigned.
        ProviderFactory configHolderFactory = new ProviderFactory(this, 0);
        // DoubleCheck keeps a single config service for the component, and repositoryFactory and
        // serviceBinding both receive it.
        this.configServiceProvider = dagger.internal.DoubleCheck.provider(new injection.ServiceFactory(configHolderFactory, 5));
        this.applicationInstance = Oe.e_2.a(application);
        this.applicationFactory = new factories.IndexedFactory(this.applicationInstance, 16);
        this.extraParamsProvider = new factories.IndexedProvider(extraParams, 3);
        // paramsDefaults, sharedDefaults and pairDefaults are static default factories read once
        // into locals and reused by many bindings below. builderDefaults and fallbackDefaults are
        // read the same way later.
        constants.ConstantFactory paramsDefaults = defaults.DefaultFactories.paramsFactory;
        // paramsProvider memoizes the selection over moduleParams. paramsState, paramsBinding,
        // itemBundle, callHandlerSession, useCaseProvider and ModuleComponent's delegate factories
        // all receive this same provider.
        this.paramsProvider = dagger.internal.DoubleCheck.provider(new selection.SelectionFactory(moduleParams, paramsDefaults, 1));
        constants.ConstantFactory sharedDefaults = defaults.DefaultFactories.sharedFactory;
        this.paramsState = new ScreenStateFactory(this.paramsProvider, sharedDefaults, 1);
        constants.ConstantFactory pairDefaults = defaults.DefaultFactories.pairFactory;
        // sessionWrapper is a local used only as an input to repositoryFactory, so nothing outside
        // the constructor can reach it.
        SessionWrapper sessionWrapper = new SessionWrapper(this.applicationFactory, pairDefaults, this.extraParamsProvider, this.paramsState, 12);
        this.repositoryFactory = new repositories.RepositoryFactory(this.configServiceProvider, this.savedStateProvider, sessionWrapper, this.handleInstance, this.nameInstance, 1);
        this.handlerInstance = Oe.e_2.a(handler);
        // Like defaultProvider, stateProvider memoizes a static factory from Screens, and
        // loaderProvider is its only consumer here.
        this.stateProvider = dagger.internal.DoubleCheck.provider(Screens.stateFactory);
        this.paramsBinding = new bindings.BindingFactory(this.applicationFactory, sharedDefaults, this.paramsProvider, 6);
        this.applicationSource = new sources.SourceFactory(this.applicationFactory, 2);
        this.cachedSource = new defaults.CachedFactory(this.applicationSource, 0);
        this.sourceBinding = new bindings.BindingFactory(this.applicationFactory, this.cachedSource, pairDefaults, 1);
        this.keyInstance = Oe.e_2.a(key);
        factories.IndexedFactory keyIndexedFactory = new factories.IndexedFactory(this.keyInstance, 13);
        this.applicationService = new injection.ServiceFactory(this.applicationFactory, 3);
        constants.ConstantFactory builderDefaults = defaults.DefaultFactories.builderFactory;
        constants.ConstantFactory fallbackDefaults = defaults.DefaultFactories.fallbackFactory;
        // The builder takes nine earlier nodes, and all of them must already be assigned. Because
        // it is memoized, loaderProvider and moduleBundle share the one service it builds.
        this.serviceBuilderProvider = dagger.internal.DoubleCheck.provider(new builders.ServiceBuilder(this.applicationFactory, builderDefaults, this.paramsState, this.paramsBinding, this.sourceBinding, fallbackDefaults, keyIndexedFactory, sharedDefaults, this.applicationService, 4));
        // defaultProvider comes from the field initializer, not from this constructor, which is
        // why it can already be used here.
        this.loaderProvider = dagger.internal.DoubleCheck.provider(new repositories.LoaderFactory(this.settingsInstance, this.savedStateProvider, this.handlerInstance, this.stateProvider, this.serviceBuilderProvider, this.defaultProvider));
        // moduleBundle is reachable only through moduleProvider, which memoizes the bundle wrapped
        // in an IndexedProvider.
        ItemBundleFactory moduleBundle = new ItemBundleFactory(this.settingsInstance, this.nameInstance, this.flagInstance, this.savedStateProvider, this.repositoryFactory, this.defaultProvider, this.loaderProvider, this.serviceBuilderProvider);
        this.moduleProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedProvider(moduleBundle, 9));
        this.optionsInstance = Oe.e_2.a(options);
        // itemBundle is not wrapped in DoubleCheck, yet switchingProvider, bundleSelection and
        // serviceProvider all share this one factory object.
        this.itemBundle = new ItemBundleFactory(this.applicationFactory, this.cachedSource, this.extraParamsProvider, sharedDefaults, pairDefaults, this.sourceBinding, this.paramsState, this.paramsProvider, 0);
        this.screenState = new ScreenStateFactory(this.paramsState, this.sourceBinding, 7);
        this.keySource = new sources.SourceFactory(this.keyInstance, 0);
        this.secondaryKeySource = new sources.SourceFactory(this.keyInstance, 1);
        // singletonProvider is a memoized local, and switchingProvider is its only holder.
        dagger.internal.Provider singletonProvider = dagger.internal.DoubleCheck.provider(defaults.DefaultFactories.singletonFactory);
        // cachedSource and cachedApplicationSource wrap the same applicationSource with indices 0
        // and 1, so both derive from one source over the application.
        this.cachedApplicationSource = new defaults.CachedFactory(this.applicationSource, 1);
        this.switchingProvider = new app.wiring.SwitchingProvider(this.itemBundle, this.screenState, this.keySource, this.secondaryKeySource, singletonProvider, this.cachedSource, this.cachedApplicationSource);
        pairs.PairFactory paramsPair = new pairs.PairFactory(paramsDefaults, pairDefaults);
        // The WrapperFactoryImpl is built once from the params and pair defaults and reaches
        // sourceModule only through wrapperInstance.
        this.wrapperInstance = Oe.e_2.a(new WrapperFactoryImpl(paramsPair));
        // count is the only input wrapped with Oe.e_2.b instead of Oe.e_2.a.
        Oe.e_2 countInstance = Oe.e_2.b(count);
        this.sourceModule = new sources.SourceModule(this.switchingProvider, this.wrapperInstance, countInstance, this.applicationSource);
        this.applicationServiceProvider = dagger.internal.DoubleCheck.provider(new injection.ServiceFactory(this.applicationFactory, 6));
        // This provider is not memoized, and the shown ProviderFactory.get() returns a new
        // FactoryHolder over the component, with variant 0, on every call.
        this.factoryHolderProvider = new ProviderFactory(this, 1);
        // serviceBinding combines the application service, the config service and the holder
        // provider, and it is the second contribution to the set.
        this.serviceBinding = new bindings.BindingFactory(this.applicationServiceProvider, this.configServiceProvider, this.factoryHolderProvider, 4);
        this.primaryConstants = new constants.ConstantFactory(4);
        this.stateBinding = new bindings.BindingFactory(this.screenState, this.cachedSource, pairDefaults, 2);
        this.secondaryConstants = new constants.ConstantFactory(2);
        factories.IndexedFactory keyStoreFactory = new factories.IndexedFactory(this.keyInstance, 4);
        this.keyStore = new stores.StoreFactory(this.keyInstance, keyStoreFactory, this.screenState, 1);
        this.keyFactory = new factories.IndexedFactory(this.keyInstance, 3);
        this.defaultKeyStore = new stores.StoreFactory(this.keyInstance, this.keyFactory, this.screenState, 0);
        // callHandler enters the graph only here. This wrapper feeds delegateFactory and, through
        // EventFactoryImpl, eventSelection.
        SessionWrapper callHandlerSession = new SessionWrapper(callHandler, this.applicationFactory, this.paramsProvider, this.screenState, 5);
        adapters.DelegateFactory delegateFactory = new adapters.DelegateFactory(this.applicationFactory, callHandlerSession, this.sourceBinding, this.paramsState, false);
        Oe.e_2 eventFactoryInstance = Oe.e_2.a(new events.EventFactoryImpl(delegateFactory));
        this.eventSelection = new selection.SelectionFactory(eventFactoryInstance, this.applicationService, 2);
        selection.SelectionFactory keySelection = new selection.SelectionFactory(this.keyInstance, this.extraParamsProvider, 5);
        selection.SelectionFactory bundleSelection = new selection.SelectionFactory(this.itemBundle, this.screenState, 6);
        // combinedSelection nests keySelection (the key with extra params) and bundleSelection
        // (the item bundle with screen state). sessionProvider is its only consumer.
        selection.SelectionFactory combinedSelection = new selection.SelectionFactory(keySelection, bundleSelection, 4);
        // Memoizing this provider means sessionBinding shares one session built from the holder
        // provider, the key, the combined selection and the application service.
        this.sessionProvider = dagger.internal.DoubleCheck.provider(new SessionWrapper(this.factoryHolderProvider, this.keyInstance, combinedSelection, this.applicationServiceProvider));
        // handleProvider is a second memoized node over the same handleInstance and differs from
        // savedStateProvider only by its index. ModuleComponent reads it to build its client
        // provider.
        this.handleProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedFactory(this.handleInstance, 17));
        this.sessionBinding = new bindings.BindingFactory(this.sessionProvider, this.applicationServiceProvider, this.handleProvider, 3);
        factories.IndexedFactory keyProviderFactory = new factories.IndexedFactory(this.keyInstance, 2);
        this.keyProvider = new factories.IndexedProvider(keyProviderFactory, 8);
        // Individual contributions to the multibound set.
        List individualProviders = new ArrayList<>(10);
        // No collection contributions are passed, only the individual providers added below.
        List collectionProviders = Collections.emptyList();
        individualProviders.add(this.sourceModule);
        individualProviders.add(this.serviceBinding);
        individualProviders.add(this.primaryConstants);
        individualProviders.add(this.stateBinding);
        individualProviders.add(this.secondaryConstants);
        individualProviders.add(this.keyStore);
        individualProviders.add(this.defaultKeyStore);
        individualProviders.add(this.eventSelection);
        individualProviders.add(this.sessionBinding);
        individualProviders.add(this.keyProvider);
        // The result of Oe.i_2 reaches multibindingProvider through setProvider and then
        // multibindingWrapper.
        Oe.i_2 setFactory = new Oe.i_2(individualProviders, collectionProviders);
        factories.IndexedProvider setProvider = new factories.IndexedProvider(setFactory, 6);
        SessionWrapper multibindingWrapper = new SessionWrapper(setProvider, this.handleInstance, this.screenState, sharedDefaults, 0);
        // multibindingProvider memoizes the selection over the set wrapper and defaultProvider, so
        // one instance is shared per component.
        this.multibindingProvider = dagger.internal.DoubleCheck.provider(new selection.SelectionFactory(multibindingWrapper, this.defaultProvider, 3));
        // This builds a ScreenStateFactory over paramsProvider like paramsState, but with index 8
        // and memoized. serviceProvider is its consumer.
        this.paramsStateProvider = dagger.internal.DoubleCheck.provider(new ScreenStateFactory(this.paramsProvider, sharedDefaults, 8));
        // paramsServiceProvider wraps moduleParams directly rather than the paramsProvider
        // selection, and it exists only as an input to serviceProvider.
        dagger.internal.Provider paramsServiceProvider = dagger.internal.DoubleCheck.provider(new factories.IndexedProvider(moduleParams, 4));
        this.serviceProvider = dagger.internal.DoubleCheck.provider(new builders.ServiceBuilder(this.applicationInstance, this.extraParamsProvider, this.cachedSource, this.cachedApplicationSource, this.itemBundle, this.paramsStateProvider, sharedDefaults, paramsServiceProvider, this.screenState, 3));
        // useCaseProvider is memoized. FactoryHolder variant 0 wraps it in a ServiceFactory for
        // SessionFactory, and ModuleComponent passes it into its client provider and delegate
        // factory.
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(new usecases.UseCaseFactory(this.paramsState, this.sourceBinding, this.screenState, sharedDefaults, this.paramsProvider, fallbackDefaults, 0));
        // This non-memoized factory is assigned last. ModuleComponent reads it along with
        // applicationInstance, serviceProvider, screenState, handleProvider, useCaseProvider and
        // paramsProvider, so renaming or removing any of these fields affects that class.
        this.applicationServiceFactory = new injection.ServiceFactory(this.applicationInstance, 22);
    }
}
