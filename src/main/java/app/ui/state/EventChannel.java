/*
 * Wraps a channel in an S_2 events object, and emitDefault hands DefaultEvent to that channel.
 */
package app.ui.state;

import Dg.S_2;
import Dg.X_2;
import Dg.Y_2;

public final class EventChannel {
    public final X_2 channel = Y_2.a(0, 1, null, 5);
    public final S_2 events = new S_2(channel);

    public final void emitDefault() {
        channel.q(DefaultEvent.INSTANCE);
    }
}
