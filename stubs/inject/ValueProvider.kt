// Stands in for Firebase's inject Provider: the real one under this name.
package inject

import com.google.firebase.inject.Provider

fun interface ValueProvider : Provider<Any?>
