/*
 * Holds the command-line option names and fixed values shared by the bundle transfer tool. Most
 * entries are argument names checked against parsed options, the way BundletransferFunctionality
 * checks the download, upload, offline depot and planner file names. A few entries are fixed
 * values rather than option names: a minimum version string and a web address. Because several
 * constant names differ from their values, code that matches argument text must use the value and
 * not the constant name.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

public final class BundleTransferConstants {
    public static final String TOOLS_VERSION = "version";
    public static final String HELP_OPTION = "help";
    /**
     * The value is "generateMarker", not "generate", so the argument users type follows the value.
     */
    public static final String GENERATE_OPTION = "generateMarker";
    public static final String DOWNLOAD_OPTION = "download";
    public static final String DOWNLOAD_OUTPUT_DIR_OPTION = "outputDirectory";
    public static final String UPLOAD_INPUT_DIR_OPTION = "inputDirectory";
    public static final String MARKER_FILE_OPTION = "markerFile";
    public static final String MARKER_MD5_FILE_OPTION = "markerMd5File";
    public static final String ARG_DOWNLOAD_PARTNER_BUNDLES = "downloadPartnerBundle";
    public static final String PARTNER_DEPOT_USER_OPTION = "partnerDepotUser";
    public static final String LIST_AP_BUNDLES_OPTION = "listAsyncPatchBundles";
    public static final String ARG_LIST_PARTNER_AP_BUNDLES = "listAsyncPatchPartnerBundle";
    public static final String LIST_BUNDLES_OPTION = "listBundles";
    public static final String ARG_LIST_PARTNER_BUNDLES = "listPartnerBundles";
    public static final String UPLOAD_OPTION = "upload";
    public static final String ARG_UPLOAD_PARTNER_BUNDLES = "uploadPartnerBundle";
    public static final String PRODUCT_VERSION_OPTION = "productVersion";
    public static final String SOURCE_VERSION_OPTION = "sourceVersion";
    public static final String BUNDLE_NAME_OPTION = "bundle";
    public static final String UPLOAD_BUNDLE_DIR_OPTION = "bundleDirectory";
    public static final String PROXY_SERVER = "proxyServer";
    /**
     * This value starts with digits and contains underscores, unlike the camel-case names around
     * it.
     */
    public static final String IS_3X_4X_MIGRATION = "3x_4x_migration";
    public static final String OFFLINE_DEPOT_URL = "offlineDepotUrl";
    /**
     * Unlike most entries, this value carries its leading hyphen as part of the string itself.
     */
    public static final String DOWNLOAD_BUNDLES_WITH_NO_PROMPT = "-downloadBundlesWithNoPrompt";
    public static final String DOWNLOAD_LCM_MANIFEST_FILE = "manifestDownload";
    public static final String UPDATE_OPTION = "update";
    public static final String LCM_SOURCE_MANIFEST_DIRECTORY = "sourceManifestDirectory";
    public static final String LCM_MANIFEST_FILE_VERSION = "manifestVersion";
    public static final String SDDC_MANAGER_FQDN = "sddcMgrFqdn";
    public static final String ARG_DOWNLOAD_UPLOAD_BUNDLES_WITH_COMPATIBILITY_SETS = "withCompatibilitySets";
    public static final String IMAGE_TYPE_OPTION = "imageType";
    public static final String DOWNLOAD_VSAN_HCL_FILE = "vsanHclDownload";
    public static final String UPLOAD_VSAN_HCL_FILE = "vsanHclUpload";
    public static final String SDDC_MANAGER_USER = "sddcMgrUser";
    /**
     * Built from SDDC_MANAGER_USER: "-" + "sddcMgrUser" + "Password" gives "-sddcMgrUserPassword",
     * so renaming the user option also changes this value.
     */
    public static final String SDDC_MANAGER_USER_PASSWORD = "-" + SDDC_MANAGER_USER + "Password";
    public static final String ARG_DOWNLOAD_COMPATIBILITY_SET = "downloadCompatibilitySet";
    public static final String ARG_UPLOAD_COMPATIBILITY_SET = "uploadCompatibilitySet";
    public static final String COMPATIBILITY_MATRIX = "compatibilityMatrix";
    public static final String BUNDLE_MANIFESTS = "bundleManifests";
    public static final String BUNDLE_MANIFESTS_DIR = "bundleManifestsDir";
    public static final String ASYNC_PATCHES = "asyncPatches";
    public static final String OFFLINE_DEPOT = "setUpOfflineDepot";
    public static final String CEIP = "ceip";
    public static final String SKIP_ARIA_BUNDLES = "skipAriaBundles";
    public static final String PARTNER_DEPOT_USER_PASSWORD_FILE = "partnerDepotUserPasswordFile";
    public static final String OFFLINE_DEPOT_ROOT_DIR = "offlineDepotRootDir";
    public static final String CLEAN_UP_OFFLINE_DEPOT = "cleanUpOfflineDepot";
    public static final String SDDC_MANAGER_VERSION = "sddcMgrVersion";
    public static final String PRODUCT_VERSION_CATALOG = "productVersionCatalog";
    public static final String PARTNER_BUNDLE_METADATA = "partnerBundleMetadata";
    public static final String GENERATE_PLANNER_FILE = "generatePlannerFile";
    public static final String DOMAIN_NAMES_LIST = "domainNames";
    public static final String PLANNER_FILE_OPTION = "plannerFile";
    public static final String USER_PROVIDED_PBM_FILE = "userPBM";
    public static final String DEPOT_DOWNLOAD_TOKEN = "depotDownloadToken";
    public static final String DEPOT_DOWNLOAD_TOKEN_FILE = "depotDownloadTokenFile";
    /**
     * This is a dotted four-part version string, not an option name.
     */
    public static final String BUNDLE_TRANSFER_UTIL_MIN_VERSION_SUPPORTED = "4.1.0.0";
    public static final String GENERATE_MACHINE_ID = "generateMachineId";
    public static final String GENERATE_SOFTWARE_DEPOT_ID = "generateSoftwareDepotId";
    public static final String GET_MACHINE_ID = "getMachineId";
    public static final String GET_SOFTWARE_DEPOT_ID = "getSoftwareDepotId";
    public static final String DEPOT_DOWNLOAD_ACTIVATION_CODE_FILE = "depotDownloadActivationCodeFile";
    public static final String FORCE_GENERATION = "forceRegeneration";
    /**
     * A fixed web address kept alongside the option names rather than an argument the tool reads.
     */
    public static final String LATEST_OBTU_DOWNLOAD_URL = "https://support.elberen.com/group/ecx/downloads";
}
