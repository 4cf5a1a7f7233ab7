/*
 * Turns each PolygonOptionsSink call into one call on remote.delegate, made at once with no value
 * held back or stored here. The constructor fetches the polygon id before any setter can run, and
 * scale stays fixed for the controller's life. A failed delegate call surfaces at the exact setter
 * that made it.
 */
package app.listeners;

import android.os.RemoteException;

import app.bridge.RemoteFailure;
import app.remote.Polygon;
import java.util.ArrayList;

/**
 * Passes each setting to the remote delegate. The checked RemoteException is rethrown as the
 * unchecked RemoteFailure, so callers need no try block.
 */
public final class PolygonController implements PolygonOptionsSink {
   public final Polygon remote;
   /**
    * Used only by setStrokeWidth; changing the scale means building a new controller.
    */
   public final float scale;
   /**
    * Read once at construction and never refreshed.
    */
   public final String polygonId;

   public PolygonController(Polygon remote, boolean consumeTapEvents, float scale) {
      this.remote = remote;
      this.scale = scale;

      // polygonId is final, so the catch has to throw. A failed read aborts construction instead of
      // leaving the id unassigned.
      try {
         this.polygonId = remote.delegate.zzk();
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setZIndex(float zIndex) {
      // No setter checks its argument here; each value reaches the delegate exactly as received.
      try {
         remote.delegate.zzA(zIndex);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setConsumeTapEvents(boolean consumeTapEvents) {
      try {
         remote.delegate.zzp(consumeTapEvents);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setStrokeColor(int strokeColor) {
      try {
         remote.delegate.zzu(strokeColor);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setGeodesic(boolean geodesic) {
      try {
         remote.delegate.zzr(geodesic);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setPoints(ArrayList points) {
      // The delegate gets the same list reference the caller passed.
      try {
         remote.delegate.zzt(points);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setFillColor(int fillColor) {
      try {
         remote.delegate.zzq(fillColor);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setStrokeWidth(float width) {
      // Only the width is multiplied by scale: a width of 2 with scale 1.5 sends 3.0. The z-index
      // and colors are passed through unchanged.
      float scaledWidth = width * this.scale;

      try {
         remote.delegate.zzx(scaledWidth);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setHoles(ArrayList holes) {
      try {
         remote.delegate.zzs(holes);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setVisible(boolean visible) {
      try {
         remote.delegate.zzz(visible);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }
}
