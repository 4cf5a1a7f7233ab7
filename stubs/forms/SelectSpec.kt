// Stand-in for the payments SDK's DropdownSpec (not served).
package forms

class SelectSpec(@JvmField val apiPath: String, @JvmField val label: Label, @JvmField val items: List<SelectItem>) : FormItemSpec() {
    class Label(@JvmField val resId: Int)
}
