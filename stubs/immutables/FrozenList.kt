// Stand-in for Guava's ImmutableList (renamed), with its builder.
package immutables

class FrozenList(items: List<Any?>) : FrozenCollection(items) {
    class Builder {
        private val items = ArrayList<Any?>()

        /**
         * Takes null, unlike Guava's builder, which throws NullPointerException.
         */
        fun add(item: Any?): Builder = apply { items.add(item) }

        fun build() = FrozenList(items)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
