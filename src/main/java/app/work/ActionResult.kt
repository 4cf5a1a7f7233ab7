package app.work

/** The result an action hands on (to ActionInvoker, ReferenceAdapter and the payment API client). */
interface ActionResult
