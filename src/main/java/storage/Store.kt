package storage

/** Google Pay's store. */
class Store
