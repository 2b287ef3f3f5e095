package com.vmware.vcf.lcm.internal.taskrunner.core.lock;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class SddcOperationsLock {

    private final Cache<String, String> resourceLocks;

    public SddcOperationsLock() {
        // Locks expire 24 hours after being written, so a lock that is never released does not
        // block its resource forever.
        this.resourceLocks = CacheBuilder.newBuilder().expireAfterWrite(24, TimeUnit.HOURS).build();
    }

    /**
     * Acquire a lock on the specified resource by a task.
     *
     * @param resourceId ID of the resource to lock
     * @param taskId     ID of the Task
     * @return True if the lock was acquired, false otherwise.
     */
    public synchronized boolean acquireLock(String resourceId, String taskId) {
        // The read and the put run under the instance monitor, so only one of two tasks racing on
        // the same free resource is told it acquired it. A blank holder counts as free.
        String lockHolder = resourceLocks.getIfPresent(resourceId);
        if (StringUtils.isBlank(lockHolder)) {
            resourceLocks.put(resourceId, taskId);
            log.debug("Lock acquired for resource: {} by task: {}", resourceId, taskId);
            return true;
        }
        log.debug("Lock on resource: {} is already held by task: {}", resourceId, lockHolder);
        return false;
    }

    /**
     * Release a lock on the specified resource.
     *
     * @param resourceId ID of the resource to unlock
     * @param taskId     ID of the Task
     * @return True if the lock was released, false otherwise.
     */
    public boolean releaseLock(String resourceId, String taskId) {
        String lockHolder = resourceLocks.getIfPresent(resourceId);
        // Only the task recorded as holder can release; a missing, expired or foreign lock leaves
        // the cache unchanged and returns false.
        if (lockHolder != null && lockHolder.equals(taskId)) {
            resourceLocks.invalidate(resourceId);
            log.info("Lock on resource: {} released by task: {}", resourceId, taskId);
            return true;
        } else {
            log.error("Lock on resource: {} is not held by task: {}", resourceId, taskId);
            return false;
        }
    }

}
