/*
 * Enumerates five error codes, one per blank compliance field, with a key prefix and a message
 * bundle base name kept as constants beside them.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum ComplianceAnnotationErrorCode implements AnnotationErrorCode {
    COMPLIANCE_RESOURCE_BLANK,
    COMPLIANCE_RESOURCE_TYPE_BLANK,
    COMPLIANCE_STANDARD_TYPE_BLANK,
    COMPLIANCE_STANDARD_VERSION_BLANK,
    COMPLIANCE_RESOURCE_CONFIGURATION_SPEC_BLANK;

    public static final String PREFIX = "compliance";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.compliance.messages";
}
