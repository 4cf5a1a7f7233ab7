// Stand-in for the payments SDK's FormItemSpec (not served).
package forms

abstract class FormItemSpec
