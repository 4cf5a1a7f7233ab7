// Stand-in for a payments SDK's API version source (not served).
package versioning

interface ApiVersionProvider {
    fun version(): String
}
