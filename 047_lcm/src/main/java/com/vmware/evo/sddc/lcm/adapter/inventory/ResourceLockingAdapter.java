package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockReleaseInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;

import java.util.List;

/**
 * Interface for resource locking and validation operations performed on a resource
 */
public interface ResourceLockingAdapter {

    /**
     * Get all locks of a resource type
     *
     * @param resourceType - Type of resource, it cannot be null
     *
     * @return List of all locks of provided resource type
     */
    List<ResourceLock> getLocks(ResourceDetails.ResourceTypeEnum resourceType,
                                String domainId,
                                String taskId);


    /**
     * Same as the three-argument form, but the calls go through the given ApiClient.
     */
    List<ResourceLock> getLocks(ResourceDetails.ResourceTypeEnum resourceType,
                                String domainId,
                                String taskId,
                                ApiClient apiClient);
    /**
     * Validate availability of a resource, like nsx-manager or vcenter for upgrade.
     * It will be available only if,
     * 1. If it's not locked.
     * 2. Predefined pre-condition checks are met.
     *
     * @param resourceType Type of resource that needs to be validated for availability
     * @param resourceId UUID of the resource that needs to be validated for availability
     * @param taskId taskId of the workflow (name of the upgrade request)
     *
     * @return List of results consisting of outcome of pre-condition checks against the lock and release resource api calls.
     */
    List<ResourceLockAvailabilityInfo> validateAvailability(ResourceDetails.ResourceTypeEnum resourceType,
                                                            String resourceId,
                                                            String taskId);

    /**
     * Get a lock for a single resource, like vCenter or NSX-Manager
     *
     * @param resourceType Type of resource e.g., VCENTER, VRA
     * @param resourceId UUID of the resource
     * @param taskId taskId of the workflow (name of the upgrade request)
     *
     * @return List of results consisting of outcome of the acquire resource api call.
     */
    List<ResourceLock> acquireLock(ResourceDetails.ResourceTypeEnum resourceType,
                                   String resourceId,
                                   String taskId);

    /**
     * Get locks for multiple resources e.g., VRSLCM-Windows and VR.
     * workflow waits until it gets all locks or any one of the given resources is locked
     * already or any API call exception occurs.
     *
     * @param resourceType Type of resource e.g., VCENTER, VRA
     * @param resourceId UUIDs of the resources
     * @param taskId taskId of the workflow (name of the upgrade request)
     *
     * @return List of results consisting of outcome of the acquire resource api call.
     */
    List<ResourceLock> acquireLocks(ResourceDetails.ResourceTypeEnum resourceType,
                                    List<String> resourceId,
                                    String taskId);
    /**
     * Get locks for multiple resources e.g., VRSLCM-Windows and VR.
     * workflow waits until it gets all locks or any one of the given resources is locked
     * already or any API call exception occurs.
     *
     * @param resourceType Type of resource e.g., VCENTER, VRA
     * @param resourceId UUIDs of the resources
     * @param taskId taskId of the workflow (name of the upgrade request)
     *
     * @return List of results consisting of outcome of the acquire resource api call.
     */
    List<ResourceLock> acquireLocks(ResourceDetails.ResourceTypeEnum resourceType,
                                    List<String> resourceId,
                                    String taskId,
                                    ApiClient apiClient);
    /**
     * Releases the lock that the task holds on one resource; each entry in the result describes
     * the outcome of a release call.
     */
    List<ResourceLockReleaseInfo> releaseLock(ResourceDetails.ResourceTypeEnum resourceType,
                                              String resourceId, String taskId);

    /**
     * Same as the three-argument release, but the calls go through the given ApiClient.
     */
    List<ResourceLockReleaseInfo> releaseLock(ResourceDetails.ResourceTypeEnum resourceType,
                                              String resourceId, String taskId,
                                              ApiClient apiClient);

}
