package com.vmware.evo.sddc.lcm.tools.bundletransferv2.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * All the possible error in the application
 */
public enum BundleTransferErrorCodes implements ErrorCode {

    /**
     * Failed to read the local PVC file
     */
    FAILED_TO_READ_LOCAL_PVC,

    /**
     * Failed to download Hardware Compatibility List file.
     */
    DOWNLOAD_HARDWARE_COMPATIBILITY_FAILED,

    /**
     * Download compatibility data from the online are not available
     */
    DOWNLOAD_COMPATIBILITY_DATA_FAILED,

    /**
     * Failed to clean up the offline depot
     */
    CLEAN_UP_OFFLINE_DEPOT_FAILED,

    /**
     * failed to get Binaries Paths
     */
    GET_BINARIES_PATHS_FAILED,

    /**
     * Failed export the depot
     */
    FAILED_TO_EXPORT_DEPOT,

    /**
     * Failed to export metadata
     */
    FAILED_TO_EXPORT_METADATA,

    /**
     * Metadata files of the depot upload are not found
     */
    DEPOT_UPLOAD_METADATA_FILES_NOT_FOUND,

    /**
     * Failed to create a tar of the depot upload metadata
     */
    DEPOT_UPLOAD_METADATA_TAR_CREATION_FAILED,

    /**
     * No inputs(metadata or binaries) found in the given directory.
     */
    DEPOT_UPLOAD_METADATA_NO_INPUT_FOUND,

    /**
     * Indicates Depot path is not correct
     */
    INVALID_DEPOT_PATH,

    /**
     * Indicates Depot filename is invalid
     */
    INVALID_DEPOT_FILE_NAME,

    /**
     * Hardware compatibility list file is not found
     */
    HCL_FILE_DOES_NOT_EXIST,

    /**
     * Error while reading hardware compatibility file.
     */
    HCL_FILE_FAILED_TO_READ,

    /**
     * Failed to create a download spec file
     */
    FAILED_TO_CREATE_DOWNLOAD_SPEC_FILE,

    /**
     * Failed to read the planner file
     */
    FAILED_TO_READ_PLANNER_FILE,

    /**
     * Failed to generate table of texts
     */
    CLI_TABLE_ERROR,

    /**
     * Running the releases command failed
     */
    RELEASES_COMMAND_FAILED,

    /**
     * Printing the version data in the releases command failed
     */
    RELEASES_COMMAND_PRINT_VERSIONS_FAILED,

    /**
     * Printing the components table in the releases command failed
     */
    RELEASES_COMMAND_PRINT_COMPONENTS_TABLE_FAILED,

    /**
     * Unable to read user preferences file.
     */
    FAILED_TO_READ_CEIP_FILE,

    /**
     * Unable to update user preferences file.
     */
    FAILED_TO_UPDATE_CEIP_FILE,

    /**
     * The input parameter received from the user is invalid.
     */
    INVALID_INPUT_FOR_CEIP,

    /**
     * Running the list binaries command failed
     */
    LIST_BINARIES_COMMAND_FAILED,

    /**
     * The password file was provided but it can not be read or it's empty.
     */
    ERROR_READING_PASSWORD_FILE,

    /**
     * Download Token file was provided but it can not be read or it's empty.
     */
    ERROR_READING_DOWNLOAD_TOKEN_FILE,

    /**
     * Download Activation Code was provided but it can not be read or it's empty.
     */
    ERROR_READING_ACTIVATION_CODE_FILE,

    /**
     * For proxy connectivity.
     */
    PROXY_CONNECTIVITY_ISSUE,

    /**
     * User credentials are invalid.
     */
    USER_CREDENTIALS_INVALID,

    /**
     * User provided download token is invalid.
     */
    DOWNLOAD_TOKEN_INVALID_ERROR,

    /**
     * No UMDS binary found
     */
    UMDS_BINARY_NOT_FOUND,

    /**
     * Unable to read machineID file.
     */
    FAILED_TO_READ_MACHINEID_FILE,

    /**
     * Failed to create the machineID folder
     */
    FAILED_TO_CREATE_MACHINEID_FOLDER,

    /**
     * Failed to create machineID file.
     */
    FAILED_TO_CREATE_MACHINEID_FILE,

    /**
     * User provided download activation code is invalid or wrong.
     */
    DOWNLOAD_ACTIVATION_CODE_INVALID,

    /**
     * User provided activation code format is invalid.
     */
    INVALID_ACTIVATION_CODE_FORMAT,

    /**
     * Error occurs during post processing of a binary.
     */
    BINARY_POST_PROCESSING_FAILED,

    /**
     * FDS API responded with an error status code
     */
    FDS_API_RESPONDED_WITH_ERROR_CODE,

