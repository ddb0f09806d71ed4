// Library-internal code cut out of app/callbacks/MultiTaskRunnable.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 16-22
import data.SearchEntry;
import database.LocalDatabase;
import model.WorkId;
import sql.Statement;
import work.WorkConfig;
import workimpl.SchedulerUtils;
import workimpl.TaskScheduler;

// first commit, lines 91-108
                return;
            }
            case 1: {
                List list = (List) target;
                // The work id is cancelled on every scheduler first. The same list is then used to
                // schedule again.
                for (TaskScheduler scheduler : (List<TaskScheduler>) list) {
                    scheduler.cancel(((WorkId) arg1).workSpecId);
                }
                SchedulerUtils.schedule((WorkConfig) arg2, (WorkDatabase) arg3, list);
                return;
            }
            default: {
                TransportScheduleCallback callback = (TransportScheduleCallback) arg2;
                EventInternal internal = (EventInternal) arg3;
                // Any kind other than 0 and 1 forwards the context, callback and event to
                // DefaultScheduler.
                DefaultScheduler.b((DefaultScheduler) target, (TransportContext) arg1, callback, internal);
