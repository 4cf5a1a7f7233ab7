// Stands in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet: the reusable slot ids.
package slots

class SlotIds(val ids: MutableList<Any?>)
