package com.vmware.evo.sddc.common.services.adapters.locking;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails.ResourceTypeEnum;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockDetails;

import java.util.List;

/**
 * Locking service wrappers.
 */
public interface LockingServiceAdapter {

    /**
     * Acquire lock to modify specific object type for specific object.
     *
     * @param resourceId   The ID of the resource to lock.
     * @param resourceType The type of resource to lock.
     * @param executionId  The workflow execution ID.
     * @return Lock details.
     */
    String acquireLock(String executionId, String resourceId, ResourceTypeEnum resourceType);

    /**
     * Acquire lock to modify workflow configuration.
     *
     * @param executionId The workflow execution ID.
     * @return Lock details.
     */
    String acquireDeploymentLock(String executionId);

    /**
     * Release lock to modify workflow configuration.
     *
     * @param executionId The workflow execution ID.
     * @return Lock details.
     */
    String releaseDeploymentLock(String executionId);

    /**
     * Release lock for given resource id acquired by given execution id.
     *
     * @param executionId  The workflow execution id.
     * @param resourceId   The ID of the resource to lock.
     * @param resourceType The type of resource to lock.
     * @return Lock details.
     */
    String releaseLock(String executionId, String resourceId, ResourceTypeEnum resourceType);

    /**
     * Given the execution ID of an execution, return whether the execution has a lock in the locking service.
     *
     * @param executionId The execution ID to check for.
     * @return True if the execution has a lock held in the locking service.
     */
    boolean haveLockForExecution(String executionId);

    /**
     * Get locks details for given resource id.
     *
     * @param resourceId   The ID of the resource for which lock details are to be fetched.
     * @param resourceType The type of resource for which lock details are to be fetched.
     * @return Lock details.
     */
    List<ResourceLockDetails> getLocks(String resourceId, ResourceTypeEnum resourceType);

    /**
     * Get list of all the current locks in the system.
     *
     * @return List of lock details.
     */
    List<ResourceLockDetails> getAllLocks();
}
