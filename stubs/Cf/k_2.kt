// Stand-in for the CameraX plugin's result callback (R8-renamed): takes a Kotlin Result.
package Cf

typealias k_2 = (Result<Any?>) -> Unit
