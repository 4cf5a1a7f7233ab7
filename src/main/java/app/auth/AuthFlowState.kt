package app.auth

import app.async.Async

enum class AuthAction { AUTHENTICATING, CANCELLING }

data class AuthStatus(val action: AuthAction)

/** The auth flow: its payload and url, the status request and the authentication request. */
data class AuthFlowState(val payload: Any?, val url: String?, val status: Async<*>?, val authentication: Async<*>?, val session: Any?) {
    companion object {
        /**
         * A copy of [state] keeping each field whose bit (0 payload … 4 session) is set in [mask];
         * the others take the values given, [async] going to the request left out of the mask.
         * A null state throws NullPointerException.
         */
        @JvmStatic
        fun copyWith(state: AuthFlowState?, payload: Any?, url: String?, async: Async<*>?, mask: Int): AuthFlowState {
            val s = state!!
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return AuthFlowState(
                if (kept(0)) s.payload else payload,
                if (kept(1)) s.url else url,
                if (kept(2)) s.status else async,
                if (kept(3)) s.authentication else async,
                if (kept(4)) s.session else null,
            )
        }
    }
}
