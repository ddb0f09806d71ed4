// Library-internal code cut out of app/callbacks/DispatchRunnable.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 55-65
import app.query.RawQuery;
import app.room.DatabaseHelper;
import app.room.ObserverWrapper;
import app.room.SharedStatement;
import app.room.TableChangeTracker;
import app.scroll.FadeController;
import app.sets.EmptySet;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlStatement;
import app.tasks.SerialTask;
import app.views.ContactHeaderBinding;

// first commit, lines 69-72
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

// first commit, lines 88-130
    /**
     * Reads the ids of tables flagged as invalidated and, if any were found, runs the tracker's
     * cleanup statement. Case 28 calls this inside a transaction, so the read and the cleanup
     * commit or roll back together.
     */
    public IdSetBuilder getInvalidatedTableIds() {
        TableChangeTracker tracker = (TableChangeTracker) this.target;
        IdSetBuilder tableIds = new IdSetBuilder();
        // Column 0 of each flagged row is taken as the table id.
        Cursor cursor = tracker.database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1), null);
        try {
            while (cursor.moveToNext()) {
                tableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the cursor is closed with the original throwable attached, and that
                // throwable is rethrown.
                StdHelpers.closeFinally(cursor, th);
            }
        }
        StdHelpers.closeFinally(cursor, null);
        // An empty result skips the cleanup statement entirely.
        IdSetBuilder orderedCopy = StdHelpers.buildSet(tableIds);
        if (!orderedCopy.entries.isEmpty()) {
            if (((TableChangeTracker) this.target).cleanupStatement != null) {
                SqlStatement cleanupStatement = ((TableChangeTracker) this.target).cleanupStatement;
                if (cleanupStatement != null) {
                    cleanupStatement.execute();
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else {
                // A missing cleanup statement throws IllegalStateException, which case 28 catches
                // and turns into an empty set.
                throw new IllegalStateException("Required value was null.".toString());
            }
        }
        return orderedCopy;
    }


// first commit, lines 475-559
                    return;
                }
            case 25: {
                FadeController fadeController = (FadeController) this.target;
                int animationState = fadeController.animationState;
                ValueAnimator valueAnimator = fadeController.showHideAnimator;
                // A fade-out starts only from state 1 or 2, and state 1 first cancels the running
                // animation. Any other state leaves the animator alone.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                fadeController.animationState = 3;
                // Starting from the current animated value avoids a jump. The fade to 0 takes 500
                // ms.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 26:
                ((StaggeredGridLayoutManager) this.target).e();
                return;
            case 27: {
                SerialTask serialTask = (SerialTask) this.target;
                serialTask.executor.runTask(serialTask);
                return;
            }
            case 28: {
                // The read lock is held while the flags are checked and read, and it is released
                // before observers are notified.
                Lock readLock = ((TableChangeTracker) this.target).database.readWriteLock.readLock();
                readLock.lock();
                Set invalidatedIds;
                // Leaving this block without a break means there is nothing to notify.
                refresh:
                {
                    try {
                        // compareAndSet clears the pending flag, so only one run refreshes for
                        // each request. The refresh is skipped while a transaction is already open
                        // on the writable database.
                        if (((TableChangeTracker) this.target).ensureInitialized() && ((TableChangeTracker) this.target).pendingRefresh.compareAndSet(true, false) && !((TableChangeTracker) this.target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            SqlDatabase writableDatabase = ((TableChangeTracker) this.target).database.getOpenHelper().getWritableDatabase();
                            writableDatabase.beginTransaction();
                            try {
                                invalidatedIds = getInvalidatedTableIds();
                                writableDatabase.setTransactionSuccessful();
                            } finally {
                                writableDatabase.endTransaction();
                            }
                            // Breaking out of the block proceeds to notification. Falling through
                            // returns without notifying.
                            break refresh;
                        }
                    } catch (IllegalStateException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        // A closed or failing database yields an empty set, so no observer is
                        // notified.
                        invalidatedIds = EmptySet.INSTANCE;
                        break refresh;
                    } catch (SQLiteException e2) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                        invalidatedIds = EmptySet.INSTANCE;
                        break refresh;
                    } finally {
                        readLock.unlock();
                    }
                    return;
                }
                if (!invalidatedIds.isEmpty()) {
                    TableChangeTracker tracker = (TableChangeTracker) this.target;
                    // Observers are notified while holding the map's monitor, so registration
                    // changes wait for the loop to finish.
                    synchronized (tracker.observerMap) {
                        Iterator it = tracker.observerMap.iterator();
                        while (true) {
                            ObserverIterator observerIterator = (ObserverIterator) it;
                            if (!observerIterator.hasNext()) {
                                return;
                            }
                            ((ObserverWrapper) ((Map.Entry) observerIterator.next()).getValue()).notifyTables(invalidatedIds);
                        }
                    }
                }
