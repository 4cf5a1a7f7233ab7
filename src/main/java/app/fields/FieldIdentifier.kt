package app.fields

/** The address fields a form reports. */
enum class FieldIdentifier { CITY, COUNTRY, LINE1, LINE2, POSTAL_CODE, STATE }
