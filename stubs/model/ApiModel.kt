// Stands in for Stripe's StripeModel.
package model

interface ApiModel
