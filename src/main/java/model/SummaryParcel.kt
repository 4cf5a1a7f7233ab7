/*
 * Gives the saved payment method type a short local name.
 */
package model

typealias SummaryParcel = app.parcel.SavedPaymentMethod
