package app.json

/** The settings a Json instance is built with. */
typealias InitialHints = kotlinx.serialization.json.JsonBuilder
