// Stand-in for the payments SDK's EmptyFormSpec (not served).
package forms

class EmptySpec : FormItemSpec()
