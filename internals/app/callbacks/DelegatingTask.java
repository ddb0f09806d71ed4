// Library-internal code cut out of app/callbacks/DelegatingTask.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 3-7
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

// first commit, lines 13-18
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import buffers.BufferUtils;
import checks.NullChecks;

// first commit, lines 21-64
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;
import constraints.ConstraintChecker;
import coroutines.ActiveJob;
import coroutines.CancellableJob;
import coroutines.Dispatcher;
import data.Container;
import database.InvalidationClient;
import emoji.FontLoader;
import executors.InlineExecutor;
import fontprovider.FontResult;
import fonts.FontHelper;
import futures.CancelledState;
import futures.ResultFuture;
import lifecycle.AppLifecycleOwner;
import lifecycle.EventRegistry;
import lifecycle.LifecycleEvent;
import metadata.MetadataReader;
import model.LoaderCallback;
import model.TrackerSet;
import model.WorkSpecQueries;
import model.WorkSpecRecord;
import recreate.ActivityRestarter;
import recreate.LifecycleCheckCallbacks;
import streams.StreamUtils;
import tasks.PendingTask;
import text.Texts;
import tracing.TraceHelper;
import tracking.ConstraintWatcher;
import typeface.TypefaceFactory;
import ui.DrawReporter;
import ui.PendingRunner;
import work.BaseWorker;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import workers.WorkerLog;
import workimpl.WorkManagerCore;

// first commit, lines 66-68
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

