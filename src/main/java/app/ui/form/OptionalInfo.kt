package app.ui.form

/** What loads a session's optional information; a PaymentSession only carries it. */
interface OptionalInfo
