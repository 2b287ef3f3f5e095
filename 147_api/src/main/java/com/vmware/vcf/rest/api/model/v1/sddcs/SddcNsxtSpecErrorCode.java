package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * SddcNsxtSpecErrorCode enum defines various error codes for error conditions that can occur
 * in the SddcNsxtSpec.
 */
public enum SddcNsxtSpecErrorCode implements AnnotationErrorCode {
   /**
    * The error codes are named by field and condition, so a new check for an NSX-T spec field
    * should follow this pattern rather than reuse an unrelated code.
    */
   SDDC_NSXT_MANAGERS_EMPTY,
   SDDC_NSXT_MANAGER_HOSTNAME_MAX_CHARS,
   SDDC_NSXT_MANAGER_HOSTNAME_INVALID,
   SDDC_NSXT_TRANSPORT_ZONE_NAME_BLANK,
   SDDC_NSXT_TRANSPORT_ZONE_NETWORK_NAME_BLANK,
   SDDC_NSXT_TRANSPORT_VLANID_MAXRANGE,
   SDDC_NSXT_MANAGER_HOSTNAME_BLANK,
   SDDC_NSXT_VIP_FQDN_BLANK,
   SDDC_NSXT_PASSWORD_MIN_LENGTH_INVALID,
   /* Error code for invalid manager size in NSX-T spec */
   SDDC_NSXT_INVALID_MANAGER_SIZE,
   /**
    * Because this is the last constant it ends with a semicolon; appending a new code means moving
    * the semicolon to the new line.
    */
   SDDC_NSXT_INVALID_VTEP_TYPE;

   /** The prefix of this enum instance. */
   public static final String PREFIX = "sddcnsxtspec";

   /** The BUNDLE_NAME this enum instance. */
   public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.sddcnsxtspecmessages";
}
