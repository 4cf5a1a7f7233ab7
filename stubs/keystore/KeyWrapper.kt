// Stand-in for a key wrapper of unknown origin: the config it wraps.
package keystore

class KeyWrapper(@JvmField val config: KeyConfig)
