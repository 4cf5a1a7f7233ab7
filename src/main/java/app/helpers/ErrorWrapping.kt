package app.helpers

import app.camerax.bridge.PigeonError
import messaging.MessageWrapper

/** The Pigeon error list: a PigeonError's own fields, else the throwable's class, text and trace. */
fun wrapError(error: Throwable): List<Any?> =
    if (error is PigeonError) listOf(error.code, error.message, error.details) else MessageWrapper.wrapError(error)
