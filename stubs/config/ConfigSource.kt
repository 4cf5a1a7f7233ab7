// Stands in for the Stripe sheet's configuration: the context and the sheet's arguments.
package config

import android.content.Context
import core.SheetArgs

class ConfigSource(val context: Context, val args: SheetArgs)
