package useragent

/** A library name and version for the user-agent string. */
data class LibraryVersion(val libraryName: String, val version: String)
