// Stand-in for the payments SDK's number text field config (not served).
package forms

class NumberConfig
