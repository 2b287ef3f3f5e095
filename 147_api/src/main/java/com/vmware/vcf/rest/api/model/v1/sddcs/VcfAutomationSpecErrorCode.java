/*
 * Names the VcfAutomationSpec validation errors, plus the prefix and bundle name used to find
 * their messages.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VcfAutomationSpecErrorCode implements AnnotationErrorCode {
    VCF_AUTOMATION_HOSTNAME_BLANK,
    IP_POOL_LENGTH,
    NODE_PREFIX_PATTERN_INVALID,
    NODE_PREFIX_LENGTH,
    VCF_AUTOMATION_PASSWORD_LENGTH_INVALID;
    /**
     * Matches the first part of message keys such as vcfautomationspec.NODE_PREFIX_LENGTH.
     */
    public static final String PREFIX = "vcfautomationspec";
    public static final String BUNDLE_NAME =
            "com.vmware.vcf.rest.api.model.v1.sddcs.vcfautomationspecmessages";
}
