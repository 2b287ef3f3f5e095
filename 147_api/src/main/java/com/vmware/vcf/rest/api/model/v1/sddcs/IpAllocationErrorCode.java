/*
 * Error codes for IP allocation validation: a blank address, or an address, gateway or subnet that
 * fails its pattern check.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum IpAllocationErrorCode implements AnnotationErrorCode {
    SDDC_IP_ALLOCATION_IP_ADDRESS_BLANK,
    SDDC_IP_ALLOCATION_IP_ADDRESS_PATTERN_INVALID,
    SDDC_IP_ALLOCATION_IP_GATEWAY_PATTERN_INVALID,
    SDDC_IP_ALLOCATION_IP_SUBNET_PATTERN_INVALID;

    /**
     * Prefix and bundle name kept next to the codes to tie them to their message resources.
     */
    public static final String PREFIX = "sddcipallocation";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.ipallocationmessages";
}
