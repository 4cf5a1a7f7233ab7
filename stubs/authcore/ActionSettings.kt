// Stand-in for Firebase Auth's ActionCodeSettings (not served): its tenant.
package authcore

class ActionSettings(val builder: SettingsBuilder) {
    @JvmField
    var tenantId: String? = null
}
