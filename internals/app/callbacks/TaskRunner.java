// Library-internal code cut out of app/callbacks/TaskRunner.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 39-56
import com.google.common.util.concurrent.ListenableFuture;
import constraints.ConstraintWatcher;
import core.CallLogItem;
import core.TaskExecutor;
import coroutines.Dispatcher;
import coroutines.Job;
import dialer.RevealController;
import drawing.DrawTracker;
import fonts.FontRetrievalCallback;
import foreground.ForegroundDispatcher;
import formatting.DateFormatter;
import functional.ValueConsumer;
import futures.CancelledState;
import futures.SettableTaskFuture;
import history.HistoryLoader;
import ids.WorkIds;
import listener.ResultListener;
import listing.AdapterCallback;

// first commit, lines 58-79
import queue.QueueItem;
import queue.QueueWorker;
import recreate.RecreationCallbacks;
import recreate.Recreator;
import result.ResultData;
import result.ResultTask;
import runner.WorkProcessor;
import runner.WorkRunner;
import scheduling.DelayedScheduler;
import serial.SerialExecutor;
import shared.CallUtils;
import shared.Holder;
import shared.WorkEntry;
import startup.StartupState;
import threads.StrictThreadConfig;
import ui.CallInfoController;
import ui.UpdateRunnable;
import updates.ForegroundRunnable;
import updates.NotificationUpdater;
import work.ForegroundDetails;
import work.WorkLogger;
import work.WorkResult;

// first commit, lines 85-87
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// first commit, lines 104-125
    }

    /** Same as the other constructor, with the data given first. */
    public TaskRunner(Object data, int kind, Object target, boolean dataFirst) {
        this.kind = kind;
        this.data = data;
        this.target = target;
    }

    /**
     * Scheduling the next task sits in finally so the serial executor still advances when the task
     * throws. Requires data to be a SerialExecutor, and scheduleNext runs while its lock is held.
     */
    private void runThenRelease() {
        try {
            ((Runnable) target).run();
        } finally {
            SerialExecutor u = (SerialExecutor) data;
            synchronized (u.lock) {
                u.scheduleNext();
            }
        }

// first commit, lines 300-341
                break;
            case 10:
                ((ResultListener) ((ResultTask) target).listener).onResult((ResultData) data);
                break;
            // If put is interrupted, the item is not queued. The interrupt flag is restored so
            // code further up the stack still sees it.
            case 11:
                try {
                    ((QueueWorker) target).queue.put((QueueItem) data);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            case 12:
                ((RecreationCallbacks) data).recreatingToken = target;
                break;
            case 13:
                ((Application) data).unregisterActivityLifecycleCallbacks((RecreationCallbacks) target);
                break;

            // Uses the three-argument performStopActivity when it exists, otherwise the
            // two-argument form. Exceptions thrown inside the invoked method arrive wrapped in
            // InvocationTargetException and are only logged by the Throwable branch below.
            case 14:
                Object t = target, d = data;
                try {
                    Method m = Recreator.performStopActivity3;
                    if (m != null) {
                        m.invoke(d, t, false, "AppCompat recreation");
                    } else {
                        Recreator.performStopActivity2.invoke(d, t, false);
                    }
                } catch (RuntimeException e) {
                    // Only the framework's own "Unable to stop" failure is rethrown.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }


// first commit, lines 347-378
                ((SFSearchContactLoadBuilder) loadTask.builder).dataList = (ArrayList<SFContactModel>) data;
                ((SFSearchContactLoadBuilder) loadTask.builder).contactsView.onContactLoaded(((SFSearchContactLoadBuilder) loadTask.builder).dataList);
                ((SFSearchContactLoadBuilder) loadTask.builder).isContactLoadInProcess = false;
                break;
            // A holder with a null callback makes this a no-op.
            case 16:
                final Holder j = (Holder) data;
                final FontRetrievalCallback callbackAndHandler = (FontRetrievalCallback) j.value;
                if (callbackAndHandler != null) {
                    callbackAndHandler.onFontRetrieved(((Typeface) target));
                }
                break;
            case 17:
                ((ValueConsumer) data).accept(target);
                break;

            // The policy is set on the current thread before the task runs, and it stays set
            // afterwards. Any network access on this thread then kills the process. Every
            // Throwable from the task goes to errorHandler and is not rethrown.
            case 18:
                StrictThreadConfig config = (StrictThreadConfig) target;
                if (config.strictMode) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) data).run();
                } catch (Throwable ex) {
                    config.errorHandler.handle(ex);
                }



