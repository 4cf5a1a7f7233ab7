package browser

/** Opens deeplinks. */
interface DeeplinkNavigator
