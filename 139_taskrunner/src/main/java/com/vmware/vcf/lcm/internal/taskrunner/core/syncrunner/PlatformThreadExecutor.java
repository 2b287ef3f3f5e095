/*
 * Runs sync tasks on a Spring ThreadPoolTaskExecutor and reports the pool's state as metrics and
 * health. init() must run first, because it builds the pool that the other methods use. start()
 * and stop() then grow the core pool to the configured thread count while work is flowing, and
 * shrink it back to one thread when idle. execute() passes a task to the pool through
 * CompletableFuture.runAsync, so a full pool reaches the caller as RejectedExecutionException;
 * isSaturated() lets the caller check the queue first to avoid that.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.syncrunner;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.HealthStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.ThreadPoolExecutorMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.SyncTask;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.RejectedExecutionException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * PlatformThreadExecutor is an implementation of SyncExecutor that uses Spring's ThreadPoolTaskExecutor
 * to manage and execute tasks asynchronously.
 * This class is activated only when the "itr.syncTaskEngine.config.executor.type" property is set to "platform".
 *
 */
@Component
@ConditionalOnProperty(name = "itr.syncTaskEngine.config.executor.type", havingValue = "platform")
public class PlatformThreadExecutor implements SyncExecutor, MetricsProvider {

    /**
     * Created by init() and null until then; getExecutorMetrics() and isHealthy() check for that
     * null.
     */
    private ThreadPoolTaskExecutor threadPoolTaskExecutorService;
    private static final String THREAD_PREFIX = "platform-executor-";

    @Value("${itr.syncTaskEngine.platform.executor.threadpool.size:10}")
    protected int threadPoolThreadCount;
    @Value("${itr.syncTaskEngine.platform.executor.queue.size:100}")
    protected int threadPoolQueueSize;
    @Value("${itr.syncTaskEngine.platform.executor.thread.idle.threshold:120}")
    protected int threadPoolIdleThreadTime;
    /**
     * Seconds the pool waits on shutdown for queued and running tasks to finish.
     */
    private final int threadPoolShutdownTimeout = 60;

    @Override
    public void init() {
        threadPoolTaskExecutorService = new ThreadPoolTaskExecutor();
        threadPoolTaskExecutorService.setThreadNamePrefix(THREAD_PREFIX);
        threadPoolTaskExecutorService.setAllowCoreThreadTimeOut(true); // enable idle threshold on core threads
        // Core starts at one, so until start() raises it the pool keeps at most one thread; with
        // allowCoreThreadTimeOut even that thread expires after the keep-alive time.
        threadPoolTaskExecutorService.setCorePoolSize(1);
        // A standard thread pool adds threads beyond the core size only once its queue is full,
        // which is why start() raises the core size instead of relying on this maximum.
        threadPoolTaskExecutorService.setMaxPoolSize(threadPoolThreadCount);
        threadPoolTaskExecutorService.setQueueCapacity(threadPoolQueueSize);
        threadPoolTaskExecutorService.setKeepAliveSeconds(threadPoolIdleThreadTime);
        threadPoolTaskExecutorService.setWaitForTasksToCompleteOnShutdown(true);
        threadPoolTaskExecutorService.setAwaitTerminationSeconds(threadPoolShutdownTimeout);
        threadPoolTaskExecutorService.initialize();
    }

    @Override
    public void start() {
        // Lets up to threadPoolThreadCount tasks each get their own thread before tasks start
        // queuing; with the defaults, ten tasks run at once and the eleventh waits in the queue.
        threadPoolTaskExecutorService.setCorePoolSize(threadPoolThreadCount);
    }

    @Override
    public void stop() {
        // Threads above one are not stopped at once; they are released after sitting idle for the
        // keep-alive time.
        threadPoolTaskExecutorService.setCorePoolSize(1);
    }

    @Override
    public Boolean isSaturated() {
        // Saturated means the queue is at its configured capacity, for example 100 queued tasks
        // with the default; with all threads busy, a further submission would be rejected.
        return threadPoolTaskExecutorService.getThreadPoolExecutor().getQueue().size() >= threadPoolQueueSize;
    }

    @Override
    public synchronized CompletableFuture<?> execute(SyncTask taskExecutor) throws RejectedExecutionException {
         // runAsync calls the pool's execute directly, so a rejection is thrown from here rather
         // than stored in the future; the returned future completes when the task ends, and
         // completes exceptionally if the task threw.
         return CompletableFuture.runAsync(taskExecutor::execute, threadPoolTaskExecutorService);
    }

    @Override
    public void shutdown() {
        // Because waitForTasksToCompleteOnShutdown is set, this waits up to
        // threadPoolShutdownTimeout seconds for tasks to finish.
        threadPoolTaskExecutorService.shutdown();
    }

    @Override
    public ThreadPoolExecutorMetric getExecutorMetrics() {
        // Returns null before init(); SyncTaskEngine then reports no thread-pool metric.
        if (threadPoolTaskExecutorService == null) {
            return null;
        }

        // Build current executor status
        ThreadPoolExecutorMetric.ExecutorStatus status = ThreadPoolExecutorMetric.ExecutorStatus.builder()
                .activeThreads(threadPoolTaskExecutorService.getActiveCount())
                .currentPoolSize(threadPoolTaskExecutorService.getPoolSize())
                .queuedTasks(threadPoolTaskExecutorService.getQueueSize())
                .largestPoolSizeEver(threadPoolTaskExecutorService.getMaxPoolSize())
                .build();

        // Build executor configuration
        ThreadPoolExecutorMetric.ExecutorConfig config = ThreadPoolExecutorMetric.ExecutorConfig.builder()
                .corePoolSize(threadPoolTaskExecutorService.getCorePoolSize())
                .maxPoolSize(threadPoolTaskExecutorService.getMaxPoolSize())
                .queueCapacity(threadPoolQueueSize)
                .build();

        return ThreadPoolExecutorMetric.builder()
                .name("SyncTaskEngine-Platform")
                .health(isHealthy() ? HealthStatus.GREEN : HealthStatus.RED)
                .status(status)
                .config(config)
                .build();
    }

    @Override
    public boolean isHealthy() {
        // Healthy means initialized and neither shut down nor terminated; a running pool that is
        // saturated still counts as healthy.
        return threadPoolTaskExecutorService != null &&
               !threadPoolTaskExecutorService.getThreadPoolExecutor().isShutdown() &&
               !threadPoolTaskExecutorService.getThreadPoolExecutor().isTerminated();
    }

}
