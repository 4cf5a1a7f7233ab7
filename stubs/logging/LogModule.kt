// Stands in for Stripe's logging module: a logger tagged for the sheet.
package logging

class LogModule {
    fun logger(): String = "StripeSdk"
}
