// Library-internal code cut out of app/callbacks/ContactTaskRunnable.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 15-25
import app.emoji.EmojiProcessor;
import app.emoji.FontLoadRunnable;
import app.emoji.FontProviderResult;
import app.fonts.EmojiLoader;
import app.helpers.ContactActions;
import app.helpers.WorkLog;
import app.support.CursorColumns;
import app.support.WorkKeys;
import app.work.SchedulerListener;
import app.work.WorkScheduler;
import app.work.WorkerTask;

// first commit, lines 33-36
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.EnhancedIntentService;

// first commit, lines 44-47
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

// first commit, lines 179-243
                return;
            case 4:
                WorkScheduler workScheduler = (WorkScheduler) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.data;
                WorkerTask workerTask = (WorkerTask) this.extra;
                // Throws NullPointerException before any work if the scheduler is null.
                workScheduler.getClass();
                try {
                    // Blocks this thread until the worker's future completes.
                    reschedule = ((Boolean) listenableFuture.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Removal and listener notification happen together under the scheduler lock.
                synchronized (workScheduler.lock) {
                    WorkKey workKey = WorkKeys.keyOf(workerTask.spec);
                    String workId = workKey.id;
                    // Removes the entry only if it is still this exact task, so a newer worker
                    // registered under the same id is kept.
                    if (workScheduler.findWorker(workId) == workerTask) {
                        workScheduler.removeWorker(workId);
                    }
                    WorkLog logger = WorkLog.get();
                    String tag = WorkScheduler.TAG;
                    logger.debug(tag, WorkScheduler.class.getSimpleName() + " " + workId + " executed; reschedule = " + reschedule);
                    // Listeners are called while the lock is held, each with the key and the
                    // reschedule flag.
                    Iterator it = ((ArrayList) workScheduler.listeners).iterator();
                    while (it.hasNext()) {
                        ((SchedulerListener) it.next()).onExecuted(workKey, reschedule);
                    }
                }
                return;
            case 5:
                Executor executor = (Executor) this.data;
                Utils.e((Callable) this.target, executor, (TaskCompletionSource) this.extra);
                return;
            case 6:
                EmojiLoader emojiLoader = (EmojiLoader) this.target;
                DialerHelper dialerHelper = (DialerHelper) this.data;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                emojiLoader.getClass();
                try {
                    FontProviderResult fontProvider = ContactActions.findFontProvider(emojiLoader.context);
                    // No provider goes through the throw below into the catch, the same path as
                    // any load failure.
                    if (fontProvider != null) {
                        EmojiProcessor emojiProcessor = (EmojiProcessor) fontProvider.loader;
                        // Executor is set under the processor's lock before load is called.
                        synchronized (emojiProcessor.lock) {
                            emojiProcessor.executor = threadPoolExecutor;
                        }
                        // On success the executor is left running; only the failure path shuts it
                        // down.
                        fontProvider.loader.load(new FontLoadRunnable(dialerHelper, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    dialerHelper.onError(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            // Any unlisted kind, negatives included, takes this branch.
            default:
                EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.data, (TaskCompletionSource) this.extra);
