/*
 * Shared constants for the vCenter upgrade primitives. They cover status strings for health and
 * vcsa-deploy tasks, retry counts and sleep intervals, vcsa-deploy command-line flags, version
 * thresholds held as parsed VMwareProductVersion objects, file and API paths, and fixed message
 * and error-code strings. It also defines VCenterCheckType to tell pre-checks from post-checks;
 * the class itself has no behavior.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

public class VCConstants {
    public static final String CLOUDVM_HEALTH_STATUS_GREEN = "green";
    public static final String CLOUDVM_HEALTH_STATUS_RED = "red";
    public static final int CLOUDVM_SLEEP_INTERVAL = 1000;
    public static final int MAX_RETRIES_POST_VALIDATE = 30;
    public static final int MAX_RETRY_SLEEP_INTERVAL = 120000;
    /**
     * 5000 milliseconds, which is five seconds between readiness checks.
     */
    public static final int READINESS_CHECK_SLEEP_DURATION_IN_MILLISECONDS = 5000;
    public static final int MAX_RETRIES_UPGRADE_READINESS = 3;
    public static final int MAX_RETRIES_PRE_INSTALL_HCL_UPDATE = 3;
    public static final String VCSA_FAILED = "FAILED";
    public static final String VCSA_RUNNING = "RUNNING";
    public static final String VCSA_SUCCESS = "SUCCEEDED";
    /**
     * The constants from here through VCSA_UPGRADE_FRAMEWORK are double-dash options for the
     * vcsa-deploy command line. VCSA_DEPLOY_OPERATION, "upgrade", is the only one without dashes.
     */
    public static final String VCSA_ACCEPT_EULA = "--accept-eula";
    public static final String VCSA_ACKNOWLEDGE_CEIP = "--acknowledge-ceip";
    public static final String VCSA_DEPLOY_OPERATION = "upgrade";
    public static final String VCSA_LOG_DIR = "--log-dir";
    public static final String VCSA_PRECHECK_ONLY = "--precheck-only";
    public static final String VCSA_SKIP_PRODUCT_INTEROP_CHECK = "--skip-product-interop-check";
    public static final String VCSA_UPGRADE_FRAMEWORK = "--upgrade-framework";
    /**
     * Kept as VMwareProductVersion objects so callers compare them with compareTo, not by string
     * order.
     */
    public static final VMwareProductVersion VC_70_PATCH = new VMwareProductVersion("7.0.0.00000000");
    public static final String VC_67_VERSION_PREFIX_FOR_DOC_LINK_CODE = "VC67_";
    public static final String VC_70_VERSION_PREFIX_FOR_DOC_LINK_CODE = "VC70_";
    public static final VMwareProductVersion VC_80_VERSION = new VMwareProductVersion("8.0.0.00000000");
    //latest VC version compatible with the VC Java SDK bindings
    public static final VMwareProductVersion LATEST_VC_VERSION_COMPATIBLE_WITH_VC_BINDINGS =
            new VMwareProductVersion("7.0.2");
    public static final VMwareProductVersion COMPATIBLE_VC_VERSION_WITH_SSL_CERT =
            new VMwareProductVersion("8.0.2");
    public static final VMwareProductVersion COMPATIBLE_VC_VERSION_THUMBPRINT_WITH_CERTIFICATE_PATH =
            new VMwareProductVersion("8.0.3");
    public static final String FILE_SEPARATOR = "/";
    public static final String INPUT_JSON = "input.json";
    public static final String LICENSE_MODE_PERPETUAL = "PERPETUAL";
    public static final String LICENSE_PRODUCT_VERSION_80 = "8.0";
    public static final String LOG_DIR_PRECHECK_SUFFIX = "/precheck";
    public static final String LOG_DIR_INSTALL_SUFFIX = "/install";
    public static final String PRECHECK_VERSION_FAILURE_MSG = "invalid patch version from VC bundle. Provided version :";
    public static final String PRECHECK_SERVICE_ACCOUNT_FAILURE_MSG = "service account does not exist.";
    public static final String REMEDY = ".remedy";
    public static final String SERVER_CERT_PEM = "serverCert.pem";
    public static final String TARGET_VC_NAME = "vcenter-upgrade-target-appliance";
    public static final String UPGRADE_SPEC_FAILURE_MSG = "upgrade spec failed to provide version info";
    public static final String VC_CONNECTION_REINITIATION_LOG =
            "Re-initiating client connection to vCenter after reboot during the upgrade ";
    public static final String VC_ROOT_DISK_PATH = "/";
    /**
     * These two are plain strings, not parsed versions, and their last segments have different
     * digit counts, so any ordering check must parse them first.
     */
    public static final String VC_80U3_VERSION = "8.0.3.00000";
    public static final String VC_90_VERSION = "9.0.0.0000";
    /**
     * Free-space bounds for the vCenter root partition, with the minimum of 15.0 kept below the
     * maximum of 20.0.
     */
    public static final double VCENTER_ROOT_PARTITION_MAX_FREE = 20.0;
    public static final double VCENTER_ROOT_PARTITION_MIN_FREE = 15.0;
    public static final String VCENTER_WCP_AUTOUPGRADE_WARNING_CODE =
            "com.vmware.autoupgrade_precheck.warning";
    /**
     * Holds one %s placeholder, to be filled with String.format before the request path is used.
     */
    public static final String DELETE_VM_API = "/vcenter/vm/%s";
    /**
     * Status reads allow up to 90 attempts in general but only 10 during a precheck.
     */
    public static final int MAX_READ_STATUS_TRY = 90;
    public static final int MAX_READ_STATUS_TRY_PRECHECK = 10;
    public static final String PRIMARY_AVAILABILITY_ZONE_VM_GROUP_NAME = "primary-az-vmgroup";
    public static final String TEMPLATE_V2130 = "2.13.0";
    public static final String VC_TEMP_DNS_NAME = "vcenter-temp.rack.vsphere.local";
    public static final String VCSA_DEPLOY_PATH = "/vcsa-cli-installer/lin64/vcsa-deploy";
    public static final String UPGRADE_FAILED_PRE_VALIDATION_OF_VC_VERSION_FAILED =
            "Upgrade failed : pre-validation of current VCenter version failed";
    public static final String UPGRADE_FAILED_PRE_VALIDATION_OF_VCENTER_HEALTH_STATUS_FAILED =
            "Upgrade failed: pre-validation of VCenter health status failed.";
    public static final String VC_PRECHECK_CONSTANT = "precheck";
    public static final String VC_UPGRADE_CONSTANT = "upgrade";
    public static final String VC_UPGRADE_FRAMEWORK_LEGACY = "legacy";
    public static final String VC_UPGRADE_ERROR_NOTHING_TO_STAGE = "com.vmware.applmgmt.update.no_stage";
    /**
     * Typed as CharSequence, so these vAPI standard error identifiers can be passed straight to
     * String.contains when matching error text.
     */
    public static final CharSequence VCENTER_CLIENT_UNAUTHENTICATED_ERROR_CODE = "com.vmware.vapi.std.errors.unauthenticated";
    public static final CharSequence VCENTER_SERVICE_UNAVAILABLE_ERROR_CODE = "com.vmware.vapi.std.errors.service_unavailable";
    public static final String VCSA_FOLDER = "/vcsa";
    public static final String VLCM_REPO_PATH = "/repos/patcher_repo";
    public static final String VMDIR_PASSWORD_KEY = "vmdir.password";

    public static final int RDU_CANCEL_POLLING_INTERVAL = 1000;

    /**
     * 100 milliseconds, against 30000 milliseconds (30 seconds) for cancel-request polling on the
     * next line.
     */
    public static final int  UPGRADE_STATUS_TIMED_OUT_SLEEP_INTERVAL_IN_MS = 100;
    public static final int CANCEL_REQUEST_POLLING_INTERVAL_IN_MS = 30000;

    /**
     * Marks whether a vCenter check runs before the upgrade or after it.
     */
    public enum VCenterCheckType {
        VCENTER_PRE_CHECK,
        VCENTER_POST_CHECK
    }
}
