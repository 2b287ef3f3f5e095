/*
 * Implements the lock client by delegating each call to a ResourceLocksApi, built from the
 * caller's ApiClient when one is given and otherwise taken from clientUtil. Get, validate and
 * release make one call each and turn any ApiException into a ResourceLockOperationException with
 * a matching error code. Acquire instead loops up to the configured number of tries, sleeping the
 * configured seconds after each failed attempt, and returns only when the service answers 201. The
 * single-argument overloads pass a null client, so they always take the clientUtil path.
 */
package com.vmware.vcf.resource.lock.manager.client.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.model.AcquireResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Error;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ReleaseResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockReleaseInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiResponse;
import com.vmware.cloud.foundation.rest.commonsvcs.service.ResourceLocksApi;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.resource.lock.manager.client.ResourceLockManagerClient;
import com.vmware.vcf.resource.lock.manager.client.error.ResourceLockManagerErrorCodes;
import com.vmware.vcf.resource.lock.manager.client.error.ResourceLockOperationException;
import com.vmware.vcf.resource.lock.manager.client.helper.ResourceLockManagerClientProperties;
import com.vmware.vcf.resource.lock.manager.client.util.ResourceLockManagerClientUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class ResourceLockManagerClientImpl implements ResourceLockManagerClient {
   
   /**
    * Supplies the ResourceLocksApi used whenever no ApiClient is passed.
    */
   private final ResourceLockManagerClientUtil clientUtil;
   /**
    * Holds the retry count and wait time read by acquire and sleep on every call.
    */
   private final ResourceLockManagerClientProperties resourceLockManagerClientProperties;

   @Override
   public List<ResourceLock> get(final String resourceType, final String resourceId, final String resourceName, 
                                  final String serviceId, final String operationId) { 
      return get(resourceType, resourceId, resourceName, serviceId, operationId, null);
   }
   
   @Override
   public List<ResourceLock> get(final String resourceType, final String resourceId, final String resourceName, 
                                  final String serviceId, final String operationId, final ApiClient apiClient) {
      try {
         // A new ResourceLocksApi is wrapped around the caller's client on each call; a null
         // client falls back to clientUtil.
         ResourceLocksApi resourceLocksApi = (apiClient != null) ? new ResourceLocksApi(apiClient) : clientUtil.getResourceLocksApi();
         PageOfResourceLock pageOfResourceLock = resourceLocksApi.getLocks(resourceType, resourceId, resourceName, serviceId, operationId);
         // Only the elements of the returned page are handed back; any other page data is dropped.
         return pageOfResourceLock.getElements();
      } catch (ApiException e) {
         log.error("Error in getting Resource Locks for resourceType: {}, operationId: {}", resourceType, operationId, e);
         // The error arguments are the resource type and operation id, the same values that are
         // logged.
         throw new ResourceLockOperationException(ResourceLockManagerErrorCodes.FAILED_TO_FETCH_RESOURCE_LOCKS.
                                                   withArgs(resourceType, operationId), e);
      }
   }
   
   /**
    * Validates Resource Locks Availability
    * @param resourceLocksValidationSpec
    * @return List of Resource Lock Availability Info
    */
   @Override
   public List<ResourceLockAvailabilityInfo> validateAvailability(final AcquireResourceLocksSpec resourceLocksValidationSpec) {
	   return validateAvailability(resourceLocksValidationSpec, null);
   }
   
   /**
    * Validates Resource Locks Availability
    * @param resourceLocksValidationSpec
    * @param apiClient
    * @return List of Resource Lock Availability Info
    */   
   @Override
   public List<ResourceLockAvailabilityInfo> validateAvailability(final AcquireResourceLocksSpec resourceLocksValidationSpec,
		                                                            final ApiClient apiClient) {
      try {
    	 ResourceLocksApi resourceLocksApi = (apiClient != null) ? new ResourceLocksApi(apiClient) : clientUtil.getResourceLocksApi();
         // Returns the service's availability list as is; an ApiException becomes
         // FAILED_TO_VALIDATE_RESOUCE_LOCKS_AVAILABILITY with the cause attached.
         return resourceLocksApi.validateResourceLocksAvailability(resourceLocksValidationSpec);
      } catch (ApiException e) {
         log.error("Error in validating Resource Locks availability", e);
         throw new ResourceLockOperationException(ResourceLockManagerErrorCodes.FAILED_TO_VALIDATE_RESOUCE_LOCKS_AVAILABILITY, e);
      }
   }
   
   /**
    * Acquires one or more Resource Locks
    * @param acquireResourceLocksSpec
    * @return List of Resource Lock
    */
   @Override
   public List<ResourceLock> acquire(final AcquireResourceLocksSpec acquireResourceLocksSpec) {
      return acquire(acquireResourceLocksSpec, null);
   }
   
   /**
    * Acquires one or more Resource Locks
    * @param acquireResourceLocksSpec
    * @param apiClient
    * @return List of Resource Lock
    */
   @Override
   public List<ResourceLock> acquire(final AcquireResourceLocksSpec acquireResourceLocksSpec, final ApiClient apiClient) {
      // Read on every call, so a value of 0 or less skips the loop and throws at once with a null
      // message.
      int maxTries = resourceLockManagerClientProperties.getAcquireLockMaxTries();
      // Keeps the message of the latest failure that carried a non-blank one. Non-201 responses do
      // not change it, and a later failure without a message leaves the earlier text in place.
      String errorMsg = null;
      for (int retry = 0; retry < maxTries; retry++) {
         try {
        	 // The API is rebuilt on each attempt.
        	 ResourceLocksApi resourceLocksApi = (apiClient != null) ? new ResourceLocksApi(apiClient) : clientUtil.getResourceLocksApi();
            ApiResponse<List<ResourceLock>> apiResponse = resourceLocksApi.acquireResourceLocksWithHttpInfo(acquireResourceLocksSpec);
            // 201 Created
            if (201 == apiResponse.getStatusCode()) {
               return apiResponse.getData();
            }
         } catch (ApiException e) {
            // The response body is parsed as the service Error model to get a readable message.
            // The exception is logged and not rethrown, so the loop goes on.
            Error error = GsonUtil.fromJson(e.getResponseBody(), Error.class);
            if (error != null && StringUtils.isNotBlank(error.getMessage())) {
                errorMsg = error.getMessage();
            }
            log.warn("Error in acquiring Resource Locks", e);
         }
         log.debug("Current retry {}, Total retries {}", retry, maxTries);
         // The sleep also runs after the last failed try. With the defaults of 3 tries and 10
         // seconds, the caller waits about 30 seconds plus request time before the exception is
         // thrown.
         sleep();
      }
      log.error("Failed to acquire Resource Locks with error {}", errorMsg);
      // Carries the last captured error message, or null if no failure produced one.
      throw new ResourceLockOperationException(ResourceLockManagerErrorCodes.ERROR_IN_ACQUIRING_RESOURCE_LOCKS.
                                                withArgs(errorMsg));
   }

   /**
    * Blocks the current thread for the configured number of seconds. An interrupt ends the whole
    * acquire with ERROR_IN_WAITING_FOR_THE_NEXT_RETRY instead of going on to the remaining tries.
    */
   private void sleep() {
      int waitTime = resourceLockManagerClientProperties.getAcquireLockRetryWaitTimeInSec();
      log.info("Waiting for {} seconds before the next retry", waitTime);
      try {
         Thread.sleep(TimeUnit.SECONDS.toMillis(waitTime));
      } catch (InterruptedException e) {
         log.error("Error in waiting for the next attempt of acquiring resource locks", e);
         throw new ResourceLockOperationException(ResourceLockManagerErrorCodes.ERROR_IN_WAITING_FOR_THE_NEXT_RETRY, e);
      }
   }

   /**
    * Releases one or more Resource Locks
    * @param releaseResourceLocksSpec
    * @return List of Resource Lock Release Info
    */ 
   @Override
   public List<ResourceLockReleaseInfo> release(final ReleaseResourceLocksSpec releaseResourceLocksSpec) {
      return release(releaseResourceLocksSpec, null);
   }
   
   /**
    * Releases one or more Resource Locks
    * @param releaseResourceLocksSpec
    * @param apiClient
    * @return List of Resource Lock Release Info
    */
   @Override
   public List<ResourceLockReleaseInfo> release(final ReleaseResourceLocksSpec releaseResourceLocksSpec,
                                                final ApiClient apiClient) {
      try {
    	 ResourceLocksApi resourceLocksApi = (apiClient != null) ? new ResourceLocksApi(apiClient) : clientUtil.getResourceLocksApi();
         // Release makes a single attempt, with no retry as in acquire.
         return resourceLocksApi.releaseResourceLocks(releaseResourceLocksSpec);
      } catch (ApiException e) {
         log.error("Error in releasing Resource Locks", e);
         throw new ResourceLockOperationException(ResourceLockManagerErrorCodes.FAILED_TO_RELEASE_RESOURCE_LOCKS, e);
      }
   }
}
