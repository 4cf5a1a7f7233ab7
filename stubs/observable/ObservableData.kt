// Stands in for CameraX's LiveDataObservable: its LiveData of results.
package observable

class ObservableData(@JvmField val liveData: Any?)
