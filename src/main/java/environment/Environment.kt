package environment

import android.content.Context
import billing.Config

/** Google Pay's environment. */
enum class Environment { Production, Test }

/** Google Pay's state for [environment]: what it is built from. */
class StateHolder(
    val context: Context, val environment: Environment, val config: Config, val isReadyDefault: Boolean,
    val allowCredit: Boolean, val store: Any?, val repo: Any?, val flags: Int,
)
