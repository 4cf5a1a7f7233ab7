// Stand-in for a payments SDK's use-case factory (not served): yields its provider's use case.
package holders

class ProviderHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) : components.UseCaseProvider {
    @JvmField var provider: dagger.internal.Provider<Any?>? = null

    override fun useCase() = provider!!.get() as usecases.UseCase
}
