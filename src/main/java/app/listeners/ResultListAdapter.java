/*
 * Forwards task, stream, channel and event outcomes to one callback. It does not implement
 * ResultSink, so it has no onSnapshot or send. On success, the outcome is inserted at index 0 of
 * the shared results list and that list goes to callback.p. onError and onDocument instead pass on
 * a freshly mapped list and leave results alone. The mode given at construction fixes which cast
 * onResult applies and which mapper onError uses. Its mode-to-type table differs from
 * ResultBufferAdapter's even where the numbers overlap.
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
import app.items.ItemOne;
import app.items.ItemTwo;
import app.items.KeyItem;
import app.items.ZoneItem;
import app.streams.ChannelListener;
import app.streams.EventData;
import app.streams.FrameData;
import app.streams.StreamListener;
import app.events.EventListener;
import app.events.QueryResult;
import app.events.UpdateResult;

// Puts each outcome at the front of the reply list and sends it; mode picks the per-call handling.
public final class ResultListAdapter implements TaskListener, StreamListener, ChannelListener, EventListener {
   /**
    * Set once; values with no case of their own take each switch's default branch.
    */
   public final int mode;
   /**
    * Shared with the caller and mutated in place. Repeated successes keep inserting at index 0, so
    * the newest outcome is always first.
    */
   public final ArrayList results;
   public final U_2 callback;

   public ResultListAdapter(ArrayList results, U_2 callback, int mode) {
      this.mode = mode;
      this.results = results;
      this.callback = callback;
   }

   /**
    * Every branch inserts null at index 0 and passes the list on, so mode has no effect here.
    * Values outside 0 to 21 take the default branch, which behaves the same way.
    */
   @Override
   public void onEmpty() {
      switch(this.mode) {
         case 0:
            this.results.add(0, (Object)null);
            this.callback.p(this.results);
            return;
         case 1:
         default:
            this.results.add(0, (Object)null);
            this.callback.p(this.results);
            return;
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
            this.results.add(0, (Object)null);
            this.callback.p(this.results);
            return;
         case 7:
         case 8:
         case 14:
         case 20:
         case 21:
            this.results.add(0, (Object)null);
            this.callback.p(this.results);
      }
   }

   /**
    * All modes insert the argument list itself as one element at index 0, e.g. results [a] becomes
    * [data, a], and then hand results to callback.p.
    */
   @Override
   public void onList(ArrayList data) {
      switch(this.mode) {
         case 1:
         default:
            this.results.add(0, data);
            this.callback.p(this.results);
            return;
         case 2:
         case 3:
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
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
            this.results.add(0, data);
            this.callback.p(this.results);
            return;
         case 0:
            this.results.add(0, data);
            this.callback.p(this.results);
      }
   }

   /**
    * Here only modes 22 to 24 use FallbackErrorMapper. Mode 21 falls in the ErrorMapper.mapError
    * range 4 to 21, whereas ResultBufferAdapter sends 21 to the fallback. Modes 0 to 3, 25 to 28
    * and any other value reach mapErrorDefault.
    */
   @Override
   public void onError(Exception error) {
      switch(this.mode) {
         case 22:
         case 23:
         case 24: {
            ArrayList errorWrapper = FallbackErrorMapper.mapError(error);
            this.callback.p(errorWrapper);
            return;
         }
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
         case 20:
         case 21: {
            ArrayList errorWrapper = ErrorMapper.mapError(error);
            this.callback.p(errorWrapper);
         }
      }
   }

   /**
    * Each cast is checked at runtime before the insert. A wrong type throws ClassCastException
    * with results unchanged and callback.p not called.
    */
   @Override
   public void onResult(Object value) {
      switch(this.mode) {
         // The default branch covers modes without their own case, such as 0, 1, 2, 7, 8, 14, 20
         // and 21. Each of these therefore expects an UpdateResult, as do 22 and 27.
         case 22:
         default:
            this.results.add(0, (UpdateResult)value);
            this.callback.p(this.results);
            return;
         case 4:
         case 5:
         case 10:
         case 11:
         case 15:
         case 16:
         case 18:
            this.results.add(0, (ItemOne)value);
            this.callback.p(this.results);
            return;
         case 12:
         case 13:
         case 17:
            this.results.add(0, (ItemTwo)value);
            this.callback.p(this.results);
            return;
         case 19:
            this.results.add(0, (KeyItem)value);
            this.callback.p(this.results);
            return;
         case 23:
            this.results.add(0, (FrameData)value);
            this.callback.p(this.results);
            return;
         case 24:
            this.results.add(0, (EventData)value);
            this.callback.p(this.results);
            return;
         // A cast to Void succeeds only for null, so modes 25 and 28 accept only a null value,
         // which then sits at index 0.
         case 25:
         case 28:
            this.results.add(0, (Void)value);
            this.callback.p(this.results);
            return;
         case 26:
            this.results.add(0, (QueryResult)value);
            this.callback.p(this.results);
            return;
         case 27:
            this.results.add(0, (UpdateResult)value);
            this.callback.p(this.results);
            return;
         case 3:
            this.results.add(0, (Boolean)value);
            this.callback.p(this.results);
            return;
         // The List cast checks the raw type only; elements are not inspected.
         case 6:
            this.results.add(0, (List)value);
            this.callback.p(this.results);
            return;
         case 9:
            this.results.add(0, (ZoneItem)value);
            this.callback.p(this.results);
      }
   }

   /**
    * Both branches map the snapshot identically. results is neither read nor changed, and the
    * DocumentMapper list goes to callback.p.
    */
   @Override
   public void onDocument(DocumentSnapshot snapshot) {
      switch(this.mode) {
         case 1:
         default: {
            ArrayList mapped = DocumentMapper.mapDocument(snapshot);
            this.callback.p(mapped);
            return;
         }
         case 0: {
            ArrayList mapped = DocumentMapper.mapDocument(snapshot);
            this.callback.p(mapped);
         }
      }
   }
}
