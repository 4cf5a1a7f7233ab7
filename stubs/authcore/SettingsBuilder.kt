// Stand-in for Firebase Auth's ActionCodeSettings.Builder (not served).
package authcore

class SettingsBuilder
