package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.model.AcquireResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.LockableResourceSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ReleaseResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockReleaseInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.ResourceLockingAdapter;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.resource.lock.manager.client.ResourceLockManagerClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * Lets LCM operations read, check, acquire and release resource locks through a lock manager
 * client. Every request carries the service id "LCM" and uses the task id as its operation id.
 * Each method turns the resource type enum into its string value, with null staying null, builds a
 * request spec, calls the client, and turns client failures into an LcmException carrying a
 * method-specific error code. The three-argument overloads of getLocks, acquireLocks and
 * releaseLock pass a null ApiClient through to the client. releaseLock depends on getLocks: it
 * first fetches the locks held for the resource and task, then releases exactly those, and fails
 * if any is reported as not released.
 */
@Component
@RequiredArgsConstructor
@Slf4j
public class ResourceLockingAdapterImpl implements ResourceLockingAdapter {
    /**
     * Service id sent on every query, acquire, validate and release request, so locks are
     * requested and looked up under this id together with the task id.
     */
    private static final String LCM_SERVICE = "LCM";

    /**
     * Injected through the Lombok-generated constructor because the field is final.
     */
    private final ResourceLockManagerClient resourceLockManagerClient;

    @Override
    public List<ResourceLock> getLocks(
        ResourceDetails.ResourceTypeEnum resourceType,
        String resourceId,
        String taskId
    ) {
        return getLocks(resourceType, resourceId, taskId, null);
    }

    @Override
    public List<ResourceLock> getLocks(
            ResourceDetails.ResourceTypeEnum resourceType,
            String resourceId,
            String taskId,
            ApiClient apiClient
    ) {

        // A null type is sent as a null filter value rather than rejected.
        String resourceTypeStr = resourceType == null ? null : resourceType.getValue();
        try {
            log.debug("Get locks -- resourceType {} , resourceId {}, taskId {}, using custom ApiClient: {}",
                    resourceTypeStr, resourceId, taskId, apiClient != null);
            // Queries by type, id, service and task, passing the caller's ApiClient unchanged,
            // including null.
            List<ResourceLock> locks = resourceLockManagerClient.get(
                resourceTypeStr,
                resourceId,
                null,
                LCM_SERVICE,
                taskId,
                apiClient
            );
            log.debug("Retrieved locks: {}", locks);
            return locks;
        } catch (Exception e) {
            // The failure is logged without the exception, which is instead attached as the cause
            // of the LcmException below.
            log.error(
                    "Failed to get resource locks for {}:{} and task {}",
                    resourceTypeStr, resourceId, taskId
            );
            throw new LcmException(
                    LcmErrorCode.FAILED_TO_GET_RESOURCE_LOCKS.withArgs(
                            resourceTypeStr, resourceId, taskId), e
            );
        }

    }

    @Override
    public List<ResourceLockAvailabilityInfo> validateAvailability(ResourceDetails.ResourceTypeEnum resourceType,
                                                                   String resourceId,
                                                                   String taskId) {
        String resourceTypeStr = resourceType == null ? null : resourceType.getValue();
        log.debug("Validate locks availability -- resourceType {} , resourceId {}, taskId {}",
                resourceTypeStr, resourceId, taskId);
        // This builds the same single-resource spec as acquireLock, but without setting a resource
        // name, even for SYSTEM.
        LockableResourceSpec lockableResourceSpec = new LockableResourceSpec();
        lockableResourceSpec.setResourceId(resourceId);
        lockableResourceSpec.setResourceType(resourceTypeStr);

        AcquireResourceLocksSpec lockSpec = new AcquireResourceLocksSpec();
        lockSpec.setOperationId(taskId);
        lockSpec.setServiceId(LCM_SERVICE);
        lockSpec.setResources(Arrays.asList(lockableResourceSpec));
        try {
            List<ResourceLockAvailabilityInfo> resourceLockAvailabilityInfos =
                    resourceLockManagerClient.validateAvailability(lockSpec);
            log.debug("Resource lock availability info : {}", resourceLockAvailabilityInfos);
            return resourceLockAvailabilityInfos;
        } catch (Exception e) {
            log.error(
                    "Failed to validate resource locks availability for {}:{} and task {}. Exception ",
                    resourceTypeStr, resourceId, taskId, e
            );
            // Unlike the other methods, this passes the exception's message text rather than the
            // exception itself, and the error arguments hold the whole spec.
            throw new LcmException(
                    LcmErrorCode.FAILED_TO_VALIDATE_RESOURCE_LOCK_AVAILABILITY_FOR_SPEC.withArgs(lockSpec), e.getMessage()
            );
        }

    }

