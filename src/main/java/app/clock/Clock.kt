package app.clock

/** The clock a session reads the time from; a PaymentSession only carries it. */
interface Clock
