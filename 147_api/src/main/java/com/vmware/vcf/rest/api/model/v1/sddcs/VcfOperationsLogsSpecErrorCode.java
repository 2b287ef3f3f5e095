/*
 * Lists the error code for a blank logs hostname, plus the key prefix that validation messages in
 * VcfOperationsLogsSpec use.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VcfOperationsLogsSpecErrorCode implements AnnotationErrorCode {
    VCF_OPS_LOGS_HOSTNAME_BLANK;
    public static final String PREFIX = "vcfoperationslogs";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs." + PREFIX;

}