    /**
     * Uploading binaries to FDS failed.
     */
    FAILED_TO_UPLOAD_BINARIES_IN_FDS,

    /**
     * Uploading artifacts to FDS failed.
     */
    FAILED_TO_UPLOAD_ARTIFACTS_IN_FDS,

    /**
     * Failed to get the FDS task API.
     */
    FAILED_TO_GET_FDS_TASK_API,

    /**
     * Failed to get the FDS query API.
     */
    FAILED_TO_GET_FDS_QUERY_API,

    /**
     * failed to remove binaries present in FDS depot
     */
    FAILED_TO_REMOVE_BINARIES_IN_FDS,

    /**
     * failed to query binaries present in FDS depot
     */
    FAILED_TO_QUERY_BINARIES_IN_FDS,

    /**
     * FDS query task failed with status
     */
    FDS_QUERY_TASK_FAILED_WITH_STATUS,

    /**
     * Failed to read the artifacts component category file
     */
    FAILED_TO_READ_ARTIFACTS_COMPONENT_CATEGORY_FILE,

    /**
     * The certificate import request was rejected.
     */
    CERT_IMPORT_REJECTED,

    /**
     * Failed to add SSL certificate. Secure connection could not be created with the server.
     */
    CERT_IMPORT_SSL_FAILED,

    /**
     * General error occurred while trying to import certificate.
     */
    CERT_IMPORT_FAILED,

    /**
     * VCF Ops session token generation failed
     */
    FAILED_TO_OBTAIN_VCF_OPS_SESSION_TOKEN,

    /**
     * VCF Ops session token generation failed due to unsuccessful API status
     */
    FAILED_TO_OBTAIN_VCF_OPS_SESSION_TOKEN_UNSUCCESSFUL_API_STATUS,

    /**
     * VCF Ops session token generation failed due to empty response
     */
    FAILED_TO_OBTAIN_VCF_OPS_SESSION_TOKEN_EMPTY_RESPONSE,

    /**
     * API Access token generation failed
     */
    FAILED_TO_OBTAIN_API_ACCESS_TOKEN,

    /**
     * API Access token generation failed due to unsuccessful API status
     */
    FAILED_TO_OBTAIN_API_ACCESS_TOKEN_UNSUCCESSFUL_API_STATUS,

    /**
     * API Access token generation failed due to empty response
     */
    FAILED_TO_OBTAIN_API_ACCESS_TOKEN_EMPTY_RESPONSE,

    /**
     * VCF Depot Service key generation failed
     */
    FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY,

    /**
     * VCF Depot Service key generation failed due to unsuccessful API status
     */
    FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_UNSUCCESSFUL_API_STATUS,

    /**
     * VCF Depot Service key generation failed due to empty response
     */
    FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_EMPTY_RESPONSE,

    /**
     * VCF Depot Service key information missing
     */
    FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_MISSING_SERVICE_KEY_INFO,

    /**
     * VCF Depot Service is not found
     */
    FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_SERVICE_NOT_FOUND,

    /**
     * VCF Ops JWT token generation failed
     */
    FAILED_TO_OBTAIN_VCF_OPS_JWT_TOKEN,

    /**
     * VCF Ops JWT token generation failed due to unsuccessful API status
     */
    FAILED_TO_OBTAIN_VCF_OPS_JWT_TOKEN_UNSUCCESSFUL_API_STATUS,

    /**
     * VCF Ops JWT token generation failed due to empty response
     */
    FAILED_TO_OBTAIN_VCF_OPS_JWT_TOKEN_EMPTY_RESPONSE,

    /**
     * File does not exist or is not a regular file.
     */
    FILE_DOES_NOT_EXIST_OR_NOT_FILE,

    /**
     * Given file type is not supported
     */
    UNSUPPORTED_FILE_TYPE,

    /**
     * Failed to calculate checksum for the file.
     */
    FAILED_TO_CALCULATE_FILE_CHECKSUM,

    /**
     * Failed to create a resumable upload session.
     */
    FAILED_TO_CREATE_RESUMABLE_UPLOAD,

    /**
     * Failed to get resumable upload offset.
     */
    FAILED_TO_GET_RESUMABLE_UPLOAD_OFFSET,

    /**
     * Uploading of the package failed.
     */
    UPLOAD_PACKAGE_API_FAILED,

    /**
     * Failed to skip to offset.
     */
    FAILED_TO_SKIP_TO_OFFSET,

    /**
    * The input PVC file is not present at the user path
    */
    PVC_FILE_NOT_PRESENT,

    /**
     * The input PVC signature file is not present at the user path
     */
    PVC_SIG_FILE_NOT_PRESENT,

    /**
     * The input URM file is not present at the user path
     */
    URM_FILE_NOT_PRESENT;

    /**
     * The name of the messages bundle (.properties)
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.tools.obtuv2.error.messages";

}
