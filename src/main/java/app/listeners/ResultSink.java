package app.listeners;

/**
 * Receives either a single value or a snapshot; ResultBufferAdapter implements both.
 */
public interface ResultSink {
   void onResult(Object value);

   void onSnapshot(SnapshotData snapshot);

   /** Sends a channel result on as a single value. */
   default void send(channel.ChannelResult result) {
      onResult(result.value);
   }
}
