/*
 * A latitude and longitude pair; equality compares both values.
 */
package app.geo

data class UserLocation(val latitude: Double, val longitude: Double)
