/*
 * Provides a same-thread ExecutorService whose only state is a shutdown flag that execute checks
 * before each task.
 */
package obmeren;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

// The executor of create-sync-executor: each task runs on the calling thread.
public final class async$create_sync_executor$executor__5911 extends AbstractExecutorService {
    volatile boolean shutdown;

    public void execute(Runnable task) {
        // After shutdown, the task is dropped without running and without an exception.
        if (!shutdown) task.run();
    }

    public void shutdown() {
        shutdown = true;
    }

    public List<Runnable> shutdownNow() {
        shutdown = true;
        return List.of();
    }

    public boolean isShutdown() {
        return shutdown;
    }

    public boolean isTerminated() {
        return shutdown;
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns at once with the current flag, without waiting on the timeout.
        return shutdown;
    }
}
