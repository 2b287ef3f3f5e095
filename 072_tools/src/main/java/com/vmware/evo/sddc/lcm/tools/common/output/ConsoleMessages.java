/*
 * Holds the fixed progress, warning and summary texts the tools print to the console. Most are
 * plain sentences used as-is. Those containing %s or %.1f are format templates that must be filled
 * through String.format or an equivalent, with one argument per placeholder in order; too few
 * arguments make formatting throw MissingFormatArgumentException. Messages mostly come in pairs of
 * a starting line and a matching success line.
 */
package com.vmware.evo.sddc.lcm.tools.common.output;

public class ConsoleMessages {
    /**
     * The vSAN HCL group covers the download, the up-to-date case where no download is needed, and
     * the upload.
     */
    public static final String DOWNLOADING_V_SAN_HCL_FILE = "Downloading vSAN HCL file.";
    public static final String SUCCESSFULLY_DOWNLOADED_V_SAN_HCL_FILE = "Successfully downloaded vSAN HCL file.";
    public static final String V_SAN_HCL_FILE_IS_UP_TO_DATE_NO_DOWNLOAD_REQUIRED = "vSAN HCL file is up to date, no download required.";
    public static final String UPLOADING_V_SAN_HCL_FILE                           = "Uploading vSAN HCL file.";
    public static final String SUCCESSFULLY_UPLOADED_V_SAN_HCL_FILE               = "Successfully uploaded vSAN HCL file.";
    /**
     * Plain and unified compatibility data have separate start and success texts, so the caller
     * must pick the pair that matches the data it fetches.
     */
    public static final String DOWNLOADING_COMPATIBILITY_DATA = "Downloading compatibility data.";
    public static final String DOWNLOADING_UNIFIED_COMPATIBILITY_DATA = "Downloading unified compatibility data.";
    public static final String SUCCESSFULLY_DOWNLOADED_COMPATIBILITY_DATA = "Successfully downloaded compatibility data.";
    public static final String SUCCESSFULLY_DOWNLOADED_UNIFIED_COMPATIBILITY_DATA = "Successfully downloaded unified compatibility data.";
    public static final String UPLOADING_COMPATIBILITY_DATA = "Uploading compatibility data.";
    public static final String SUCCESSFULLY_UPLOADED_COMPATIBILITY_DATA = "Successfully uploaded compatibility data.";
    /**
     * Ends with a colon and takes no argument, so it reads as a heading; the list of binaries
     * itself is not part of this text.
     */
    public static final String BINARIES_TO_BE_DOWNLOADED = "Binaries to be downloaded:";
    public static final String CONFIGURING_PROXY = "Configuring proxy.";
    public static final String PROXY_CONFIGURATION_COMPLETED = "Proxy configuration completed.";
    public static final String VALIDATING_SDDC_MANAGER_VERSION = "Validating SDDC Manager version.";
    public static final String SDDC_MANAGER_VERSION_VALIDATED_SUCCESSFULLY = "SDDC Manager version validated successfully.";
    public static final String VALIDATING_DEPOT_CREDENTIALS = "Validating depot credentials.";
    public static final String DEPOT_CREDENTIALS_ARE_VALID = "Depot credentials are valid.";
    public static final String VALIDATING_PROXY_CONFIGURATION = "Validating proxy configuration.";
    public static final String PROXY_CONFIGURATION_IS_VALID = "Proxy configuration is valid.";
    public static final String VALIDATING_SDDC_MANAGER_CREDENTIALS = "Validating SDDC Manager credentials.";
    public static final String SDDC_MANAGER_CREDENTIALS_VALIDATED_SUCCESSFULLY = "SDDC Manager credentials validated successfully.";
    public static final String VALIDATING_AVAILABLE_FREE_SPACE = "Validating available free space.";
    public static final String SUCCESSFULLY_VALIDATED_AVAILABLE_FREE_SPACE = "Successfully validated available free space.";
    public static final String STARTING_BINARIES_DOWNLOAD = "Starting binaries download.";
    public static final String DOWNLOADING_UNIFIED_RELEASE_MANIFEST_FILE = "Downloading unified release manifest file.";
    public static final String SUCCESSFULLY_DOWNLOADED_UNIFIED_RELEASE_MANIFEST_FILE = "Successfully downloaded unified release manifest file.";
    public static final String DOWNLOADING_PRODUCT_VERSION_CATALOG_FILE = "Downloading product version catalog file.";
    public static final String SUCCESSFULLY_DOWNLOADED_PRODUCT_VERSION_CATALOG_FILE = "Successfully downloaded product version catalog file.";
    public static final String UPLOADING_PRODUCT_VERSION_CATALOG_FILE = "Uploading product version catalog file.";
    public static final String SUCCESSFULLY_UPLOADED_PRODUCT_VERSION_CATALOG_FILE = "Successfully uploaded product version catalog file.";
    public static final String UPLOADING_UNIFIED_RELEASE_MANIFEST_FILE   = "Uploading unified release manifest file.";
    public static final String SUCCESSFULLY_UPLOADED_UNIFIED_RELEASE_MANIFEST_FILE   = "Successfully uploaded unified release manifest file.";
    /**
     * Three %s placeholders are filled in order with component, version and type; for example, the
     * values A, 1.0 and B give Uploading binary for Component: A, Version: 1.0, Type: B. The other
     * binary messages below take the same three arguments in the same order.
     */
    public static final String UPLOADING_BINARY_FOR_COMPONENT_S_VERSION_S_TYPE_S     = "Uploading binary for Component: %s, Version: %s, Type: %s";
    public static final String SUCCESSFULLY_UPLOADED_BINARY_FOR_COMPONENT_S_VERSION_S_TYPE_S = "Successfully uploaded binary for Component: %s, Version: %s, Type: %s";
    public static final String UPLOADING_VCENTER_UPGRADE_INFO_FILE = "Uploading VCenter upgrade info file.";
    public static final String SUCCESSFULLY_UPLOADED_VCENTER_UPGRADE_INFO_FILE = "Successfully uploaded VCenter upgrade info file.";
    /**
     * Reads as the outcome when a binary does not need to be uploaded, and takes the same three
     * arguments as the upload pair.
     */
    public static final String NOT_NEEDED_UPLOAD_FOR_BINARY_FOR_COMPONENT_S_VERSION_S_TYPE_S = "Not needed upload for binary for Component: %s, Version: %s, Type: %s";
    /**
     * Failure counterpart of the upload pair, with the same three arguments in the same order.
     */
    public static final String FAILED_TO_UPLOAD_BINARY_FOR_COMPONENT_S_VERSION_S_TYPE_S = "Failed to upload binary for Component: %s, Version: %s, Type: %s";
    /**
     * The single %s is the location being cleaned; the start text and the finish text take the
     * same argument.
     */
    public static final String CLEANING_BINARY_FILES_FROM_S_AFTER_SUCCESSFUL_UPLOAD = "Cleaning binary files from %s after successful upload.";
    public static final String FINISHED_CLEANING_BINARY_FILES_FROM_S_AFTER_SUCCESSFUL_UPLOAD = "Finished cleaning binary files from %s after successful upload.";
    /**
     * The single %s is the hot patch spec, and the start, success and failure texts all share it.
     */
    public static final String PATCHING_PRODUCT_VERSION_CATALOG_WITH_HOT_PATCH_SPEC_S = "Patching product version catalog with hot patch spec: %s";
    public static final String SUCCESSFULLY_PATCHED_PRODUCT_VERSION_CATALOG_WITH_HOT_PATCH_SPEC_S = "Successfully patched product version catalog with hot patch spec: %s";
    public static final String FAILED_TO_PATCH_PRODUCT_VERSION_CATALOG_WITH_HOT_PATCH_SPEC_S = "Failed to patch product version catalog with hot patch spec: %s";
    public static final String STARTING_BINARIES_CLEANUP = "Starting binaries cleanup.";
    public static final String SUCCESSFULLY_FINISHED_BINARIES_CLEANUP = "Successfully finished binaries cleanup.";
    /**
     * These per-binary cleanup lines are framed by the starting and finished cleanup messages just
     * above.
     */
    public static final String CLEANING_UP_BINARY_FOR_COMPONENT_S_VERSION_S_TYPE_S = "Cleaning up binary for Component: %s, Version: %s, Type: %s";
    public static final String SUCCESSFULLY_CLEANED_UP_BINARY_FOR_COMPONENT_S_VERSION_S_TYPE_S = "Successfully cleaned up binary for Component: %s, Version: %s, Type: %s";
    public static final String GENERATING_DOWNLOAD_SPEC_FILE = "Generating download spec file.";
    public static final String SUCCESSFULLY_GENERATED_DOWNLOAD_SPEC_FILE = "Successfully generated download spec file.";
    /**
     * Both placeholders take floating-point values shown with one decimal, required space first;
     * formatting 12.34 and 50.0 yields Required disk space: 12.3, available disk space : 50.0. An
     * integer argument throws IllegalFormatConversionException, and no unit is printed.
     */
    public static final String REQUIRED_DISK_SPACE_1_F_AVAILABLE_DISK_SPACE_1_F = "Required disk space: %.1f, available disk space : %.1f";
    /**
     * Two %s placeholders: the binary comes first, then the bundle id.
     */
    public static final String DELETING_BINARY_FROM_BUNDLE_ID                   = "Deleting binary %s that is part of the bundle with id %s";
    public static final String DOWNLOADING_VCENTER_UPGRADE_INFO_FILE            = "Downloading vCenter upgrade info file.";
    public static final String SUCCESSFULLY_DOWNLOADED_UPGRADE_INFO_FILE        = "Successfully downloaded vCenter upgrade info file.";
    /**
     * Carries its own WARNING prefix and no placeholder, so it can be printed as-is.
     */
    public static final String VCENTER_UPGRADE_INFO_FILE_NOT_FOUND_WARNING      = "WARNING: VCenter upgrade info file or its signature could not be found on the depot.";
    public static final String DOWNLOADING_VLCM_COMPATIBILITY_DATA = "Downloading vLCM compatibility data.";
    public static final String SUCCESSFULLY_DOWNLOADED_VLCM_COMPATIBILITY_DATA = "Successfully downloaded vLCM compatibility data.";
    /**
     * Headings for export listings, one for binaries and one for artifacts, each ending with a
     * colon.
     */
    public static final String BINARIES_TO_BE_EXPORTED                          = "Binaries to be exported:";
    public static final String ARTIFACTS_TO_BE_EXPORTED                          = "Artifacts to be exported:";
    /**
     * Plain text with no placeholder, printed as-is.
     */
    public static final String UPDATE_ARTIFACTS_CONTENT_LIBRARY                 = "Updating content library files.";
}