    @Override
    public List<ResourceLock> acquireLock(ResourceDetails.ResourceTypeEnum resourceType,
                                          String resourceId,
                                          String taskId) {
        String resourceTypeStr = resourceType == null ? null : resourceType.getValue();

        log.debug("Acquire locks -- resourceType {} , resourceId {}, taskId {}",
            resourceTypeStr, resourceId, taskId);
        LockableResourceSpec lockableResourceSpec = new LockableResourceSpec();
        lockableResourceSpec.setResourceId(resourceId);
        lockableResourceSpec.setResourceType(resourceTypeStr);
        // For SYSTEM locks, the type string is also used as the resource name. For example, a
        // SYSTEM request sends the SYSTEM value as both type and name alongside the given id.
        if (resourceType == ResourceDetails.ResourceTypeEnum.SYSTEM) {
            lockableResourceSpec.setResourceName(resourceTypeStr);
        }

        AcquireResourceLocksSpec lockSpec = new AcquireResourceLocksSpec();
        lockSpec.setOperationId(taskId);
        lockSpec.setServiceId(LCM_SERVICE);
        lockSpec.setResources(Arrays.asList(lockableResourceSpec));
        try {
            // This single-resource path always calls the client's acquire method without an
            // ApiClient.
            List<ResourceLock> locks = resourceLockManagerClient.acquire(lockSpec);
            log.debug("Acquired locks: {}", locks);
            return locks;
        } catch (Exception e) {
            log.error(
                "Failed to acquire resource locks for {}:{} and task {}",
                resourceTypeStr, resourceId, taskId
            );
            throw new LcmException(
                LcmErrorCode.FAILED_TO_ACQUIRE_RESOURCE_LOCK_FOR_SPEC.withArgs(lockSpec), e
            );
        }
    }

    @Override
    public List<ResourceLock> acquireLocks(
        ResourceDetails.ResourceTypeEnum resourceType,
        List<String> resourceIds,
        String taskId
    ) {
        return acquireLocks(resourceType, resourceIds, taskId, null);
    }

    @Override
    public List<ResourceLock> acquireLocks(
            ResourceDetails.ResourceTypeEnum resourceType,
            List<String> resourceIds,
            String taskId,
            ApiClient apiClient
    ) {

        String resourceTypeStr = resourceType == null ? null : resourceType.getValue();
        log.debug("Acquire locks -- resourceType {} , resourceIds {}, taskId {}, using custom ApiClient: {}",
                resourceTypeStr, resourceIds, taskId, apiClient != null);
        List<LockableResourceSpec> lockableResourceSpecs = new ArrayList<>();
        // For SYSTEM the id list is ignored entirely: one spec is sent, with type and name but no
        // id. So SYSTEM with ids [a, b] still sends a single spec.
        if (resourceType == ResourceDetails.ResourceTypeEnum.SYSTEM) {
            LockableResourceSpec lockableResourceSpec = new LockableResourceSpec();
            lockableResourceSpec.setResourceType(resourceTypeStr);
            lockableResourceSpec.setResourceName(resourceTypeStr);
            lockableResourceSpecs.add(lockableResourceSpec);
        } else {
            // For a null or empty list, no request is sent and null is returned rather than an
            // empty list, so callers must check for null. SYSTEM skips this check.
            if (CollectionUtils.isEmpty(resourceIds)) {
                log.debug("Resource Ids null or empty - not acquiring anything");
                return null;
            }

            // Other types get one spec per id, in list order; duplicate ids are sent as they are.
            for (String resourceId : resourceIds) {
                LockableResourceSpec lockableResourceSpec = new LockableResourceSpec();
                lockableResourceSpec.setResourceType(resourceTypeStr);
                lockableResourceSpec.setResourceId(resourceId);
                lockableResourceSpecs.add(lockableResourceSpec);
            }
        }
        AcquireResourceLocksSpec lockSpec = new AcquireResourceLocksSpec();
        lockSpec.setOperationId(taskId);
        lockSpec.setServiceId(LCM_SERVICE);
        lockSpec.setResources(lockableResourceSpecs);
        try {
            // All specs go to the client in one acquire call under the task id.
            List<ResourceLock> locks = resourceLockManagerClient.acquire(lockSpec, apiClient);
            log.debug("Acquired locks: {}", locks);
            return locks;
        } catch (Exception e) {
            log.error(
                    "Failed to acquire resource locks for {}:{} and task {}",
                    resourceTypeStr, resourceIds, taskId
            );
            throw new LcmException(
                    LcmErrorCode.FAILED_TO_ACQUIRE_RESOURCE_LOCK_FOR_SPEC.withArgs(lockSpec), e
            );
        }
    }

