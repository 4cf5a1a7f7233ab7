package headers

/** Marks a source of headers; its text is the header list. */
interface HeaderSource
