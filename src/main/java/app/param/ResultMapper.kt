package app.param

/** Maps a session's results; a PaymentSession only carries it. */
interface ResultMapper
