// Stand-in for the payments SDK's StripeModel (R8-renamed): a result an API call gives.
package Qa

/**
 * Unlike Stripe's StripeModel, which extends Parcelable, this type has no members or supertypes.
 */
interface i_2
