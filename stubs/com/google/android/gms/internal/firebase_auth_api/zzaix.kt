// Stand-in for Firebase Auth's StartTotpMfaEnrollmentResponse (R8-renamed): the shared secret (f),
// hashing algorithm (e), code length (c), interval (b), enrollment deadline (d) and session (a).
package com.google.android.gms.internal.firebase_auth_api

class zzaix(
    private val sessionInfo: String?,
    private val intervalSeconds: Int,
    private val codeLength: Int,
    private val deadline: Long,
    private val hashingAlgorithm: String?,
    private val sharedSecretKey: String?,
) : zzair {
    fun zza() = sessionInfo
    fun zzb() = intervalSeconds
    fun zzc() = codeLength
    fun zzd() = deadline
    fun zze() = hashingAlgorithm
    fun zzf() = sharedSecretKey
}
