package app.common

/** A holder of the scope session metadata is kept in; a PaymentSession only carries it. */
interface CoroutineScopeHolder
