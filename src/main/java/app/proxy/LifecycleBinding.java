package app.proxy;

import androidx.lifecycle.M_2;

/**
 * Pairs an owner with its ProxyObserver; both are fixed at construction.
 */
public final class LifecycleBinding {
   public final M_2 owner;
   public final ProxyObserver observer;

   public LifecycleBinding(M_2 owner, ProxyObserver o) {
      this.owner = owner;
      this.observer = o;
   }
}
