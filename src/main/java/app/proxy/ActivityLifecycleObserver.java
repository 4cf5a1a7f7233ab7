/*
 * Turns one activity's lifecycle into a LifecycleOwner. The constructor registers this object for
 * application-wide activity callbacks, and each callback filters by the stored hash code. Matching
 * callbacks then drive the LifecycleRegistry. On destroy it unregisters itself before posting
 * ON_DESTROY, so the registry gets no later events.
 */
package app.proxy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks, LifecycleOwner {
   public final LifecycleRegistry registry;
   /**
    * Only the hash code is kept, not the Activity, so any activity whose hashCode matches is
    * treated as this one.
    */
   public final int activityHash;

   public ActivityLifecycleObserver(Activity activity) {
      this.registry = new LifecycleRegistry(this);
      this.activityHash = activity.hashCode();
      // Registering here means callbacks that happened before construction never reach the
      // registry.
      activity.getApplication().registerActivityLifecycleCallbacks(this);
   }

   @Override
   public final LifecycleRegistry getLifecycle() {
      return this.registry;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      if (activity.hashCode() == this.activityHash) {
         this.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      if (activity.hashCode() == this.activityHash) {
         this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      if (activity.hashCode() == this.activityHash) {
         this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      if (activity.hashCode() == this.activityHash) {
         this.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      if (activity.hashCode() == this.activityHash) {
         this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
      }
   }

   /**
    * Saving instance state has no lifecycle event of its own, so it is ignored.
    */
   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle out) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      if (activity.hashCode() == this.activityHash) {
         activity.getApplication().unregisterActivityLifecycleCallbacks(this);
         this.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
      }
   }
}
