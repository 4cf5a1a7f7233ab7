// Stand-in for Compose's subcomposition NodeState (R8-renamed): d = forceRecompose.
package u1

class v_2 {
    @JvmField var d = false
}
