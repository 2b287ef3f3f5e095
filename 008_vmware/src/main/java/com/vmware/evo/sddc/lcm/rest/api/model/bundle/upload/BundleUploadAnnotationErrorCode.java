package com.vmware.evo.sddc.lcm.rest.api.model.bundle.upload;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * The constant names serve as message keys, and they must match the message placeholders on
 * BundleUploadSpec.
 */
public enum BundleUploadAnnotationErrorCode implements AnnotationErrorCode {
    // Error codes for manifest parameter in BundleUploadSpec request model
    MANIFEST_PATH_EMPTY,

    // Error codes for bundle parameter in BundleUploadSpec request model
    BUNDLE_PATH_EMPTY
    ;

    /**
     * This is joined with a constant name to form a key, for example
     * "bundleupload.MANIFEST_PATH_EMPTY". Changing it would break the placeholders in
     * BundleUploadSpec.
     */
    public static final String PREFIX = "bundleupload";
    /**
     * Message bundle base name used to look up the text for each key.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.rest.api.model.bundleuploadmessages";
}