// first commit, lines 82-175
    // Notifies the given tables as invalidated when run.
    public DelegatingTask(InvalidationClient client, String[] tables) {
        // Only the table names are kept, as kind 5. The client argument is not stored.
        kind = 5;
        target = tables;
    }

    // Starts the delegate worker once its constraints are met; otherwise fails or retries the future.
    private final void delegateWork() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
        NullChecks.checkParameter(constraintTrackingWorker, "this$0");
        ResultFuture future = constraintTrackingWorker.g;
        // If the future is already cancelled, nothing is created or started and the future is left
        // as it is.
        if (!(future.value instanceof CancelledState)) {
            String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            WorkLogger logger = WorkLogger.get();
            NullChecks.checkValue(logger, "get()");
            // A null or empty class name fails the future rather than retrying, because no
            // delegate can be built from it.
            if (className == null || className.length() == 0) {
                logger.error(WorkerLog.TAG, "No worker to delegate to.");
                future.set(new FailureResult());
                return;
            }
            BaseWorker createWorker = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.c);
            // The delegate is stored on field i before the null check. The start step below reads
            // it back from there.
            constraintTrackingWorker.i = createWorker;
            if (createWorker == null) {
                logger.debug(WorkerLog.TAG, "No worker to delegate to.");
                future.set(new FailureResult());
                return;
            }
            WorkManagerCore workManagerImpl = WorkManagerCore.getInstance(constraintTrackingWorker.getApplicationContext());
            WorkSpecQueries specQueries = workManagerImpl.database.u();
            String uuid = constraintTrackingWorker.getId().toString();
            NullChecks.checkValue(uuid, "id.toString()");
            WorkSpecRecord workSpec = specQueries.getById(uuid);
            // If no spec is stored under this worker's id, the future fails rather than retries.
            if (workSpec == null) {
                future.set(new FailureResult());
                return;
            }
            TrackerSet trackers = workManagerImpl.trackers;
            NullChecks.checkValue(trackers, "workManagerImpl.trackers");
            ConstraintChecker checker = new ConstraintChecker(trackers);
            Dispatcher dispatcher = (Dispatcher) ((Container) workManagerImpl.taskExecutor).content;
            NullChecks.checkValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
            ActiveJob job = ConstraintWatcher.watch(checker, workSpec, dispatcher, constraintTrackingWorker);
            // This listener (kind 17) cancels the constraint watch job whenever the future
            // completes, whether by success, failure, retry or cancel.
            future.addListener(new DelegatingTask(job, 17), new InlineExecutor(3));
            // Unmet constraints produce a retry, not a failure. The watch started above is still
            // cancelled by the listener.
            if (!checker.allMet(workSpec)) {
                logger.debug(WorkerLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                future.set(new RetryResult());
                return;
            }
            logger.debug(WorkerLog.TAG, "Constraints met for delegate ".concat(className));
            try {
                BaseWorker delegate = constraintTrackingWorker.i;
                NullChecks.checkNotNull(delegate);
                ListenableFuture startWork = delegate.startWork();
                NullChecks.checkValue(startWork, "delegate!!.startWork()");
                // A DispatchTask of kind 24 handles the delegate's future once it completes, on
                // the worker's background executor.
                startWork.addListener(new DispatchTask(24, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                return;
            } catch (Throwable th) {
                String tag = WorkerLog.TAG;
                String message = Texts.concat("Delegated worker ", className, " threw exception in startWork.");
                // The stack trace is logged only when the logger's minimum level is 3 (Log.DEBUG)
                // or lower.
                if (logger.minLevel <= 3) {
                    Log.d(tag, message, th);
                }
                // Under lock d, flag f decides the outcome. When set, the exception gives a retry,
                // as the log says constraints were unmet. Otherwise the work fails.
                synchronized (constraintTrackingWorker.d) {
                    if (constraintTrackingWorker.f) {
                        logger.debug(tag, "Constraints were unmet, Retrying.");
                        constraintTrackingWorker.g.set(new RetryResult());
                        return;
                    } else {
                        constraintTrackingWorker.g.set(new FailureResult());
                        return;
                    }
                }
            }
        }
    }


// first commit, lines 206-446
            case 3: {
                CarouselLayoutManager.d((CarouselLayoutManager) target);
                return;
            }
            case 4: {
                Activity activity = (Activity) target;
                // A finishing activity is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 on, plain recreate() is used with no reflection.
                if (sdkInt >= 28) {
                    Class threadClass = ActivityRestarter.activityThreadClass;
                    activity.recreate();
                    return;
                }
                Class threadClass = ActivityRestarter.activityThreadClass;
                boolean legacyRelaunch = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = ActivityRestarter.relaunchMethod;
                // On API 26 and 27 the reflective relaunch method is required. Without it the
                // plain recreate() fallback is used.
                if (legacyRelaunch && relaunchMethod == null) {
                    activity.recreate();
                    return;
                }
                // If neither stop method was resolved, plain recreate() is used.
                if (ActivityRestarter.legacyStopMethod == null && ActivityRestarter.stopMethod == null) {
                    activity.recreate();
                    return;
                }
                try {
                    Object token = ActivityRestarter.tokenField.get(activity);
                    if (token != null) {
                        Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                        if (mainThread != null) {
                            Application application = activity.getApplication();
                            // Once the callbacks are registered, a kind-13 task for the
                            // application and callbacks is posted on every exit path, both normal
                            // and exceptional.
                            LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                            application.registerActivityLifecycleCallbacks(callbacks);
                            Handler handler2 = ActivityRestarter.mainHandler;
                            // Posted to the main handler, so it runs after the current message
                            // rather than during the relaunch.
                            handler2.post(new TaskRunner(callbacks, 12, token, false));
                            if (legacyRelaunch) {
                                try {
                                    relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } catch (Throwable th) {
                                    handler2.post(new TaskRunner(application, 13, callbacks, false));
                                    // The rethrow reaches the outer catch, which calls recreate()
                                    // once more.
                                    throw th;
                                }
                            } else {
                                try {
                                    activity.recreate();
                                } catch (Throwable th) {
                                    handler2.post(new TaskRunner(application, 13, callbacks, false));
                                    throw th;
                                }
                            }
                            handler2.post(new TaskRunner(application, 13, callbacks, false));
                            return;
                        }
                    }
                    activity.recreate();
                    return;
                } catch (Throwable unused) {
                    activity.recreate();
                    return;
                }
            }
            case 5: {
                // null is passed as the first argument, since the client given to the constructor
                // is not kept.
                MultiInstanceInvalidationClient$callback$1.a(null, (String[]) target);
                return;
            }
            case 6: {
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            }
            case 7: {
                SearchBar.q((SearchBar) target);
                return;
            }
            case 8: {
                TextInputLayout.a((TextInputLayout) target);
                return;
            }
            case 9: {
                MaterialTimePicker.g((MaterialTimePicker) target);
                return;
            }
            case 10: {
                PendingRunner pendingRunner = (PendingRunner) target;
                NullChecks.checkParameter(pendingRunner, "this$0");
                Runnable runnable = pendingRunner.pending;
                if (runnable != null) {
                    runnable.run();
                    // pending is cleared only after it runs. If the runnable throws, it stays set
                    // and runs again next time.
                    pendingRunner.pending = null;
                    return;
                }
                return;
            }
            case 11: {
                DrawReporter.report((DrawReporter) target);
                return;
            }
            case 12: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) target;
                NullChecks.checkParameter(coroutineWorker, "this$0");
                // Job c is cancelled only when future d has been cancelled. Otherwise this kind
                // does nothing.
                if (coroutineWorker.d.value instanceof CancelledState) {
                    coroutineWorker.c.cancel(null);
                    return;
                }
                return;
            }
            case 13: {
                WorkInitializer.b((WorkInitializer) target);
                return;
            }
            case 14: {
                FontLoader loader = (FontLoader) target;
                // The lock is held only for this check. Loading happens outside it, so the
                // callback may be cleared meanwhile.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.retrieveFontInfo();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Only result code 0 builds the typeface. Every other code, 2 included, throws
                    // and ends in onFailed.
                    if (resultCode == 0) {
                        Container metadataRepo;
                        try {
                            int traceLevel = TraceHelper.level;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.context;
                            FontHelper fontHelper = loader.fontHelper;
                            fontHelper.getClass();
                            FontResult[] fontResults = {fontResult};
                            Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, fontResults, 0);
                            MappedByteBuffer buffer = BufferUtils.mapFile(loader.context, fontResult.uri);
                            // Both the mapped buffer and the typeface are required. Either one
                            // being null fails the load.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new Container(typeface, MetadataReader.read(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            int traceLevel = TraceHelper.level;
                            Trace.endSection();
                        }
                        // The callback is read again under the lock because it may have been
                        // cleared during loading. cleanUp runs on both the success and failure
                        // paths.
                        synchronized (loader.lock) {
                            LoaderCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadataRepo);
                            }
                        }
                        loader.cleanUp();
                        return;
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            case 15: {
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            }
            case 16: {
                delegateWork();
                return;
            }
            case 17: {
                CancellableJob job = (CancellableJob) target;
                NullChecks.checkParameter(job, "$job");
                // This is the listener registered in delegateWork, and it stops the constraint
                // watch.
                job.cancel(null);
                return;
            }
            case 18: {
                StreamUtils.closeQuietly((InputStream) target);
                return;
            }
            case 19: {
                ((PendingTask) target).execute();
                return;
            }
            default: {
                // Any kind outside 0 to 19 reaches this branch.
                AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) target;
                NullChecks.checkParameter(lifecycleOwner, "this$0");
                int resumedCount = lifecycleOwner.resumedCount;
                EventRegistry registry = lifecycleOwner.registry;
                // ON_PAUSE is sent only when no activity is resumed.
                if (resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP additionally needs no started activity and a pause already sent, either
                // in this run or an earlier one.
                if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            }
