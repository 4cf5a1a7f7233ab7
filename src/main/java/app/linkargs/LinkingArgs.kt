package app.linkargs

/** The label shown while linking. */
class LinkingArgs(val label: String?)
