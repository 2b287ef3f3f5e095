/*
 * Enumerates three blank-value error codes for repository image input, with prefix and bundle-name
 * constants kept alongside them.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum RepositoryImageErrorCode implements AnnotationErrorCode {
    IMAGE_ID_BLANK, VCENTER_ID_BLANK, TASK_TYPE_BLANK;

    public static final String PREFIX = "repositoryImage";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.repositoryimages.messages";
}
