// Stand-in for a payments SDK's Dagger component (not served): the bindings its subcomponents read.
package flows

class StepComponent(
    @JvmField val applicationInstance: Oe.e_2,
    @JvmField val serviceProvider: Oe.h_2,
    @JvmField val applicationServiceFactory: injection.ServiceFactory,
    @JvmField val screenState: selection.ScreenState,
    @JvmField val handleProvider: Oe.h_2,
    @JvmField val useCaseProvider: Oe.h_2,
    @JvmField val paramsProvider: Oe.h_2,
    @JvmField val sharedDefaults: Oe.h_2,
)
