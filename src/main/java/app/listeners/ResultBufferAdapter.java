/*
 * Forwards outcomes from several listener interfaces to one callback. On success (onEmpty, onList,
 * onResult), the outcome is inserted at index 0 of the caller's results list, and that same list
 * goes to callback.p. On failure (onError), or when a document or snapshot arrives, a mapper
 * builds a new list and that list is passed on instead, leaving results as it was. The mode fixed
 * at construction chooses the cast in onResult and the mapper in onError. Through ResultSink, send
 * feeds a channel result's value into onResult.
 */
package app.listeners;

import app.proxy.ErrorMapper;
import com.razorpay.U_2;
import app.tasks.DocumentSnapshot;
import app.tasks.TaskListener;
import java.util.ArrayList;
import java.util.List;
import app.documents.DocumentMapper;
import app.errors.FallbackErrorMapper;
import app.items.FileItem;
import app.items.HeaderItem;
import app.items.ItemOne;
import app.items.ItemTwo;
import app.streams.ChannelListener;
import app.streams.StreamListener;
import app.events.EventListener;
import app.events.QueryResult;
import app.snapshots.SnapshotMapper;

// Puts each outcome at the front of the reply list and sends it; mode picks the per-call handling.
public final class ResultBufferAdapter implements ResultSink, TaskListener, StreamListener, ChannelListener, EventListener {
   /**
    * Chosen once at construction; any value without its own case falls to the default branch of
    * each switch.
    */
   public final int mode;
   /**
    * Owned by the caller and changed in place: each success inserts at index 0, so an earlier
    * outcome moves from index 0 to index 1 on the next call.
    */
   public final ArrayList results;
   public final U_2 callback;

   public ResultBufferAdapter(ArrayList results, U_2 callback, int mode) {
      this.mode = mode;
      this.results = results;
      this.callback = callback;
   }

   /**
    * Every mode, listed or defaulted, does the same thing: null goes in at index 0, then the list
    * goes to callback.p.
    */
   @Override
   public void onEmpty() {
      switch(this.mode) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 10:
         case 11:
         case 12:
         case 15:
         case 16:
         case 18:
         default:
            this.results.add(0, (Object)null);
            this.callback.p(this.results);
            return;
         case 6:
         case 8:
         case 9:
         case 13:
         case 17:
         case 19:
         case 21:
            this.results.add(0, (Object)null);
            this.callback.p(this.results);
      }
   }

   /**
    * The argument list is inserted as a single element, not spread out, e.g. results [a] becomes
    * [data, a].
    */
   @Override
   public void onList(ArrayList data) {
      this.results.add(0, data);
      this.callback.p(this.results);
   }

   /**
    * Errors never touch results; the mapped list is sent instead. Modes 21 to 23 use
    * FallbackErrorMapper, and modes 4 to 20 use ErrorMapper.mapError. All other modes use
    * mapErrorDefault, which includes 0 to 3 and 24 to 28, e.g. mode 2 reaches the default branch.
    */
   @Override
   public void onError(Exception error) {
      switch(this.mode) {
         case 21:
         case 22:
         case 23: {
            ArrayList errorWrapper = FallbackErrorMapper.mapError(error);
            this.callback.p(errorWrapper);
            return;
         }
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
         default: {
            ArrayList errorWrapper = ErrorMapper.mapErrorDefault(error);
            this.callback.p(errorWrapper);
            return;
         }
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20: {
            ArrayList errorWrapper = ErrorMapper.mapError(error);
            this.callback.p(errorWrapper);
         }
      }
   }

   /**
    * Each cast checks the runtime type before the insert. On a mismatch, ClassCastException is
    * thrown, nothing is added and the callback is not reached.
    */
   @Override
   public void onResult(Object value) {
      switch(this.mode) {
         case 24:
            this.results.add(0, (QueryResult)value);
            this.callback.p(this.results);
            return;
         case 4:
         case 5:
         case 10:
         case 15:
         case 16:
         case 18:
            this.results.add(0, (ItemOne)value);
            this.callback.p(this.results);
            return;
         case 11:
         case 12:
            this.results.add(0, (ItemTwo)value);
            this.callback.p(this.results);
            return;
         case 14:
            this.results.add(0, (FileItem)value);
            this.callback.p(this.results);
            return;
         case 20:
            this.results.add(0, (HeaderItem)value);
            this.callback.p(this.results);
            return;
         // The default branch covers modes without a case of their own, such as 2, 6, 8, 9, 13,
         // 17, 19, 21 and 22. A cast to Void passes only null, so for example mode 6 with a
         // non-null value throws.
         case 25:
         case 26:
         case 28:
         default:
            this.results.add(0, (Void)value);
            this.callback.p(this.results);
            return;
         // Modes 23 and 27 both check only the raw List type; element types are not checked.
         case 27:
            this.results.add(0, (List)value);
            this.callback.p(this.results);
            return;
         case 0:
            this.results.add(0, (byte[])value);
            this.callback.p(this.results);
            return;
         case 1:
            this.results.add(0, (TagItem)value);
            this.callback.p(this.results);
            return;
         case 3:
         case 7:
            this.results.add(0, (String)value);
            this.callback.p(this.results);
            return;
         case 23:
            this.results.add(0, (List)value);
            this.callback.p(this.results);
      }
   }

   /**
    * Mode and results play no part here; the list built by DocumentMapper is what goes to
    * callback.p.
    */
   @Override
   public void onDocument(DocumentSnapshot snapshot) {
      ArrayList mapped = DocumentMapper.mapDocument(snapshot);
      this.callback.p(mapped);
   }

   /**
    * Both branches map the snapshot the same way, so mode does not change what is sent.
    */
   @Override
   public void onSnapshot(SnapshotData data) {
      switch(this.mode) {
         case 0:
         default: {
            ArrayList mapped = SnapshotMapper.mapSnapshot(data);
            this.callback.p(mapped);
            return;
         }
         case 1: {
            ArrayList mapped = SnapshotMapper.mapSnapshot(data);
            this.callback.p(mapped);
         }
      }
   }
}
