// Stand-in for the payments SDK's notice text spec (not served).
package forms

class NoticeSpec(@JvmField val apiPath: String) : FormItemSpec()
