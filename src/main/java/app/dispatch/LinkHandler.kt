package app.dispatch

/** The owner of a text's links, on whose behalf a link click is handled. */
interface LinkHandler
