// Stand-in for Stripe React Native's card field view manager (not served): a type only, as its callers use it.
package app.bridge

interface CardFieldDelegate
