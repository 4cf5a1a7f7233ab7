// Stand-in for the payments SDK's EmailSpec (not served).
package forms

class EmailSpec : ValueSpec("billing_details[email]")
