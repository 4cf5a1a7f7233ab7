/*
 * A fixed holder for one Executor; the reference is final, so it cannot be swapped after
 * construction.
 */
package app.proxy;

import java.util.concurrent.Executor;

/**
 * Holds the executor that ProxyCallback hands its requests to.
 */
public final class ProxyLifecycleHolder {
   public final Executor executor;

   public ProxyLifecycleHolder(Executor executor) {
      this.executor = executor;
   }
}
