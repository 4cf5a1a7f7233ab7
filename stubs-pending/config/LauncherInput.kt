// Stands in for the Stripe address-autocomplete launcher's input: the publishable key.
package config

class LauncherInput(val key: String?)
