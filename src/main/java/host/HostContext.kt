package host

import android.content.Context

/** The context a host builds its result in. */
class HostContext(val context: Context?)
