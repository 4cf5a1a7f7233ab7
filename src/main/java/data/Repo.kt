package data

/** Google Pay's data source. */
class Repo
