/*
 * Creates a fixed-size thread pool fed by a bounded queue; the caller supplies the thread factory
 * and the rejection handler.
 */
package obmeren;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class async$create_thread_pool extends AFunction {
    public static Object invokeStatic(Object worker_count, Object queue_size, Object thread_factory, Object rejection_policy) {
        // Core and maximum size are both worker_count, so the pool never grows beyond it. Once
        // queue_size tasks are waiting, rejection_policy handles new ones. Both counts must be at
        // least 1.
        return new ThreadPoolExecutor(RT.intCast(worker_count), RT.intCast(worker_count), 0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue(RT.intCast(queue_size)), (ThreadFactory) thread_factory, (RejectedExecutionHandler) rejection_policy);
    }

    public Object invoke(Object worker_count, Object queue_size, Object thread_factory, Object rejection_policy) {
        return invokeStatic(worker_count, queue_size, thread_factory, rejection_policy);
    }
}
