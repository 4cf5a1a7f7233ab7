/*
 * Answers each request by handing it, wrapped in an ErrorReporter, to the holder's executor, so
 * onRequest returns without running that work itself.
 */
package app.proxy;

import core.Request;
import core.RequestHandler;

public final class ProxyCallback implements RequestHandler {

   public final ProxyLifecycleHolder holder;

   public ProxyCallback(ProxyLifecycleHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onRequest(Request request) {
      this.holder.executor.execute(new ErrorReporter(0, this, request));
   }
}
