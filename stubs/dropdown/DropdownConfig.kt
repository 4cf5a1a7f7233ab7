// Stand-in for the payments SDK's SimpleDropdownConfig (not served): its label and items.
package dropdown

class DropdownConfig {
    @JvmField var label: Any? = null
    @JvmField var items: Any? = null
    @JvmField var rawItems: List<Any?> = emptyList()
    @JvmField var displayItems: List<Any?> = emptyList()
}
