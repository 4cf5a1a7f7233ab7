package app.listeners;

import android.os.RemoteException;

import app.bridge.RemoteFailure;
import app.remote.RemoteMarker;
import java.util.ArrayList;

/**
 * Passes each setting to the remote delegate. The checked RemoteException is rethrown as the
 * unchecked RemoteFailure, so callers need no try block.
 */
public final class RemoteMarkerWrapper implements Marker {
   public final RemoteMarker remote;
   public final float scale;
   /**
    * Read once at construction and never refreshed.
    */
   public final String markerId;

   public RemoteMarkerWrapper(RemoteMarker remote, boolean connected, float scale) {
      this.remote = remote;
      this.scale = scale;

      // markerId is final, so the catch has to throw. A failed read aborts construction instead of
      // leaving the id unassigned.
      try {
         this.markerId = remote.delegate.zzk();
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setAlpha(float alpha) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzA(alpha);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setDraggable(boolean on) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzp(on);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setColor(int color) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzu(color);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setFlat(boolean flat) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzr(flat);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setPoints(ArrayList points) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzt(points);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setStrokeColor(int strokeColor) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzq(strokeColor);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setWidth(float width) {
      // Only the width is multiplied by scale: a width of 2 with scale 1.5 sends 3.0. Alpha and
      // colors are passed through unchanged.
      float scaledWidth = width * this.scale;
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzx(scaledWidth);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setHoles(ArrayList holes) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzs(holes);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }

   @Override
   public final void setVisible(boolean visible) {
      RemoteMarker remote = this.remote;

      try {
         remote.delegate.zzz(visible);
      } catch (RemoteException e) {
         throw new RemoteFailure(e, 0);
      }
   }
}
