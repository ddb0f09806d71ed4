// Library-internal code cut out of app/callbacks/DispatchTask.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 27-33
import app.binding.ActivityRecentListBinding;
import app.call.CallHelper;
import app.common.Logger2;
import app.common.RetryResult;
import app.constraints.ConstraintTracker;
import app.core.CoreComponentActivity;
import app.db.BottomSheetBinding;

// first commit, lines 44-51
import app.font.FontRetrievalCallback;
import app.foreground.ForegroundUpdater;
import app.futures.CancelledState;
import app.futures.SettableResult;
import app.launcher.WorkLauncher;
import app.lifecycle.BackDispatcherObserver;
import app.listeners.ConstraintListener;
import app.logging.WorkLog;

// first commit, lines 53-64
import app.reflect.Intrinsics;
import app.room.DatabaseHelper;
import app.room.RoomQuery;
import app.room.SerialExecutor;
import app.room.SharedStatement;
import app.sqlite.SqlStatement;
import dialer.util.AboutUsBinding;
import app.util.Callback;
import dialer.util.GuideLayoutBinding;
import app.view.ViewTagMarker;
import app.worker.WorkRunner;
import app.worker.WorkToken;

// first commit, lines 75-83
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.ImageDownload;

// first commit, lines 493-528
            }
            case 10: {
                // Stamps each view with the current time under one tag id and clears the other tag id.
                ViewTagMarker holder = (ViewTagMarker) this.target;
                int timeKey = holder.timestampTagId;
                View[] views = (View[]) this.payload;
                // A tag id of -1 disables that half of the work. nanoTime is monotonic, so these
                // stamps are only comparable with each other, not with wall-clock time.
                if (timeKey != -1) {
                    for (View view : views) {
                        view.setTag(holder.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (holder.clearTagId != -1) {
                    int length = views.length;
                    // index starts at 0 from the top of run and is only used by this loop.
                    for (; index < length; ++index) {
                        views[index].setTag(holder.clearTagId, null);
                    }
                }
                return;
            }
            case 11:
                ((FontRetrievalCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 12: {
                Runnable command = (Runnable) this.target;
                Intrinsics.checkNotNullParameter(command, "$command");
                SerialExecutor lock = (SerialExecutor) this.payload;
                Intrinsics.checkNotNullParameter(lock, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    lock.scheduleNext();
                }

// first commit, lines 616-714
            case 15:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.payload);
                return;
            case 16:
                Callables.a((Supplier) this.target, (Runnable) this.payload);
                return;
            case 17: {
                CoreComponentActivity owner = (BaseComponentActivity) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BackDispatcher dispatcher = (BackDispatcher) this.payload;
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                // The observer is added to the owner's lifecycle, so it runs according to that
                // lifecycle rather than immediately.
                BackDispatcherObserver task = new BackDispatcherObserver(1, dispatcher, owner);
                owner.lifecycleRegistry.addObserver(task);
                return;
            }
            case 18: {
                WorkRunner worker = (WorkRunner) this.target;
                Future future = (ListenableFuture) this.payload;
                // This only propagates cancellation. If the worker's result was cancelled, the
                // payload future is cancelled with interruption; otherwise nothing happens.
                if (worker.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                }
                return;
            }
            case 19: {
                WorkLauncher owner = (WorkLauncher) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                WorkToken token = (WorkToken) this.payload;
                Intrinsics.checkNotNullParameter(token, "$token");
                ((GuideLayoutBinding) owner.processor).stopWork(token, 3);
                return;
            }
            case 20: {
                Runnable command = (Runnable) this.payload;
                SerialExecutor lock = (SerialExecutor) this.target;
                lock.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    lock.scheduleNext();
                }
            }
            case 21: {
                Iterable listeners = (List) this.target;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                // Each listener receives the tracker's current state, read at the time that
                // listener is called.
                ConstraintTracker state = (ConstraintTracker) this.payload;
                Intrinsics.checkNotNullParameter(state, "this$0");
                for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                    listener.onConstraintChanged(state.currentState);
                }
                return;
            }
            case 22:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.payload);
                return;
            case 23: {
                ForegroundUpdater worker = (ForegroundUpdater) this.target;
                SettableResult future = (SettableResult) this.payload;
                // A cancelled worker cancels the payload future instead of chaining it. Otherwise
                // the payload future follows the foreground info future.
                if (!(worker.resultFuture.value instanceof CancelledState)) {
                    future.setFuture(worker.listenableWorker.getForegroundInfoAsync());
                } else {
                    future.cancel(true);
                }
                return;
            }
            case 24: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ListenableFuture innerFuture = (ListenableFuture) this.payload;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Checking areConstraintsUnmet and setting the future under worker.lock keeps both
                // steps atomic with respect to other code holding the same lock. When constraints
                // are unmet, the worker's future gets a retry result and innerFuture is not
                // attached.
                synchronized (worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        SettableResult future = worker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = WorkLog.TAG;
                        future.set(new RetryResult());
                    } else {
                        worker.future.setFuture(innerFuture);
                    }
                }
                return;
            }
            // Any kind outside 0 to 24 lands here, so a mistyped kind fails as a
            // ClassCastException on ImageDownload rather than being ignored.
            default:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletionSource) this.payload);
                return;
