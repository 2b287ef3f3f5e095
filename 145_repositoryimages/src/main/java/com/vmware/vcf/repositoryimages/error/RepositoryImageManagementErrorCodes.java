package com.vmware.vcf.repositoryimages.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Error codes of the repository image management service.
 */
public enum RepositoryImageManagementErrorCodes implements ErrorCode {
    /**
     * These constants carry no fields; their message text comes from the bundle named by
     * BUNDLE_NAME.
     */
    REPOSITORY_IMAGE_QUERY_SPEC_INVALID_DATA,
    VCENTER_ID_BLANK,
    FAILED_TO_FETCH_REPOSITORY_IMAGES,
    FAILED_TO_FETCH_REPOSITORY_IMAGES_FOR_VCENTER;

    /**
     * Resource bundle base name holding the message text for these error codes.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.repositoryimages.error.messages";
}
