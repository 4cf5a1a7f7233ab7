package app.bridge

/** A map the bridge sends as it is. */
class BridgeMap : LinkedHashMap<String, Any?>()
