/*
 * Re-exports formvalues.FormValue so code in app.forms can name it without that import.
 */
package app.forms

typealias FormValue = formvalues.FormValue
