// Stand-in for a payments SDK's use case (not served): a type only.
package usecases

interface UseCase
