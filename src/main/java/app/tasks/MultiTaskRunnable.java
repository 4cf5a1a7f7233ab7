/*
 * Gives one Runnable class that performs many unrelated small jobs, picked by kind when run is
 * called. These jobs include posting a message to a Flutter channel, running work under chosen
 * thread settings, completing futures and task sources, releasing serial-queue permits, adding and
 * removing camera and LiveData observers, loading a stored App Check token from SharedPreferences,
 * moving session tasks between sets, and registering merged LiveData sources. Each case casts
 * target and argument to the types it expects, so a caller must pair each kind with matching
 * objects or the cast throws ClassCastException. The runnable keeps no state of its own beyond its
 * three final fields. Any shared state lives in the objects passed in, and some cases lock on
 * them.
 */
package app.tasks;

import items.ItemBundle;

import camera.CameraDetails;
import camera.CameraRepository;
import camera.CameraUnit;
import camera.DoneFuture;
import camera.FutureCallback;
import camera.ObserverAdapter;
import camera.ResultHolder;
import camera.StateObserver;
import camera.TrackedSurface;

import webview.PaymentSession;
import webview.SnapshotData;

import app.channel.TokenSink;

import android.content.SharedPreferences;
import android.media.ImageWriter;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.P_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;

import extras.ExtrasMap;

import app.proxy.ErrorEvent;
import app.proxy.FieldStore;

import support.ImageReleaseListener;

