/*
 * Provides the single shared DefaultLocal, an r0.y_2 subclass created when the class loads.
 */
package payment.ui;

public final class DefaultLocal extends r0.y_2 {
   public static final DefaultLocal instance = new DefaultLocal();
}
