// Stand-in for Firebase Auth's TotpSecret (renamed): what enrolling a TOTP second factor needs.
package authmfa

import com.google.firebase.auth.FirebaseAuth

data class TotpSecretData(
    val sharedSecretKey: String?,
    val hashingAlgorithm: String?,
    val codeLength: Int,
    val codeIntervalSeconds: Int,
    val enrollmentCompletionDeadline: Long,
    val sessionInfo: String?,
    val auth: FirebaseAuth,
)
