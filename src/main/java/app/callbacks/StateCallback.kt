package app.callbacks

/** What a state built for a payment mode reports to; the code here calls none of its members. */
interface StateCallback
