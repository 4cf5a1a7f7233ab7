// Stand-in for an R8-merged CameraX callback: kind 4 is MutableOptionsBundle.from's option
// matcher, copying each option of the source into the handler's config. The other kinds' roles are
// not known here.
package tasks

class DispatchRunnable(private val kind: Int, private val target: app.bridge.DelegatingHandler, private val source: cameracore.OptionSource) : (Any) -> Boolean {
    override fun invoke(option: Any): Boolean {
        if (kind != 4) throw UnsupportedOperationException("DispatchRunnable kind $kind: role not known")
        (target.delegate as cameracore.MutableConfig).insert(option, source.retrieve(option))
        return true
    }
}
