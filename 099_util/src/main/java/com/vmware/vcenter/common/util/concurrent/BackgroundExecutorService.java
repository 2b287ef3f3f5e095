package com.vmware.vcenter.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Interface for typed ExecutorService for background thread tasks.
 * <p>
 * Most methods are inherited from the parent interfaces.
 * <p>
 * Additional methods are added for convenience, visibility and promoting
 * consistency.
 */
public interface BackgroundExecutorService extends ExecutorService,
                                                   ScheduledExecutorService,
                                                   Executor {
   /**
    * Returns queue size.
    * @return queue size
    */
   int getQueueSize();
}
