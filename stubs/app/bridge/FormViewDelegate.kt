// Stand-in for Stripe React Native's BECS debit form view manager (not served): a type only, as its callers use it.
package app.bridge

interface FormViewDelegate
