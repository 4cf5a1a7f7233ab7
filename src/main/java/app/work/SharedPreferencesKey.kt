package app.work

// The SharedPreferences file StateRepository writes to, named after it.
internal const val SharedPreferencesKey = "StateRepository"
