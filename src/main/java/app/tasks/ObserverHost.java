/*
 * Keeps registered observers in a CopyOnWriteArraySet, so iterating never throws
 * ConcurrentModificationException while observers change, and a duplicate is held only once.
 */
package app.tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Holds the observers registered with it. */
public class ObserverHost {
    public final Set<HostObserver> observers = new CopyOnWriteArraySet<>();
}
