// Stands in for Compose's SubcomposeSlotReusePolicy.
package slots

interface SlotReusePolicy {
    fun deduplicate(slotIds: SlotIds)

    fun areEquivalent(a: Any?, b: Any?): Boolean
}
