/*
 * A single shared zero-argument function whose every call returns null.
 */
package app.defaults

import kotlin.jvm.internal.Lambda

public object NullProvider : Lambda<Nothing?>(0), Function0<Nothing?> {

  override fun invoke(): Nothing? = null
}
