package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * SddcSpecErrorCode enum defines various error codes for error conditions that can occur in the
 * SddcSpec which is a higher-level class.
 */
public enum SddcSpecErrorCode implements AnnotationErrorCode {
   /* Error code when sddcId is empty on the spec. */
   SDDC_ID_BLANK,
   /* Error code when task name is empty on the spec. */
   TASK_NAME_BLANK,
   /* Error code when esxiHostSpecs are empty on the spec. */
   ESXI_HOST_SPECS_EMPTY,
   /* Error code when SDDC spec has vcenter spec empty */
   VCENTER_SPEC_NULL,
   /* Error code when SDDC spec has cluster spec empty */
   CLUSTER_SPEC_NULL,
   /* Error code when SDDC spec has distributed switch specs empty */
   DVS_SPECS_EMPTY,
   /* Error code when SDDC spec has network specs empty */
   NETWORK_SPECS_EMPTY,
   /* Error code when SDDC spec has NTP servers empty */
   NTP_SERVERS_EMPTY,
   /* Error code when SDDC task cannot be created with given UUID */
   INVALID_SDDC_UUID,
   /* Error code when SDDC validation cannot be created with given UUID */
   INVALID_SDDC_VALIDATION_UUID,
   /* Error code when sddcId provided in the spec is not in UUID format. */
   SDDC_ID_PATTERN_INVALID,
   /* Error code when workflow type provided in the spec is incorrect for bring up */
   SDDC_INVALID_WORKFLOW_TYPE,
   /* Error code when management components info is present while deploying VCF management domain */
   VCF_MANAGEMENT_COMPONENTS_INVALID_WORKFLOW_TYPE,
   /* Error code when host count is less than minimum size or more than the maximum for provided sddc size type */
   VCF_INSTANCE_SIZE;

   /** The prefix of this enum instance. */
   public static final String PREFIX = "sddcspec";

   /** The BUNDLE_NAME this enum instance. */
   public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.sddcspecmessages";
}
