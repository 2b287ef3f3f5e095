/*
 * Lists error codes for the operations management spec, with a key prefix and a bundle name formed
 * by appending "messages" to it.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VcfOperationsManagementSpecErrorCode implements AnnotationErrorCode {
    VCF_OPS_MGMT_HOSTNAME_BLANK,
    PASSWORD_LENGTH_INVALID;
    public static final String PREFIX = "vcfoperationsmanagementspec";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs." + PREFIX + "messages";

}
