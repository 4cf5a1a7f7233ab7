package app.tasks;

/** An observer registered with an ObserverHost. */
public interface HostObserver {
}
