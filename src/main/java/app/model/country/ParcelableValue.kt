package app.model.country

/** The country a contact names (ParcelCreator kind 2). */
typealias ParcelableValue = CountryCode
