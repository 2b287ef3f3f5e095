package com.vmware.vcf.resource.lock.manager.client.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Error codes for the resource lock manager client.
 */
public enum ResourceLockManagerErrorCodes implements ErrorCode {
   /**
    * Each constant is a message key resolved against BUNDLE_NAME, so renaming one needs a matching
    * change in the bundle.
    */
   FAILED_TO_FETCH_RESOURCE_LOCKS,
   FAILED_TO_VALIDATE_RESOUCE_LOCKS_AVAILABILITY,
   FAILED_TO_ACQUIRE_RESOURCE_LOCKS,
   ERROR_IN_ACQUIRING_RESOURCE_LOCKS,
   FAILED_TO_RELEASE_RESOURCE_LOCKS,
   /**
    * Raised when the thread is interrupted while waiting between acquire tries.
    */
   ERROR_IN_WAITING_FOR_THE_NEXT_RETRY;
   
   /** The name of the resource bundle which contains the internal messages for these errors */
   public static final String BUNDLE_NAME = "com.vmware.vcf.resources.lock.manager.client.error."
         + "messages";

}
