package app.address

import app.resources.ResourceText

/** A field's text, read from a resource. */
data class FieldText(val text: ResourceText)
