/*
 * Lists the NSX validation error codes as an AnnotationErrorCode enum, with a prefix and a bundle
 * name for finding their messages.
 */
package com.vmware.vcf.rest.api.model.v1.nsxt;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Used for validation errors
 */
public enum NsxtAnnotationErrorCode implements AnnotationErrorCode {
   LOAD_BALANCER_NAME,
   VIRTUAL_SERVER_NAME,
   VIRTUAL_SERVER_IP,
   APPLICATION_PROFILE_NAME,
   APPLICATION_PROFILE_TYPE,
   PERSISTENCE_PROFILE_NAME,
   PERSISTENCE_PROFILE_TYPE,
   SERVICE_MONITOR_NAME,
   SERVICE_MONITOR_TYPE,
   SERVER_POOL_NAME,
   SERVER_POOL_SIZE,
   VIRTUAL_SERVER_PROTOCOL,
   VIRTUAL_SERVER_PORT,
   POOL_MEMBERS,
   SERVICE_MONITOR;

   /**
    * Message keys take the form prefix.CONSTANT, as in {nsxt.PERSISTENCE_PROFILE_NAME} in
    * PersistenceProfile.
    */
   public static final String PREFIX = "nsxt";
   public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.nsxt.messages";

}
