// Stand-in for CameraX's UseCaseConfig.Builder (renamed): getSource gives its config.
package camerause

interface ConfigSourceProvider {
    fun getSource(): cameracore.OptionsConfig
}
