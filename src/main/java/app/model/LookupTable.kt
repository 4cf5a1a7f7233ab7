package app.model

/** A table a session looks values up in; a PaymentSession only carries it. */
interface LookupTable
