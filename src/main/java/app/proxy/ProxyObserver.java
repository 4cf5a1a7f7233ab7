package app.proxy;

/**
 * The observer half of a LifecycleBinding.
 */
public interface ProxyObserver {
}
