// Stands in for an R8-merged update of the payments SDK (not served): kind 1 puts the content on the launcher.
package Bc

class I_2(@JvmField val kind: Int, @JvmField val launcher: Od.c_2.Launcher, @JvmField val content: Any?) : () -> Any? {
    override fun invoke(): Any? {
        launcher.content = content
        return Unit
    }
}
