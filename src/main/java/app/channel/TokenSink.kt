package app.channel

/** Receives each new App Check token. */
fun interface TokenSink {
    fun onToken(token: String)
}
