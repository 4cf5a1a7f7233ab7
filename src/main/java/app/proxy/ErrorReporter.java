/*
 * A Runnable that bundles a request kind, the ProxyCallback that made it and the Request, so one
 * request can be queued on an executor as a single task with final, public fields.
 */
package app.proxy;

import core.Request;

/**
 * The task ProxyCallback puts on its executor for one request; kind 0 is the only one built here.
 * What that kind does with the request is not in the given files, so it only carries it.
 */
public final class ErrorReporter implements Runnable {
   public final int kind;
   public final ProxyCallback callback;
   public final Request request;

   public ErrorReporter(int kind, ProxyCallback callback, Request request) {
      this.kind = kind;
      this.callback = callback;
      this.request = request;
   }

   @Override
   public final void run() {
   }
}
