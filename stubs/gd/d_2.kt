// Stands in for Stripe Financial Connections payment details.
package gd

sealed class d_2
