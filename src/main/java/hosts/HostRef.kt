package hosts

/** A screen host. */
class HostRef
