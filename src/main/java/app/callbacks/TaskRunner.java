package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Worker;

import adapter.CallHistoryAdapter;
import adapter.ContactAdapter;
import adapter.ContactImageLoader;
import adapter.HistoryAdapter;
import adapter.StorageAdapter;
import adapter.StorageImageLoader;
import adapter.StorageViewHolder;
import checks.ThreadChecks;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFStorageLocationActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.ContactLoadTask;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFSearchContactLoadBuilder;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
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
import app.adapter.ContactPhotoLoader;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Runs one of several small jobs, chosen by {@code kind}, on {@code target} and {@code data}. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(): kinds 0 to 28 have their own case, and any other value takes
     * the default branch, which casts target to ForegroundRunnable.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public TaskRunner(int kind, Object target, Object data) {
        super();
        this.kind = kind;
        this.target = target;
        this.data = data;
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
    }

    @Override
    public final void run() {
        Looper mainLooper;
        Handler mainHandler;
        switch (kind) {
            // Kinds 0 to 2 only repost this runner to the main looper wrapped in a
            // DispatchRunnable. Kind 2 passes code 4, not 2.
            case 0:
                mainLooper = Looper.getMainLooper();
                mainHandler = new Handler(mainLooper);
                mainHandler.post(new DispatchRunnable(this, 0));
                break;
            case 1:
                mainLooper = Looper.getMainLooper();
                mainHandler = new Handler(mainLooper);
                mainHandler.post(new DispatchRunnable(this, 1));
                break;
            case 2:
                mainLooper = Looper.getMainLooper();
                mainHandler = new Handler(mainLooper);
                mainHandler.post(new DispatchRunnable(this, 4));
                break;
            // Here target is a DispatchRunnable whose own target is the activity. With a null
            // bitmap, the avatar colour is used as the background and the initial is shown instead
            // of the photo.
            case 3:
                DispatchRunnable r = (DispatchRunnable) target;
                SFCallLogDetailActivity activity = (SFCallLogDetailActivity) r.target;
                Bitmap bitmap = (Bitmap) data;
                if (bitmap != null) {
                    activity.binding.userImage.setImageBitmap(bitmap);
                    activity.binding.userInitial.setVisibility(View.GONE);
                } else {
                    activity.binding.userImage.setBackgroundColor(activity.avatarColor);
                    activity.binding.userInitial.setVisibility(View.VISIBLE);
                }
                break;
            // Builds a day-grouped list. A header item holding only a date goes before the first
            // call and before any call whose formatted day differs from the previous call's. For
            // example, calls on Mon, Mon, Tue give: header Mon, call, call, header Tue, call.
            // Items are appended to historyItems, so existing entries stay. Each date must parse
            // with Long.valueOf.
            case 4:
                List<CallLogItem> list = (List<CallLogItem>) data;
                Holder holder = (Holder) target;
                for (int listIndex = 0; listIndex < list.size(); listIndex++) {
                    if (listIndex == 0) {
                        CallLogItem group = new CallLogItem();
                        group.date = list.get(listIndex).date;
                        ((SFCallLogDetailActivity) holder.value).historyItems.add(group);
                        ((SFCallLogDetailActivity) holder.value).historyItems.add(list.get(listIndex));
                    } else {
                        String firstStr = DateFormatter.formatDay(((SFCallLogDetailActivity) holder.value), new Date(Long.valueOf(list.get(listIndex).date)));
                        CallLogItem date = list.get(listIndex - 1);
                        SFCallLogDetailActivity ma = ((SFCallLogDetailActivity) holder.value);
                        String secondStr = null;
                        if (date != null && list.size() > listIndex) {
                            secondStr = DateFormatter.formatDay(ma, new Date(Long.valueOf(list.get(listIndex - 1).date)));
                        }
                        // Days are compared as formatted strings, so two dates that format the
                        // same share one header.
                        if (secondStr != null && !secondStr.equals(firstStr)) {
                            CallLogItem group = new CallLogItem();
                            group.date = list.get(listIndex).date;
                            ((SFCallLogDetailActivity) holder.value).historyItems.add(group);
                        }
                        ((SFCallLogDetailActivity) holder.value).historyItems.add(list.get(listIndex));
                    }
                }
                ((SFCallLogDetailActivity) holder.value).binding.historyList.setVisibility(View.VISIBLE);
                // The adapter gets both the grouped list (items) and the raw calls list.
                AdapterCallback detailCallback = new AdapterCallback(2);
                CallHistoryAdapter historyAdapter = new CallHistoryAdapter();
                historyAdapter.activity = ((SFCallLogDetailActivity) holder.value);
                historyAdapter.items = ((SFCallLogDetailActivity) holder.value).historyItems;
                historyAdapter.calls = list;
                historyAdapter.showHeaders = true;
                historyAdapter.callback = detailCallback;
                ((SFCallLogDetailActivity) holder.value).binding.historyList.setAdapter(historyAdapter);
                break;
            case 5:
                // The header shows only when the list is non-empty. A null list throws on size().
                SFContactDetailActivity act = (SFContactDetailActivity) target;
                ContactAdapter adapterTemp = new ContactAdapter(4);
                adapterTemp.activity = act;
                adapterTemp.items = (ArrayList<SFContactModel>) data;
                act.binding.contactList.setAdapter(adapterTemp);
                if (adapterTemp.items.size() > 0) {
                    act.binding.contactListHeader.setVisibility(View.VISIBLE);
                } else {
                    act.binding.contactListHeader.setVisibility(View.GONE);
                }
                break;
            case 6:
                // Same day grouping as kind 4, for the history screen. This branch sets no calls
                // list and does not change the list's visibility.
                List<CallLogItem> list2 = (List<CallLogItem>) data;
                HistoryLoader historyLoader = (HistoryLoader) target;
                for (int listIndex = 0; listIndex < list2.size(); listIndex++) {
                    if (listIndex == 0) {
                        CallLogItem group = new CallLogItem();
                        group.date = list2.get(listIndex).date;
                        ((SFHistoryActivity) historyLoader.activity).historyItems.add(group);
                        ((SFHistoryActivity) historyLoader.activity).historyItems.add(list2.get(listIndex));
                    } else {
                        String firstStr = DateFormatter.formatDay(((SFHistoryActivity) historyLoader.activity), new Date(Long.valueOf(list2.get(listIndex).date)));
                        CallLogItem date = list2.get(listIndex - 1);
                        SFHistoryActivity ma = ((SFHistoryActivity) historyLoader.activity);
                        String secondStr = null;
                        if (date != null && list2.size() > listIndex) {
                            secondStr = DateFormatter.formatDay(ma, new Date(Long.valueOf(list2.get(listIndex - 1).date)));
                        }
                        if (secondStr != null && !secondStr.equals(firstStr)) {
                            CallLogItem group = new CallLogItem();
                            group.date = list2.get(listIndex).date;
                            ((SFHistoryActivity) historyLoader.activity).historyItems.add(group);
                        }
                        ((SFHistoryActivity) historyLoader.activity).historyItems.add(list2.get(listIndex));
                    }
                }
                AdapterCallback listCallback = new AdapterCallback(3);
                HistoryAdapter listAdapter = new HistoryAdapter(1);
                listAdapter.activity = ((SFHistoryActivity) historyLoader.activity);
                listAdapter.items = ((SFHistoryActivity) historyLoader.activity).historyItems;
                listAdapter.showHeaders = true;
                listAdapter.callback = listCallback;
                ((RecyclerView) ((SFHistoryActivity) historyLoader.activity).binding.historyList).setAdapter(listAdapter);
                break;
            case 7:
                SFStorageLocationActivity storageActivity = (SFStorageLocationActivity) target;
                StorageAdapter adapter = new StorageAdapter(3);
                adapter.activity = storageActivity;
                adapter.items = (ArrayList<SFContactModel>) data;
                adapter.contact = storageActivity.contact;
                ((RecyclerView) storageActivity.binding.locationList).setAdapter(adapter);
                break;

            case 8:
                ContactImageLoader imageLoader = (ContactImageLoader) target;
                Bitmap bt = (Bitmap) data;
                if (bt != null) {
                    imageLoader.holder.binding.userImage.setImageBitmap(bt);
                    imageLoader.holder.binding.userInitial.setVisibility(View.GONE);

                } else {
                    imageLoader.holder.binding.userImage.setImageResource(imageLoader.contact.getColorCode());
                    imageLoader.holder.binding.userInitial.setVisibility(View.VISIBLE);
                }


                break;
            // Without a bitmap, the colour code is first tried as an image resource. If that
            // throws, it is applied as the card background instead. Either way the initial is
            // shown.
            case 9:

                StorageImageLoader storageLoader = (StorageImageLoader) target;
                Bitmap bt2 = (Bitmap) data;
                if (bt2 != null) {
                    ((AppCompatImageView) ((StorageViewHolder) storageLoader.holder).binding.userImage).setImageBitmap(bt2);
                    ((AppCompatTextView) ((StorageViewHolder) storageLoader.holder).binding.userInitial).setVisibility(View.GONE);
                    ((AppCompatImageView) ((StorageViewHolder) storageLoader.holder).binding.userImage).setVisibility(View.VISIBLE);
                } else {
                    try {
                        ((AppCompatImageView) ((StorageViewHolder) storageLoader.holder).binding.userImage).setImageResource(((SFContactModel) (((StorageAdapter) storageLoader.adapter)).contact).getColorCode());

                    } catch (Exception e) {
                        ((CardView) ((StorageViewHolder) storageLoader.holder).binding.imageCard).setCardBackgroundColor(((SFContactModel) (((StorageAdapter) storageLoader.adapter)).contact).getColorCode());
                    }
                    ((AppCompatTextView) ((StorageViewHolder) storageLoader.holder).binding.userInitial).setVisibility(View.VISIBLE);

                }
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

                break;
            case 15:
                // The in-progress flag is cleared only after onContactLoaded returns. If the
                // callback throws, the flag stays true.
                ContactLoadTask loadTask = (ContactLoadTask) target;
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


                break;
            case 19:
                CallInfoController fragment = (CallInfoController) target;
                Bitmap userImage = (Bitmap) data;

                if (userImage != null) {
                    fragment.showAvatar(userImage, null);
                } else {
                    // The initial comes from the name text if that view exists, otherwise from the
                    // number text, otherwise "". For example, "Alice" gives "A". An empty name
                    // does not fall back to the number: substring then throws and char_ stays "".
                    String char_ = "";
                    try {
                        char_ = ((fragment.nameText == null) ? null : fragment.nameText.getText().toString()) != null ? (fragment.nameText == null) ? null : fragment.nameText.getText().toString() : (fragment.numberText == null) ? "" : fragment.numberText.getText().toString();
                        char_ = char_.substring(0, 1);
                    } catch (Exception e) {

                    }
                    fragment.showAvatar(null, char_);
                }
                break;
            // Reposts to the main looper as kind 19 to show the avatar, and only when photoView is
            // non-null.
            case 20:
                fragment = (CallInfoController) target;
                SFCallModel mDataSet = (SFCallModel) data;
                fragment.setName(CallUtils.getCallerName(mDataSet));
                fragment.setNumber(CallUtils.getCallerNumber(mDataSet));
                fragment.refresh();
                Bitmap userImg = null;
                if (fragment.photoView != null) {
                    SFCallModel mData = fragment.call;
                    SFApplication ap = SFApplication.instance;
                    if (mData != null) {
                        // The lookup runs at most once per call model. The fetched flag is set
                        // even when no photo is found, so a null photo is not retried.
                        if (mData.getUserImg() == null && !mData.isUserImgFetched()) {
                            // The number is taken from the call details only when the model has
                            // none yet.
                            if (mData.getPhnNumber() == null) {
                                String phone = CallUtils.extractNumber(mData.getCallDetails());
                                mData.setPhnNumber(phone);
                            }
                            Bitmap img = ContactPhotoLoader.loadPhoto(mData.getPhnNumber());
                            mData.setUserImgFetched(true);
                            mData.setUserImg(img);
                        }
                        userImg = mData.getUserImg();
                    }

                    Handler handler2 = new Handler(Looper.getMainLooper());
                    handler2.post(new TaskRunner(19, fragment, userImg));
                }
                break;

            case 21:
                RevealController screen = (RevealController) target;
                screen.hiddenView.setVisibility(View.GONE);
                // The reveal grows from the top-centre of revealView, from radius 0 to the larger
                // side. For example, left 0, right 400, top 100 and height 300 give centre (200,
                // 100) and radius 400.
                final int cy = screen.revealView.getTop();
                final int cx = (screen.revealView.getRight() + screen.revealView.getLeft()) / 2;

                // get the final radius for the clipping circle
                final int initialRadius = Math.max(screen.revealView.getWidth(), screen.revealView.getHeight());

                // create the animation (the start radius is zero)
                final Animator anim =
                        ViewAnimationUtils.createCircularReveal(screen.revealView, cx, cy, 0, initialRadius);
                // The listener in data receives the animation's callbacks.
                anim.addListener((AnimatorListenerAdapter) data);
                screen.revealView.setBackgroundColor(screen.context.getResources().getColor(2131100492));
                // start the animation
                anim.start();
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
                break;
        }
    }
}
