// Stand-in for the payments SDK's EmptyFormElement (not served).
package forms

class EmptyElement
