// Stands in for CameraX's LiveDataObservable.Result: the value it carries.
package camera

class ResultHolder(@JvmField val value: CameraState?)
