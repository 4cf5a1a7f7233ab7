// Stand-in for CameraX's ImageReaderProxy (the camera device, not rebuilt).
package cameraimpl

interface ImageSource
