// Stand-in for Google Wallet's IsReadyToPayRequest (not served): its JSON.
package walletapi

class WalletRequest(@JvmField val json: String)
