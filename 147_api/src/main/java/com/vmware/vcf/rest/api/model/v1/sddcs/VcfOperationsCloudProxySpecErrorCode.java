/*
 * Validation error codes for the cloud proxy spec, implementing AnnotationErrorCode; the PREFIX
 * combines with a constant name to form a message key.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Error codes for VCF Operations Cloud Proxy spec
 */
public enum VcfOperationsCloudProxySpecErrorCode implements AnnotationErrorCode {
    HOSTNAME_BLANK,
    VCF_OPERATIONS_CLOUD_PROXY_PASSWORD_LENGTH_INVALID;

    /**
     * Joined with a constant name, for example vcfoperationscloudproxyspec.HOSTNAME_BLANK, in
     * validation message templates.
     */
    public static final String PREFIX = "vcfoperationscloudproxyspec";

    public static final String BUNDLE_NAME =
        "com.vmware.vcf.rest.api.model.v1.sddcs.vcfoperationscloudproxyspecmessages";
}
