/*
 * An unchecked exception carrying a string code, a message and arbitrary details; the message also
 * goes to the superclass, so getMessage returns it.
 */
package app.proxy;

/**
 * An error a proxy API call returns: its code, message and details are what ProxyErrorLogger logs.
 */
public final class ProxyApiException extends RuntimeException {
   public final String code;
   public final String message;
   public final Object details;

   public ProxyApiException(String code, String message, Object details) {
      super(message);
      this.code = code;
      this.message = message;
      this.details = details;
   }
}
