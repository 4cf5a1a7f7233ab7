// Stand-in for the payments SDK's account number text field config (not served).
package forms

class AccountConfig
