package app.wiring

/** An action a payment screen runs on a user's choice; the code only holds it, as a kotlin.Function. */
interface ActionCallback : Function<Any?>
