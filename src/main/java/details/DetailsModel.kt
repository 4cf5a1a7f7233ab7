/*
 * Wraps details of any type.
 */
package details

class DetailsModel(val details: Any?)