/**
 * Runs one of several small tasks; {@code kind} selects which one, and
 * {@code target} and {@code argument} are its two inputs.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Serves kind 22. The null check on values and the add to a list run under the group's own
     * monitor, so they act as one step with respect to other code that also locks on the group.
     * Once values exists, the provider is resolved at once with get() and is not queued.
     */
    private final void deliverResult() {
        components.LazyGroup group = (components.LazyGroup) target;
        inject.ValueProvider member = (inject.ValueProvider) argument;
        synchronized (group) {
            // Before the values are resolved, providers are kept pending
            if (group.values == null) {
                group.pending.add(member);
            } else {
                group.values.add(member.get());
            }
        }
    }

    @Override
    public final void run() {
        // Kinds 0 through 28 each have their own case, and any other value falls through to
        // default.
        switch (kind) {
            case 14: {
                PaymentSession session = (PaymentSession) target;
                webview.MessageReply collector = new webview.MessageReply(4);
                pairs.ApiPair pair = session.apiPair;
                // The session's numeric identifier comes from the pair's registry. A session that
                // was never registered yields null and fails with IllegalStateException before any
                // message is built.
                Long identifier = ((SnapshotData) pair.registry).identifierOf(session);
                if (identifier == null) {
                    throw new IllegalStateException("Could not find identifier for JavaScriptChannel.");
                }
                messaging.ApiCodec codec = new messaging.ApiCodec();
                BinaryMessenger messenger = (BinaryMessenger) pair.messenger;
                channels.MessageChannelRequest request = new channels.MessageChannelRequest(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannelFlutterApi.postMessage",
                        codec,
                        null,
                        false
                );
                // The payload is the two-element list [identifier, message]. It is copied into an
                // ArrayList because Arrays.asList returns a fixed-size view.
                List list = Arrays.asList(identifier, (String) argument);
                request.send(new ArrayList<>(list), new handlers.TaggedReply(collector, 27));
                return;
            }
            case 23: {
                ImageReleaseListener listener = (ImageReleaseListener) target;
                listener.onImageReleased((ImageWriter) argument);
                return;
            }
            case 22: {
                deliverResult();
                return;
            }
            case 24: {
                app.transport.ThreadSettings config = (app.transport.ThreadSettings) target;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable runs, so that work runs under them. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                return;
            }
            case 25: {
                Callable callable = (Callable) target;
                futures.SettableResult future = (app.transport.TransportFuture) ((boxes.FutureBox) argument).future;
                try {
                    // Any Exception from the callable goes to fail and does not escape run. Errors
                    // are not caught and still propagate.
                    future.complete(callable.call());
                } catch (Exception ex) {
                    future.fail(ex);
                }
                return;
            }
            case 26: {
                Runnable runnable = (Runnable) argument;
                dispatch.SerialQueue command = (dispatch.SerialQueue) target;
                Semaphore semaphore = command.permits;
                // The finally block releases the permit and schedules the next item even when the
                // runnable throws. Without it, one failing task would hold its permit and stall
                // the queue. The permit is released before scheduleNext, so the next step sees it
                // free.
                try {
                    runnable.run();
                } finally {
                    semaphore.release();
                    command.scheduleNext();
                }
                return;
            }
            case 27: {
                appcheck.TokenValue refresh = (appcheck.TokenValue) argument;
                ((TokenSink) target).onToken(refresh.token);
                return;
            }
            case 0: {
                ObserverHost lifecycle = (ObserverHost) target;
                HostObserver observer = (HostObserver) argument;
                lifecycle.observers.remove(observer);
                return;
            }
            case 1: {
                CallbackHolder holder = (CallbackHolder) target;
                FieldStore store = holder.store;
                // A holder without a store fails here with IllegalStateException rather than later
                // inside sendBundle.
                if (store == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                ErrorEvent.sendBundle((ItemBundle) argument, (results.ResultCallback) store.callback);
                return;
            }
            case 2: {
                CallbackHolder holder = (CallbackHolder) target;
                FieldStore store = holder.store;
                // Both the store and the extras argument must be non-null, or this throws
                // NullPointerException. The callback receives the absolute path of the store's
                // file.
                Objects.requireNonNull(store);
                Objects.requireNonNull((ExtrasMap) argument);
                ErrorEvent.sendPath(((File) store.file).getAbsolutePath(), (results.ResultCallback) store.callback);
                return;
            }
            case 3: {
                CameraUnit camera = (CameraUnit) target;
                camera.info().stateData().removeObserver((Observer) argument);
                return;
            }
            case 4: {
                CameraDetails controller = (CameraDetails) target;
                controller.stateData().observeForever((StateObserver) argument);
                return;
            }
            case 5: {
                CameraRepository info = (CameraRepository) target;
                CameraUnit camera = (CameraUnit) argument;
                // The completer is completed and cleared only when the last camera leaves the
                // set. getClass() acts as a null check on the completer.
                synchronized (info.lock) {
                    // Example: with cameras A and B releasing, A's task leaves {B}, so nothing
                    // completes. B's task then empties the set, completes the completer with null,
                    // and clears both the completer and future references.
                    info.releasing.remove(camera);
                    if (info.releasing.isEmpty()) {
                        info.completer.getClass();
                        info.completer.set(null);
                        info.completer = null;
                        info.future = null;
                    }
                }
                return;
            }
            case 6: {
                FutureCallback setup = (FutureCallback) argument;
                DoneFuture future = (DoneFuture) target;
                // The getClass call fails fast with NullPointerException if the future is null,
                // before the callback is touched.
                future.getClass();
                try {
                    // A value goes to onValue. Both ExecutionException and InterruptedException go
                    // to onError, and each path returns at once.
                    setup.onValue(future.source.value);
                    return;
                } catch (ExecutionException e) {
                    setup.onError(e);
                    return;
                } catch (InterruptedException e) {
                    setup.onError(e);
                    return;
                }
            }
            case 7: {
                TrackedSurface surface = (TrackedSurface) target;
                String trace = (String) argument;
                surface.getClass();
                try {
                    // This blocks until the surface's termination future finishes. On success, the
                    // shared used count drops by one and both counts are printed.
                    surface.terminationFuture.get();
                    surface.printCounts(TrackedSurface.usedCount.decrementAndGet(), TrackedSurface.totalCount.get(), "Surface terminated");
                } catch (Exception e) {
                    logging.TagLog.write("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + trace);
                    synchronized (surface.lock) {
                        Boolean closed = surface.closed;
                        int useCount = surface.useCount;
                        // For example, a closed surface with no users reports "[closed: true,
                        // use_count: 0]".
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, closed, useCount);
                        throw new IllegalArgumentException(message, e);
                    }
                }
                return;
            }
            case 8: {
                observable.ObservableData wrapper = (observable.ObservableData) target;
                futures.ResultCompleter completer = (futures.ResultCompleter) argument;
                // A null holder means the LiveData has never been set, and that case is reported
                // as an error rather than completing with null.
                ResultHolder holder = (ResultHolder) ((LiveData) wrapper.liveData).getValue();
                if (holder == null) {
                    completer.setError(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer.set(holder.value);
                }
                return;
            }
            case 9: {
                observable.ObservableData wrapper = (observable.ObservableData) target;
                ObserverAdapter observer = (ObserverAdapter) argument;
                LiveData source = (LiveData) wrapper.liveData;
                source.removeObserver(observer);
                return;
            }
            case 10: {
                ObserverAdapter wrapper = (ObserverAdapter) target;
                // Values are forwarded only while the active flag is set. After it is cleared,
                // posted values are dropped.
                if (wrapper.active.get()) {
                    wrapper.observer.onValue(((ResultHolder) argument).value);
                }
                return;
            }
            case 11: {
                appcheck.CheckClient provider = (appcheck.CheckClient) target;
                String tag = appcheck.AppCheckLog.INSTANCE.tag;
                appcheck.StoredToken result = null;
                components.LazyValue accessor = provider.storage.prefs;
                String type = ((SharedPreferences) accessor.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String value = ((SharedPreferences) accessor.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                // A token is parsed only when both the type and the token string are stored. If
                // either is missing, result stays null.
                if (type != null && value != null) {
                    try {
                        String name = type;
                        if (name == null) {
                            throw new NullPointerException("Name is null");
                        }
                        int mode;
                        // Only the two known type strings are accepted. Any other string throws
                        // IllegalArgumentException, which the catch below handles.
                        if (name.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            mode = 1;
                        } else if (name.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                            mode = 2;
                        } else {
                            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(name));
                        }
                        int branch = support.Ordinals.indexOf(mode);
                        // Branch 0 parses the stored string as a default token and branch 1 as an
                        // unknown token. Any other branch only logs.
                        if (branch == 0) {
                            result = appcheck.StoredToken.parseDefault(value);
                        } else if (branch == 1) {
                            result = appcheck.StoredToken.parseUnknown(value);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        String msg = "Failed to parse TokenType of stored token  with type [" + type + "] with exception: " + e.getMessage();
                        Log.e(tag, msg, null);
                        ((SharedPreferences) accessor.get()).edit()
                                .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                                .apply();
                    }
                }
                // The cached token is replaced only by a successful parse, so a failed or missing
                // load keeps whatever was cached before.
                if (result != null) {
                    provider.cachedToken = result;
                }
                TaskCompletionSource completer = (TaskCompletionSource) argument;
                // The task source completes with null whether or not a token was loaded. The
                // loaded token is reached through cachedToken, not through this result.
                completer.setResult(null);
                return;
            }
            case 12: {
                calls.CallHandle holderWrapper = (calls.CallHandle) target;
                listeners.ResultListener callback = holderWrapper.callback;
                errors.ErrorInfo error = (errors.ErrorInfo) argument;
                // The error info is wrapped before being handed to onFailure.
                errors.WrappedError wrapped = new errors.WrappedError(error);
                callback.onFailure(wrapped);
                return;
            }
            case 13: {
                calls.CallHandle holderWrapper = (calls.CallHandle) target;
                listeners.ResultListener callback = holderWrapper.callback;
                callback.onSuccess((String) argument);
                return;
            }
            case 15: {
                sessions.SessionTask disposable = (sessions.SessionTask) target;
                sessions.Activation activation = (sessions.Activation) argument;
                // The order matters: onStart runs first, then the activation is stored on the
                // task, then onActivated runs and can already see it.
                activation.onStart.run();
                disposable.activation = activation;
                disposable.onActivated.run();
                return;
            }
            case 16: {
                sessions.SessionManager manager = (sessions.SessionManager) target;
                sessions.SessionTask disposable = (sessions.SessionTask) argument;
                synchronized (manager) {
                    // The snapshot is taken before this task is added to active. The loop below
                    // therefore refreshes only tasks that were already active, and this task is
                    // refreshed once on its own.
                    HashSet copy = new HashSet((HashSet) manager.active);
                    ((HashSet) manager.waiting).remove(disposable);
                    ((HashSet) manager.active).add(disposable);
                    sessions.Activation status = disposable.activation;
                    links.Link link = null;
                    if (status != null) link = status.link;
                    // When the task has no activation, no link, or a link whose state is not open,
                    // its key is dropped from byKey. For example, a null activation gives a null
                    // link and then a null key, so nothing is removed.
                    if (link == null || !((sessions.SessionState) link.state).isOpen()) {
                        sessions.Activation current = disposable.activation;
                        Object key = null;
                        if (current != null) key = current.key();
                        if (key != null) {
                            HashMap map = (HashMap) manager.byKey;
                            sessions.Activation latest = disposable.activation;
                            map.remove(latest != null ? latest.key() : null);
                        }
                    }
                    manager.refresh(disposable);
                    Iterator iter = copy.iterator();
                    while (iter.hasNext()) {
                        sessions.SessionTask other = (sessions.SessionTask) iter.next();
                        manager.refresh(other);
                    }
                }
                return;
            }
            case 17: {
                mediator.MergedData merger = (mediator.MergedData) target;
                // A fresh listener is built on each run. It is paired with the source in wrapper,
                // which is what gets stored and observed.
                adapters.ObserverWrapper listener = new adapters.ObserverWrapper(new financialconnections.networking.ChangeRelay(merger, 21), 2);
                LiveData source = (LiveData) argument;
                if (source == null) {
                    throw new NullPointerException("source cannot be null");
                }
                P_2 wrapper = new P_2(source, listener);
                linkedmap.LinkedMap map = merger.sources;
                // An existing entry supplies the stored pair. Otherwise the new pair is appended
                // and stored stays null, which marks the source as new.
                linkedmap.LinkedEntry existing = map.entryFor(source);
                P_2 stored = null;
                if (existing != null) {
                    stored = (P_2) existing.value;
                } else {
                    // Append a new entry at the end of the linked map
                    linkedmap.LinkedEntry added = new linkedmap.LinkedEntry(source, wrapper);
                    // The size is counted before linking. In an empty map (last is null), the new
                    // entry becomes both first and last.
                    map.size++;
                    linkedmap.LinkedEntry last = map.last;
                    if (last == null) {
                        map.first = added;
                        map.last = added;
                    } else {
                        last.next = added;
                        added.previous = last;
                        map.last = added;
                    }
                }
                P_2 previous = stored;
                // A source that is already present fails if its stored observer is not the same
                // object as this run's listener.
                if (previous != null && previous.b != listener) {
                    throw new IllegalArgumentException("This source was already added with the different observer");
                }
                // Observation starts immediately only for a newly added source while the merger
                // has active observers. Otherwise the source is only recorded.
                if (previous == null && merger.activeCount > 0) {
                    source.observeForever(wrapper);
                }
                return;
            }
            case 18: {
                workers.BarrierTask barrier = (workers.BarrierTask) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    barrier.run();
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even if
                    // the barrier task throws.
                    latch.countDown();
                }
                return;
            }
            case 19: {
                jobs.Job task = (jobs.Job) target;
                TaskCompletionSource completer = (TaskCompletionSource) argument;
                try {
                    // The job's return value completes the source. Any Exception fails it instead
                    // of escaping run.
                    completer.setResult(task.execute());
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            }
            case 20: {
                futures.ResultCompleter completer = (futures.ResultCompleter) target;
                futures.PendingFuture future = (futures.PendingFuture) argument;
                // The completer finishes with null first, then the pending future is cancelled
                // with interruption allowed.
                completer.set(null);
                future.cancel(true);
                return;
            }
            case 21: {
                components.DeferredValue deferred = (components.DeferredValue) target;
                inject.ValueProvider value = (inject.ValueProvider) argument;
                // UNSET marks a value that was never provided, so a second call fails here. The
                // check runs before the lock is taken.
                if (deferred.delegate != components.DeferredValue.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.ProviderHandler pendingHandler;
                // Taking the handler, clearing it, and storing the delegate happen together under
                // the lock. The handler is then called outside the lock.
                synchronized (deferred) {
                    pendingHandler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = value;
                }
                pendingHandler.onProvided(value);
                return;
            }
            case 28: {
                changes.ChangeEvent changed = (changes.ChangeEvent) argument;
                ((TokenSink) target).onToken(changed.value);
                return;
            }
            default: {
                ((workers.WorkerPool) target).pendingActions.add((workers.WorkerAction) argument);
                return;
            }
        }
    }
}
