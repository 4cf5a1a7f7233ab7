// Stand-in for a key configuration of unknown origin: its alias.
package keystore

class KeyConfig(@JvmField val alias: String)
