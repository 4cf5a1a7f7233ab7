package app.wiring

/** The owner's configuration that the payment screens are composed with; the code only holds it. */
class OwnerConfig
