package ui.brush

// ordinal 0 yields the style's alpha, any other ordinal yields the style itself
class BrushStyleLambda(val spec: BrushStyleSpec, val ordinal: Int) : () -> Any {
    /**
     * The result is untyped, so callers must cast it according to the ordinal they passed.
     */
    override fun invoke(): Any {
        return when(ordinal) {
            0 -> spec.alpha
            else -> spec
        }
    }

}
