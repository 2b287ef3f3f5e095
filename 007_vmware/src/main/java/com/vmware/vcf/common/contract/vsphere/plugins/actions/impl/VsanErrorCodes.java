/*
 * Lists the failure codes for vSAN fault domain, stretched client, WTS and storage policy
 * compliance operations as ErrorCode values.
 */
package com.vmware.vcf.common.contract.vsphere.plugins.actions.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum VsanErrorCodes implements ErrorCode {
   VSAN_FAULTDOMAIN_CONFIG_FAILED,
   VSAN_FAULTDOMAIN_UNCONFIG_VALIDATION_FAILED,
   VSAN_FAULTDOMAIN_UNCONFIG_FAILED,
   VSAN_FAULTDOMAIN_CONFIG_VALIDATION_FAILED,
   VSAN_STRETCHED_CLIENT_VALIDATION_FAILED,
   VSAN_WTS_CONFIGURATION_FAILED,
   VSAN_WTS_GET_NETWORKS_FAILED,
   VSAN_WTS_CONFIG_MISMATCH,
   VSAN_WTS_VALIDATION_FAILED,
   FAILED_TO_RETRIEVE_COMPLIANCE_MANAGER,
   FAILED_TO_RETRIEVE_STORAGE_POLICY_COMPLIANCE_STATUS;

   /**
    * Name of the resource bundle paired with these codes, shared by every constant.
    */
   public static final String BUNDLE_NAME = "com.vmware.vcf.common.contract.vsphere.plugins.actions.impl.vsanmessages";
}
