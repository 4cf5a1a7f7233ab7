// Stand-in for Compose's GraphicsLayer (renamed; a renderer, so plain).
package app.layer

class GraphicsLayerHandle
