// Stand-in for Google Wallet's internal client (the wallet service, not rebuilt): it answers not ready to pay.
package com.google.android.gms.internal.wallet

import com.google.android.gms.tasks.TaskCompletionSource
import walletapi.WalletRequest

class zzy {
    @Suppress("UNCHECKED_CAST")
    fun zzt(request: WalletRequest, source: TaskCompletionSource<*>) {
        (source as TaskCompletionSource<Any?>).setResult(false)
    }
}
