/*
 * Lists the tag error codes under the AnnotationErrorCode contract, keeping a prefix and a message
 * bundle name as static constants.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum TagAnnotationErrorCode implements AnnotationErrorCode {
    TAG_ASSIGNMEN_RESOURCE_BLANK;

    public static final String PREFIX = "tags";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.tags.messages";
}
