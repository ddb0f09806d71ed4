package app.db;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread shared by the database writes the screens start, so they run in order.
 */
public final class AppExecutors {
    private static AppExecutors instance;
    public final Executor executor;

    private AppExecutors(Executor executor) {
        this.executor = executor;
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors(Executors.newSingleThreadExecutor());
        }
        return instance;
    }
}
