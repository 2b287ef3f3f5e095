/*
 * Lists annotation-validation error codes for domain manager specs, grouped by field, with each
 * constant naming the failed check: null, empty, blank, pattern or max size. Two string constants
 * sit after the codes.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Annotation validation error codes
 */
public enum DomainManagerSpecAnnotationErrorCode implements AnnotationErrorCode {

    DM_SPEC_NSXTMANAGERSPEC_NULL,

    DM_SPEC_ADDITIONALMANAGERNODESSPEC_EMPTY,

    DM_SPEC_VIP_BLANK,

    DM_SPEC_NSXTCONTROLLERIPS_EMPTY,
    DM_SPEC_NSXTCONTROLLERIPS_PATTERN,

    DM_SPEC_NSXTCONTROLLERGATEWAY_NULL,
    DM_SPEC_NSXTCONTROLLERGATEWAY_PATTERN,

    DM_SPEC_NSXTCONTROLLERSUBNETMASK_NULL,
    DM_SPEC_NSXTCONTROLLERSUBNETMASK_PATTERN,

    DM_SPEC_VMNAME_NULL,
    DM_SPEC_VMNAME_MAXSIZE,

    DM_SPEC_VMDNSNAME_BLANK,

    DM_SPEC_VMGATEWAY_BLANK,
    DM_SPEC_VMGATEWAY_PATTERN,

    DM_SPEC_VMSUBNETMASK_BLANK,
    DM_SPEC_VMSUBNETMASK_PATTERN;

    public static final String PREFIX = "domainmanagerdomainspec";

    /**
     * Dotted base name of a messages bundle located in this spec package.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.vimanager.service.model.spec.domainmanagerspecmessages";

}