    @Override
    public List<ResourceLockReleaseInfo> releaseLock(
        ResourceDetails.ResourceTypeEnum resourceType,
        String resourceId,
        String taskId
    ) {
        return releaseLock(resourceType, resourceId, taskId, null);
    }

    @Override
    public List<ResourceLockReleaseInfo> releaseLock(
            ResourceDetails.ResourceTypeEnum resourceType,
            String resourceId,
            String taskId,
            ApiClient apiClient
    ) {

        String resourceTypeStr = resourceType == null ? null : resourceType.getValue();
        log.debug("Release locks -- resourceType {} , resourceId {}, taskId {}, using custom ApiClient: {}",
                resourceTypeStr, resourceId, taskId, apiClient != null);
        // A failing lookup throws its own LcmException from getLocks, which escapes before any
        // release is attempted.
        List<ResourceLock> locksForResourceTask = getLocks(resourceType, resourceId, taskId, apiClient);
        // When nothing is held for this resource and task, an empty list is returned and no
        // release request is made.
        if (locksForResourceTask.isEmpty()) {
            log.debug("No locks to be released for resource {}:{} and task {}",
                resourceTypeStr, resourceId, taskId);
            return new ArrayList<>();
        }

        List<ResourceLockSpec> resourceLockSpecs = new ArrayList<>();
        // Each held lock's id, resource id, type and name are copied, so the release targets
        // exactly the locks that were found.
        for (ResourceLock resourceLock : locksForResourceTask) {
            ResourceLockSpec resourceLockSpec = new ResourceLockSpec();
            resourceLockSpec.setId(resourceLock.getId());
            resourceLockSpec.setResourceId(resourceLock.getResourceId());
            resourceLockSpec.setResourceType(resourceLock.getResourceType());
            resourceLockSpec.setResourceName(resourceLock.getResourceName());
            resourceLockSpecs.add(resourceLockSpec);
        }

        ReleaseResourceLocksSpec releaseResourceLocksSpec = new ReleaseResourceLocksSpec();
        releaseResourceLocksSpec.setServiceId(LCM_SERVICE);
        releaseResourceLocksSpec.setOperationId(taskId);
        releaseResourceLocksSpec.setResourceLocks(resourceLockSpecs);
        try {
            List<ResourceLockReleaseInfo> resourceLockReleaseInfos =
                resourceLockManagerClient.release(releaseResourceLocksSpec, apiClient);

            // Any lock the manager reports as not released fails the whole call. For example,
            // three results with one flagged unreleased raise an error listing just that one.
            List<ResourceLockReleaseInfo> unReleasedResourceLockInfos =
                resourceLockReleaseInfos.stream()
                    .filter(r -> !r.isIsReleased())
                    .collect(Collectors.toList());

            if (!unReleasedResourceLockInfos.isEmpty()) {
                log.error("Failed to release resource locks for {}:{} and task {}",
                    resourceTypeStr, resourceId, taskId);
                throw new LcmException(
                    LcmErrorCode.FAILED_TO_RELEASE_RESOURCE_LOCK_FOR_SPEC.withArgs(unReleasedResourceLockInfos)
                );
            }

            log.debug("Released locks: {}", resourceLockReleaseInfos);
            return resourceLockReleaseInfos;
        } catch (LcmException le) {
            throw le;
        } catch (Exception e) {
            log.error(
                "Failed to release resource locks for {}:{} and task {}",
                resourceTypeStr, resourceId, taskId
            );
            // Client failures are reported with the full release spec as arguments and the
            // original exception as the cause.
            throw new LcmException(
                LcmErrorCode.FAILED_TO_RELEASE_RESOURCE_LOCK_FOR_SPEC.withArgs(releaseResourceLocksSpec), e
            );
        }
    }
}
