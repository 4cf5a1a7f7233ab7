package app.bridge;

/**
 * The unchecked form of a failed remote call, so callers need no try block. The int is the role
 * of the merged class; 0 is a remote call.
 */
public final class RemoteFailure extends RuntimeException {
   public RemoteFailure(Throwable cause, int kind) {
      super(cause);
   }
}
