// Stand-in for the payments SDK's phone-number collection setting (not served).
package formconfig

enum class PhoneCollection { AUTOMATIC, NEVER, ALWAYS }