// first commit, lines 454-581
                break;
            case 22:
                // First draw is done: mark it and stop listening for draws.
                StartupState startupInfo = StartupState.getInstance();
                // Fails unless called on the main thread, before any state is changed.
                ThreadChecks.ensureMainThread();
                startupInfo.firstDrawDone.set(true);

                ((DrawTracker) target).state.drawn = true;
                ((DrawTracker) target).view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) data);
                ((DrawTracker) target).state.listeners.clear();
                break;

            // Any Throwable from getForegroundInfo is delivered through the future rather than
            // thrown to the caller.
            case 23:
                SettableTaskFuture updateFuture = (SettableTaskFuture) data;
                try {
                    updateFuture.set(((Worker) target).getForegroundInfo());
                } catch (Throwable throwable) {
                    updateFuture.setException(throwable);
                }
                break;
            // Does nothing if the result future is already cancelled. Otherwise it blocks until
            // the future in data completes, then starts the work. A failure in either step becomes
            // the result future's exception.
            case 24:
                WorkRunner wrapper = ((WorkRunner) target);
                if (!(wrapper.resultFuture.value instanceof CancelledState)) {
                    try {
                        ((ListenableFuture<?>) data).get();

                        WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + wrapper.workSpec.workerClassName);

                        WorkRunner runner = wrapper;
                        runner.resultFuture.setFuture(runner.worker.startWork());

                    } catch (Throwable th) {
                        wrapper.resultFuture.setException(th);
                    }
                }

                break;
            // onWorkFinished always runs, whatever the outcome.
            case 25:
                String workDescription = (String) data;
                WorkRunner finishedRunner = (WorkRunner) target;

                try {
                    final WorkResult result = (WorkResult) finishedRunner.resultFuture.get();
                    // A null result is only logged. finishedRunner.result keeps its previous
                    // value.
                    if (result == null) {
                        String errorMessage = finishedRunner.workSpec.workerClassName + " returned a null result. Treating it as a failure.";
                        WorkLogger.get().error(WorkRunner.TAG, errorMessage);
                    } else {
                        WorkLogger.get().debug(WorkRunner.TAG, finishedRunner.workSpec.workerClassName + " returned a " + result + ".");
                        finishedRunner.result = result;
                    }
                } catch (CancellationException e) {
                    WorkLogger logger = WorkLogger.get();
                    // A cancellation is logged only when the logger's minimum level allows INFO.
                    if (logger.minLevel <= Log.INFO) {
                        Log.i(WorkRunner.TAG, workDescription + " was cancelled", e);
                    }
                } catch (InterruptedException | ExecutionException ex) {
                    WorkLogger.get().errorWithThrowable(WorkRunner.TAG, workDescription + " failed because it threw an exception/error", ex);
                } finally {
                    finishedRunner.onWorkFinished();
                }
                break;
            case 26:
                DelayedScheduler h = (DelayedScheduler) target;
                WorkLogger.get().debug(DelayedScheduler.TAG, "Scheduling work " + ((WorkEntry) data).id);
                h.scheduler.schedule((WorkEntry) data);
                break;
            // The running worker is read under the processor's lock, then registered under the
            // dispatcher's lock. The two locks are not held together here. Work that is not
            // running, or that has no constraints, is ignored.
            case 27:
                WorkProcessor f = ((ForegroundDispatcher) target).workManager.processor;
                String workSpecId = (String) data;
                final WorkRunner enqueuedWorker;
                // Start tracking the constraints of the running work, if it has any.
                WorkEntry enqueuedWorkSpec = null;
                synchronized (f.lock) {
                    enqueuedWorker = f.getRunningWorker(workSpecId);
                    if (enqueuedWorker != null) {
                        enqueuedWorkSpec = enqueuedWorker.workSpec;
                    }
                }
                if (enqueuedWorkSpec != null && enqueuedWorkSpec.hasConstraints()) {
                    synchronized (((ForegroundDispatcher) target).lock) {
                        ((ForegroundDispatcher) target).workSpecsById.put(WorkIds.idOf(enqueuedWorkSpec), enqueuedWorkSpec);
                        Job future = ConstraintWatcher.listen(((ForegroundDispatcher) target).constraintsTracker, enqueuedWorkSpec,
                                ((Dispatcher) ((TaskExecutor) ((ForegroundDispatcher) target).taskExecutor).dispatcher), (ForegroundDispatcher) target);
                        ((ForegroundDispatcher) target).trackedJobs.put(WorkIds.idOf(enqueuedWorkSpec), future);
                    }
                }
                break;
            case 28:
                runThenRelease();
                break;
            // Skips the update if the future is already cancelled. Null foreground info becomes an
            // IllegalStateException, and that exception and any other failure are set on the
            // future. On success the future follows the notification update's future.
            default:
                if (!(((ForegroundRunnable) target).future.value instanceof CancelledState)) {
                    try {
                        SettableTaskFuture future = (SettableTaskFuture) data;
                        ForegroundDetails foregroundInfo_1 = (ForegroundDetails) future.get();
                        if (foregroundInfo_1 == null) {
                            throw new IllegalStateException(
                                    "Worker was marked important (" + ((ForegroundRunnable) target).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        WorkLogger.get().debug(ForegroundRunnable.TAG,
                                "Updating notification for " + ((ForegroundRunnable) target).workSpec.workerClassName);
                        ForegroundRunnable runnable = (ForegroundRunnable) target;
                        UUID id = runnable.worker.getId();
                        NotificationUpdater updater = (NotificationUpdater) runnable.foregroundUpdater;
                        SettableTaskFuture notificationFuture = new SettableTaskFuture();
                        updater.taskExecutor.executeTask(new UpdateRunnable(updater, notificationFuture, id,
                                foregroundInfo_1, runnable.context, 1));
                        runnable.future.setFuture(notificationFuture);
                    } catch (Throwable th) {
                        ((ForegroundRunnable) target).future.setException(th);
                    }
                }
