package com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.processors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Post processors error and respective error message codes.
 */
public enum PostProcessorErrorCodes implements ErrorCode {

    /**
     * When there is a exception while post processing zip type
     */
    ZIP_POST_PROCESS_FAILED,

    /**
     * When there is a post processor cleanup issue
     */
    ZIP_POST_PROCESS_CLEANUP_FAILED,

     /**
     * When zip package is not found on disk while post processing
     */
    ZIP_POST_PROCESS_PACKAGE_NOT_FOUND,

    /**
     * When zip package exists but not readable
     */
    ZIP_POST_PROCESS_FILE_NOT_READABLE,


    /**
     * Post processing package is not a zip
     */
    ZIP_POST_PROCESS_NOT_A_ZIP_PACKAGE,


    /**
     * Validating zip package checksum failed.
     */
    ZIP_POST_PROCESS_CHECKSUM_VALIDATION_FAILED,

    /**
     * invalid metadata configuration.
     */
    ZIP_POST_PROCESS_METADATA_CONFIGURATION_INVALID;

    /**
     * The name of the messages bundle (.properties)
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.tools.obtuv2.error.processors.messages";

}
