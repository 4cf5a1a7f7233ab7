package app.resolver

/** Resolves a session's values; a PaymentSession only carries it. */
interface Function1Base
