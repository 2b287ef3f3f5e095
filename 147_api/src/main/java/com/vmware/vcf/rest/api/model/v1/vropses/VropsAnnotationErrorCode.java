/*
 * Declares the error code for a blank edge FQDN, plus slash-form and dot-form names under the
 * vrops namespace.
 */
package com.vmware.vcf.rest.api.model.v1.vropses;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VropsAnnotationErrorCode implements AnnotationErrorCode {

    VROPS_DEPLOYMENT_SPEC_EDGE_FQDN_BLANK,
    ;

    public static final String PREFIX = "com/vmware/vcf/rest/api/model/v1/vrops";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.vrops.messages";
}
