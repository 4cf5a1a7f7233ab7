// Stand-in for a payments SDK's use-case factory (not served): yields its provider's use case.
package features

class FeatureSessionFactory(@JvmField val variant: Int) : components.UseCaseProvider {
    @JvmField var provider: dagger.internal.Provider<Any?>? = null

    override fun useCase() = provider!!.get() as usecases.UseCase
}
