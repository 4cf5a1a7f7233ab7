// Stand-in for Compose's snapshot state (renamed): its value.
package app.snapshot

class SnapshotValue(var value: Any?)
