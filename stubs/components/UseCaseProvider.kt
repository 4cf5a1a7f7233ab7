// Stand-in for a payments SDK's use-case factory interface (not served).
package components

interface UseCaseProvider {
    fun useCase(): usecases.UseCase
}
