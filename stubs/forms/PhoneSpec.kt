// Stand-in for the payments SDK's PhoneSpec (not served).
package forms

class PhoneSpec : ValueSpec("billing_details[phone]")
