// Stand-in for a payments SDK's Dagger component (not served): the bindings its subcomponents read.
package flows

class FlowComponent(
    @JvmField val applicationInstance: Oe.e_2,
    @JvmField val serviceProvider: dagger.internal.Provider<Any?>,
    @JvmField val applicationServiceFactory: injection.ServiceFactory,
    @JvmField val screenState: selection.ScreenStateFactory,
    @JvmField val handleProvider: dagger.internal.Provider<Any?>,
    @JvmField val useCaseProvider: dagger.internal.Provider<Any?>,
    @JvmField val paramsProvider: dagger.internal.Provider<Any?>,
    @JvmField val sharedDefaults: dagger.internal.Provider<Any?>,
)
