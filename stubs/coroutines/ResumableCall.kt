// Stands in for the continuation Retrofit's await resumes: a raw result (a value or a boxed failure) resumes the real continuation.
package coroutines

import kotlin.coroutines.Continuation

class ResumableCall(private val continuation: Continuation<Any?>) {
    fun resumeWith(result: Any?) {
        // A Result's box is its raw value, so a boxed failure resumes as a failure.
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(result) as Result<Any?>)
    }
}
