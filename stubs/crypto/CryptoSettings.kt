// Stands in for Media3's CryptoConfig.
package crypto

interface CryptoSettings
