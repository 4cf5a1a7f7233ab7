// Stands in for the Stripe address-autocomplete launcher factory.
package launching

interface LauncherFactory {
    fun createLauncher(): ResultLauncher
}
