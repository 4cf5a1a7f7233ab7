// Stand-in for a payments SDK field controller of another kind (not served): a text field shows it
// as it shows se.FieldType's text.
package se

class WrapperParcelA(text: String) : FieldType(text)
