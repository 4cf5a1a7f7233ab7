/*
 * Builds a message about a failed call to method m and logs it at error level with the
 * ProxyApiRegistrar tag.
 */
package app.proxy;

import android.util.Log;

public abstract class ProxyErrorLogger implements Runnable {
   public static void logError(String m, Throwable e) {
      String msg;
      // For a ProxyApiException, the message uses its own code, message and details in place of
      // the class name.
      if (e instanceof ProxyApiException) {
         ProxyApiException apiException = (ProxyApiException)e;
         msg = apiException.code + ": Error returned from calling " + m + ": " + apiException.message + " Details: " + apiException.details;
      } else {
         msg = e.getClass().getSimpleName() + ": Error returned from calling " + m + ": " + e.getMessage();
      }

      Log.e("ProxyApiRegistrar", msg);
   }
}
