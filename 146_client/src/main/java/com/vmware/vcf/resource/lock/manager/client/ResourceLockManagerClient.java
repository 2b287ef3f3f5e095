package com.vmware.vcf.resource.lock.manager.client;

import com.vmware.cloud.foundation.rest.commonsvcs.model.AcquireResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ReleaseResourceLocksSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockReleaseInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;

import java.util.List;

/**
 * Client for the resource lock service. Each operation has a form that uses a default API client
 * and a form that takes an explicit ApiClient, which the implementation uses instead when it is
 * not null.
 */
public interface ResourceLockManagerClient {
      
   /**
    * Gets Acquired Resource Lock details
    * @param resourceType   Resource Type of the resource on which the API lock is acquired
    * @param resourceId     ID of the resource for which the Lock has been acquired
    * @param resourceName   Name of the resource on which the API lock has been acquired
    * @param serviceId      ID of the service that locked the resource
    * @param operationId    ID of the operation that retrieves information of the resource lock
    * @return               List of Resource Lock
    */
   List<ResourceLock> get(String resourceType, 
                           String resourceId, 
                           String resourceName, 
                           String serviceId, 
                           String operationId);
   
   /**
    * Gets Acquired Resource Lock details
    * @param resourceType   Resource Type of the resource on which the API lock is acquired
    * @param resourceId     ID of the resource for which the Lock has been acquired
    * @param resourceName   Name of the resource on which the API lock has been acquired
    * @param serviceId      ID of the service that locked the resource
    * @param operationId    ID of the operation that retrieves information of the resource lock
    * @return               List of Resource Lock
    */
   List<ResourceLock> get(String resourceType, 
                           String resourceId, 
                           String resourceName, 
                           String serviceId, 
                           String operationId,
                           ApiClient apiClient);
   
   
   /**
    * Validates Resource Locks Availability
    * @param resourceLocksValidationSpec
    * @return  List of resource lock availability info
    */
   List<ResourceLockAvailabilityInfo> validateAvailability(AcquireResourceLocksSpec resourceLocksValidationSpec);
   
   
   /**
    * Validates Resource Locks Availability
    * @param resourceLocksValidationSpec
    * @param apiClient
    * @return  List of resource lock availability info
    */
   List<ResourceLockAvailabilityInfo> validateAvailability(AcquireResourceLocksSpec resourceLocksValidationSpec,
                                                           ApiClient apiClient);

   
   /**
    * Acquires one or more Resource Locks 
    * @param acquireResourceLocksSpec
    * @return  List of Resource Lock
    */
   List<ResourceLock> acquire(AcquireResourceLocksSpec acquireResourceLocksSpec);
   
   /**
    * Acquires one or more Resource Locks 
    * @param acquireResourceLocksSpec
    * @param apiClient
    * @return  List of Resource Lock
    */
   List<ResourceLock> acquire(AcquireResourceLocksSpec acquireResourceLocksSpec, ApiClient apiClient);
   
   
   /**
    * Releases one or more Resource Locks
    * @param releaseResourceLocksSpec
    * @return  List of Resource Lock Release Info
    */
   List<ResourceLockReleaseInfo> release(ReleaseResourceLocksSpec releaseResourceLocksSpec);
     
   /**
    * Releases one or more Resource Locks
    * @param releaseResourceLocksSpec
    * @param apiClient
    * @return  List of Resource Lock Release Info
    */
   List<ResourceLockReleaseInfo> release(ReleaseResourceLocksSpec releaseResourceLocksSpec, ApiClient apiClient);
}
