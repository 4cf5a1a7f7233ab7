/*
 * Pairs a LifecycleOwner with a ProxyObserver. Both fields are fixed at construction.
 */
package app.proxy;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding {
   public final LifecycleOwner owner;
   public final ProxyObserver observer;

   public LifecycleBinding(LifecycleOwner owner, ProxyObserver observer) {
      this.owner = owner;
      this.observer = observer;
   }
}
