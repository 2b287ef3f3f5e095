/*
 * Runs SyncTask work on virtual threads from Spring's VirtualThreadTaskExecutor and caps how many
 * tasks may run at once with a shared counter checked against a configurable threshold (default
 * 5000). The execute method is synchronized, so the saturation check and the increment happen as
 * one step, and each task's future decrements the counter when it completes, whether normally or
 * exceptionally. isSaturated, isHealthy and getExecutorMetrics all read that same counter, and the
 * metrics present it in the shape of a thread pool. The init, start, stop and shutdown methods do
 * nothing. The bean is only created when the executor type property is "virtual" or absent.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.syncrunner;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.HealthStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.ThreadPoolExecutorMetric;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.SyncTask;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.core.task.VirtualThreadTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * A Synchronous executor implementation that leverages Java Virtual Threads
 */
@Slf4j
@Component
@ConditionalOnProperty(prefix="itr.syncTaskEngine.config.executor", name="type", havingValue="virtual", matchIfMissing = true)
public class VirtualThreadExecutor implements SyncExecutor, MetricsProvider {

    /**
     * Built once in the constructor; every submitted runnable gets a new virtual thread whose name
     * starts with THREAD_PREFIX.
     */
    private final VirtualThreadTaskExecutor virtualThreadTaskExecutor;

    private static final String THREAD_PREFIX = "virtual-executor-";

    /**
     * Spring injects this after construction, so it is null while the constructor runs; it is the
     * count at which new tasks are refused.
     */
    @Value("${itr.syncTaskEngine.virtual.thread.threshold:5000}")
    protected Integer virtualThreadThreshold;

    /**
     * Number of tasks currently executing; decremented when a task's future completes
     */
    private AtomicInteger currentExecutionCount = new AtomicInteger(0);

    public VirtualThreadExecutor() {
        virtualThreadTaskExecutor = new VirtualThreadTaskExecutor(THREAD_PREFIX);
    }

    @Override
    public void init() {
        //没有直接的方法来预热虚拟线程，但"init"可用于初始化任何指标或类似资源
    }

    @Override
    public void start() {
        // 虚拟线程执行器不需要显式启动 -线程按需创建
    }

    @Override
    public void stop() {
        // 虚拟线程是按需创建的，不需要池
    }

    /**
     * Saturation starts at the threshold itself: with threshold 5000, 4999 running tasks still
     * admit one more, and 5000 running tasks reject the next.
     */
    @Override
    public Boolean isSaturated() {
        // 虚拟线程非常轻量级，可以支持非常大量的线程
        return currentExecutionCount.get() >= virtualThreadThreshold;
    }

    /**
     * 为执行提交 SyncTask
     *
     * @param task 要执行的任务
     * @return 当任务异步执行时将完成的 CompletableFuture
     */
    @Override
    public synchronized CompletableFuture<?> execute(SyncTask task) throws RejectedExecutionException {
        // Because execute is synchronized, two callers seeing a count of 4999 cannot both pass
        // this check and push the count past the threshold.
        if (isSaturated()) {
            log.debug("Already {} tasks are executing, and the configured threshold is {}, rejecting the task", currentExecutionCount.get(), virtualThreadThreshold);
            throw new RejectedExecutionException("VirtualThreadExecutor is saturated");
        }

        // The counter is raised before submission, so a task that finishes immediately still
        // decrements a value that already counted it.
        currentExecutionCount.incrementAndGet();
        CompletableFuture<Void> cf = CompletableFuture.runAsync(task::execute, virtualThreadTaskExecutor);
        // Returning the future from whenComplete means a caller that sees completion also sees the
        // counter already lowered; that future carries the same result or exception as the task.
        return cf.whenComplete((r, ex) -> currentExecutionCount.decrementAndGet());
    }

    @Override
    public void shutdown() {
        // 虚拟线程不需要显式关闭- JVM 会处理这个问题
    }

    @Override
    public ThreadPoolExecutorMetric getExecutorMetrics() {
        // Returns null rather than a partial metric when a field is missing, for example if the
        // threshold was never injected.
        if (virtualThreadTaskExecutor == null || currentExecutionCount == null || virtualThreadThreshold == null) {
            return null;
        }

        // The running count stands in for both active threads and pool size, the queue is always
        // reported as 0, and the threshold fills the largest-pool and max-pool slots.
        ThreadPoolExecutorMetric.ExecutorStatus status = ThreadPoolExecutorMetric.ExecutorStatus.builder()
                .activeThreads(currentExecutionCount.get())
                .currentPoolSize(currentExecutionCount.get())
                .queuedTasks(0) // 虚拟线程不使用任务队列-它们按需创建
                .largestPoolSizeEver(virtualThreadThreshold) // 虚拟线程没有跟踪最大值
                .build();

        ThreadPoolExecutorMetric.ExecutorConfig config = ThreadPoolExecutorMetric.ExecutorConfig.builder()
                .corePoolSize(0) // 虚拟线程不维护固定池
                .maxPoolSize(virtualThreadThreshold) // 阈值虽然是“池大小”，但语义不同
                .queueCapacity(0) // 不存在队列
                .build();

        return ThreadPoolExecutorMetric.builder()
                .name("SyncTaskEngine-Virtual")
                .health(isHealthy() ? HealthStatus.GREEN : HealthStatus.RED)
                .status(status)
                .config(config)
                .build();
    }

    @Override
    public boolean isHealthy() {
        // Healthy means all fields are set and the count is strictly below the threshold, so this
        // is exactly the negation of isSaturated once the fields are set.
        return virtualThreadTaskExecutor != null &&
                currentExecutionCount != null &&
                virtualThreadThreshold != null &&
                currentExecutionCount.get() < virtualThreadThreshold;
    }
}
