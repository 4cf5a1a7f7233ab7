// Stand-in for a payments SDK's address event reporter (not served): a type only.
package addressreporting

interface AddressLauncherEventReporter
