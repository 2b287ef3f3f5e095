/*
 * Builds one log line about the tasks running in a pool from a snapshot that maps thread ids to
 * task start times. The snapshot is sorted oldest task first. From it the code takes the names of
 * tasks running longer than 5, 10, 20 and 50 seconds, and the oldest task with its elapsed time.
 * Threads past the configured age are capped at the configured count, and when dumping is enabled
 * their stacks and locks are read through the JVM's ThreadMXBean. logMetrics catches any failure,
 * so a metrics error never reaches the caller.
 */
package com.vmware.vcf.dataservice.common.util;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor
public class ThreadDetailedMetrics {

    /**
     * Supplies the dump age threshold, the cap on top threads, and the dump flags and depth;
     * Lombok's NonNull makes the constructor reject null.
     */
    @NonNull
    private final CommonInfraConfig config;

    @NonNull
    private final ThreadSnapshotGenerator snapshotGenerator;

    /**
     * Wraps the whole computation so that any exception is logged instead of propagated, for
     * example one from the snapshot or the one Stream.limit throws for a negative top-threads cap.
     */
    public void logMetrics() {
        try {
            tryToLogMetrics();
        } catch (Exception e) {
            log.error("Couldn't log detailed thread metrics", e);
        }
    }

    private void tryToLogMetrics() {
        Map<Long, ThreadSnapshotGenerator.ThreadStats> threadStats = snapshotGenerator.getSnapshot();

        int activeTasks = threadStats.size();
        List<ThreadSnapshotGenerator.ThreadStats> sorted = sortByStartTime(threadStats.values());

        // One timestamp serves every bucket, so a task's elapsed time is the same in each; a task
        // started 12,000 ms before now appears in the > 5s and > 10s lists but not in > 20s.
        long currentTimeMillis = System.currentTimeMillis();
        List<String> above5_secs = getThreadName(filterByElapsedTime(sorted, currentTimeMillis, 5_000));
        List<String> above10_secs = getThreadName(filterByElapsedTime(sorted, currentTimeMillis, 10_000));
        List<String> above20_secs = getThreadName(filterByElapsedTime(sorted, currentTimeMillis, 20_000));
        List<String> above50_secs = getThreadName(filterByElapsedTime(sorted, currentTimeMillis, 50_000));

        // The list is sorted by ascending start time, so its first element is the longest running
        // task; an empty snapshot logs none and -1 ms.
        Optional<ThreadSnapshotGenerator.ThreadStats> maxThreadStats = sorted.stream().findFirst();

        String maxThreadName = "none";
        long maxElapsedTimeInMillis = -1;
        if (maxThreadStats.isPresent()) {
            maxThreadName = maxThreadStats.get().getThreadName();
            maxElapsedTimeInMillis = currentTimeMillis - maxThreadStats.get().getTaskStartTimeInMillis();
        }

        List<ThreadSnapshotGenerator.ThreadStats> threadsToDump = filterByElapsedTime(sorted,
                currentTimeMillis,
                config.getThreadPoolLogActiveThreadsForMillis());
        // The filtered list keeps the oldest-first order, so the cap keeps the longest running
        // threads.
        List<ThreadSnapshotGenerator.ThreadStats> topThreadsToDump = threadsToDump.stream()
                .limit(config.getThreadPoolLogTopThreadsMaxSize())
                .toList();

        List<String> topThreadNamesToDump = topThreadsToDump.stream()
                .map(ThreadSnapshotGenerator.ThreadStats::getThreadName)
                .toList();
        List<Long> topThreadIdsToDump = topThreadsToDump.stream()
                .map(ThreadSnapshotGenerator.ThreadStats::getThreadId)
                .toList();
        List<ThreadInfo> threadInfosToDump = dumpThreads(topThreadIdsToDump);

        log.info("Thread pool detailed metrics: [active tasks: total = {} / max = {} ; {}ms / > 5s = {} / > 10s {} / > 20s = {} / > 50s = {}, " +
                        "dump enabled: {}, top threads to dump: {}]:\n{}",
                activeTasks, maxThreadName, maxElapsedTimeInMillis, above5_secs, above10_secs, above20_secs, above50_secs,
                config.isThreadPoolLogThreadDump(), topThreadNamesToDump, threadInfosToDump);
    }

    private List<ThreadInfo> dumpThreads(List<Long> threadIds) {
        // Returns an empty list when dumping is disabled or there are no ids, so the log line then
        // ends with [].
        if (!config.isThreadPoolLogThreadDump()) {
            return Collections.emptyList();
        }

        if (threadIds.isEmpty()) {
            return Collections.emptyList();
        }

        long[] threadIdArray = threadIds.stream().mapToLong(Long::longValue).toArray();
        try {
            ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();
            // The two booleans ask for locked monitors and synchronizers, and the last argument
            // bounds the stack depth; a thread that has ended since the snapshot gives a null
            // entry, which the returned list keeps.
            ThreadInfo[] threadInfos = threadMXBean.getThreadInfo(threadIdArray,
                    config.isThreadPoolLogLockedMonitors(),
                    config.isThreadPoolLogLockedSynchronizers(),
                    config.getThreadPoolLogStackTraceMaxSize()
            );
            return Arrays.stream(threadInfos).toList();
        } catch (Exception e) {
            log.error("Couldn't dump thread info", e);
            return Collections.emptyList();
        }
    }

    private List<String> getThreadName(List<ThreadSnapshotGenerator.ThreadStats> threadStats) {
        return threadStats.stream().map(ThreadSnapshotGenerator.ThreadStats::getThreadName).toList();
    }

    private List<ThreadSnapshotGenerator.ThreadStats> filterByElapsedTime(List<ThreadSnapshotGenerator.ThreadStats> threadStats,
                                                                          long currentTimeMillis,
                                                                          long elapsedTimeThresholdInMillis) {
        List<ThreadSnapshotGenerator.ThreadStats> filtered = new ArrayList<>();
        for (ThreadSnapshotGenerator.ThreadStats currentThreadStats : threadStats) {
            long elapsedTimeInMillis = currentTimeMillis - currentThreadStats.getTaskStartTimeInMillis();
            // The test is strictly greater, so a task at exactly the threshold is left out.
            if (elapsedTimeInMillis > elapsedTimeThresholdInMillis) {
                filtered.add(currentThreadStats);
            }
        }
        return filtered;
    }

    private List<ThreadSnapshotGenerator.ThreadStats> sortByStartTime(Collection<ThreadSnapshotGenerator.ThreadStats> threadStats) {
        // Copies the values into a new list, because a plain Collection has no order to sort;
        // ascending start time puts the oldest task first.
        List<ThreadSnapshotGenerator.ThreadStats> result = new ArrayList<>(threadStats);
        result.sort(Comparator.comparingLong(ThreadSnapshotGenerator.ThreadStats::getTaskStartTimeInMillis));
        return result;
    }
}
