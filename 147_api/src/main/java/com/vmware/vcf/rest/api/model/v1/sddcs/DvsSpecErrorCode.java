/*
 * Two switch-spec error codes, a blank name and an empty vmnic list, with the prefix and bundle
 * name used alongside them.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum DvsSpecErrorCode implements AnnotationErrorCode {

    SDDC_DVS_NAME_BLANK,

    SDDC_DVS_VMNICS_EMPTY;

    public static final String PREFIX = "sddcdvsspec";

    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.dvsspecmessages";

}
