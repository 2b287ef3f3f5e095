/*
 * Wraps the standard abort policy so each task a thread pool rejects is counted before the
 * RejectedExecutionException reaches the submitter, and getRejectedCount reads the running total.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.asyncrunner;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

public class CountingRejectedExecutionHandler implements RejectedExecutionHandler {
    private final AtomicLong rejectedCount = new AtomicLong(0);
    private final RejectedExecutionHandler defaultHandler;

    public CountingRejectedExecutionHandler() {
        this.defaultHandler = new ThreadPoolExecutor.AbortPolicy();
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // The count is taken first because the delegate always throws, so nothing after it would
        // run.
        rejectedCount.incrementAndGet();
        defaultHandler.rejectedExecution(r, executor);
    }

    public long getRejectedCount() {
        return rejectedCount.get();
    }
}
