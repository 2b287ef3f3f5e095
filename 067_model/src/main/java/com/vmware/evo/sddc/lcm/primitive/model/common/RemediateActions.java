/*
 * Turns remediation step identifiers into user-facing text read from the message bundle
 * Remediate_Steps_MessageBundle for the en_US locale, optionally filling {NAME} placeholders from
 * a map keyed by the nested Keys enum. Each constant's name serves as its bundle key, and the
 * instance and string overloads both pass into the two-argument static method. That method loads
 * the bundle lazily into a static field on first use and reuses it afterwards. If loading fails,
 * it logs the error and returns null, and the next call tries loading again.
 */
package com.vmware.evo.sddc.lcm.primitive.model.common;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each constant names a remediation step, and its name must match a key in the message bundle,
 * otherwise the lookup for that step returns null.
 */
public enum RemediateActions {
    RESOLVE_ISSUE,
    MANUAL_INTERVENTION,
    MORE_DETAILS,
    VIM_CONNECTION_KB,
    RETRY_NOTE,
    DOC_LINK,
    HEALTH_GET,
    HEALTH_GET_67,
    HEALTH_GET_KB,
    HEALTH_GET_KB_67,
    VERSION_GET,
    NOT_APPLICABLE,
    LCM_LOG,
    SSH_VC_PSC,
    SOFTWARE_PACKAGES_INSTALL_FAILED_FOR_ANSWER_FILE_CHECK,
    VC_VIM_SDK_API_CHECK,
    SOFTWARE_PACKAGES_REBOOT_CHECK,
    SOFTWARE_PACKAGES_VERIFY_VERSION_CHECK,
    VC_HEALTH_CHECK,
    PSC_VC_PASSWORD_EXPIRED,
    SSH_BACKUP_REPO,
    SOFTWARE_PACKAGES_LOG,
    VC_SUPPORT_LOG,
    REVERT_SNAPSHOT,
    DATASTORE_CHECK,
    DATACENTER_CHECK,
    DEPLOYMENT_OPTION_CHECK,
    CONFIG_STATUS_DETAILS,
    OVERALL_STATUS_DETAILS,
    BUNDLE_REPO_MOUNT_CHECK,
    VSAN_HEALTH_CHECK,
    VSAN_HEALTH_ENCRYPTION_CHECK,
    VC_VERSION_CHECK,
    MOUNT_POINT_CHECK,
    MOUNT_COMMAND_CHECK,
    CD_MOUNT_CHECK,
    CD_UNMOUNT_CHECK,
    VSPHERE_CLIENT_CONNECTION_CHECK,
    PORT_GROUP_CHECK,
    VSPHERE_CLIENT_LOGIN_DOCS,
    VC_VIM_CONNECTION_DETAILS,
    VC_GET_THUMBPRINT_DOCS,
    DATASTORE_DISPLAY_INFO_DOC,
    INPUT_SPEC_CHECK,
    VCSA_LOG_DIR,
    TARGET_FINGERPRINT_COMMAND_CHECK,
    VC_UPGRADE_MANUAL_RECOVERY,
    UNMOUNT_ISO,
    UNMOUNT_ISO_FAILED_REMEDY,
    VC_UPGRADE_POST_INSTALL_STEPS,
    HOSTS_AND_CLUSTERS,
    VRACK_CLUSTER,
    MOVE_TARGET_VC_UNDER_RESOURCE_POOL,
    MOVE_TARGET_VC_TO_PRIMARY_AZ_IN_STRETCH_CLUSTER,
    MOVE_VM_TO_RESOURCE_POOL_DOC,
    RENAME_SOURCE_AND_TARGET_VC,
    PERSIST_TARGET_SSH_KEYS,
    CONNECT_ESX_HOST,
    CONNECT_ESX_HOST_DOC,
    TARGET_VC_POWER_OFF,
    SOURCE_VC_POWER_ON,
    DRS_TROUBLESHOOTING_DOC,
    CEIP_CHECK_DOC,
    VSAN_HCL_UPDATE,
    VC_POST_INSTALL_RECOVERY,
    DOMAIN_RECOVERY,
    VCF_MANAGER_CHECK,
    DNS_SERVER_CHECK,
    FAILED_TO_UPDATE_NSXT_SOLUTION,
    FAILED_TO_VERIFY_TNP_ATTACHED_TO_CLUSTER,
    FAILED_TO_CREATE_NSXT_TRANSPORT_NODE_PROFILE,
    FAILED_TO_IDENTIFY_COMPUTE_MANAGER_FOR_HOST_CLUSTER,
    FAILED_TO_ATTACH_TNP_TO_CLUSTER_WITH_EXCEPTION,
    VC_BUNDLE_PRECHECK_FAILED_WITH_ERRORS,
    VC_BUNDLE_PRECHECK_FAILED_WITH_WARNINGS,
    VC_BUNDLE_PRECHECK_FAILED_FOR_INVALID_VERSION,
    FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER,
    FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER_WITH_EXCEPTION,
    VRSLCM_PREUPGRADE_CHECK_RECOVERY,
    POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED,
    POPULATE_KNOWN_HOSTS_ADD_HOST_KEY_FAILED_REMEDY,
    POPULATE_TRUSTSTORE_FAILED_REMEDY,
    SECURITY_CONFIG_UPDATE_FAILED_REMEDY,
    MOUNT_ISO_PRE_CLEANUP_FAILED_REMEDY,
    UNMOUNT_COMMAND_CHECK,
    VC_SERVICES_HEALTH_CHECK_FAILED,
    VC_SERVICES_NOT_FOUND,
    ESX_VVS_INCOMPATIBLE_UPGRADE,
    VC_VVS_COMPATIBILITY_FAILURE,
    VC_VVS_INCOMPATIBLE_UPGRADE,
    VC_GET_LICENSES_FAILED_MSG,
    INVALID_UPGRADE_STAGE,
    LCM_CONTACT_GSS_AFTER_RETRY,
    DELETE_VM_NOTE,
    VC_TRUSTED_CERTIFICATE_FAILURE,
    RETRY_UPGRADE,
    RETRY_POST_CANCEL,
    VC_RDU_ROLLBACK_KB,
    VCENTER_UPGRADE_PRECHECK_HOSTNAME_EMPTY_REMEDY,
    VCENTER_UPGRADE_PRECHECK_INVALID_HOSTNAME_FORMAT_REMEDY,
    VCENTER_UPGRADE_PRECHECK_CANNOT_RESOLVE_HOSTNAME_REMEDY,
    VCENTER_UPGRADE_PRECHECK_CANNOT_RETRIEVE_CERTIFICATE_REMEDY,
    VCENTER_UPGRADE_PRECHECK_CERTIFICATE_CN_MISMATCH_REMEDY,
    VCENTER_UPGRADE_PRECHECK_CANNOT_TRUST_REMEDY,
    VCENTER_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED_REMEDY,
    CONTACT_GSS_RETRY_OR_CANCEL_FAILURE,
    REMEDIATE_ROLLBACK_FAILURE_IF_ERROR_NOTE,
    ANALYZE_VCF_LCM_LOGS_PATH,
    CONTACT_SUPPORT_ASSISTANCE,
    CHECK_SUPPORT_SITE_KB_ARCTICLES;

    /**
     * Placeholder names for step texts: a text containing {MOUNT_PATH}, for example, has it filled
     * from the entry for MOUNT_PATH when parameters are passed.
     */
    public enum Keys {
        UPGRADE_TARGET_SSH_ADDRESS,
        UPGRADE_TARGET_USERNAME,
        BACKUP_REPO_SSH_ADDRESS,
        BACKUP_REPO_USERNAME,
        BACKUP_LOCATION,
        DOC_LINK,
        LCM_LOG_LOCATION,
        LCM_HOST_ADDRESS,
        MOUNT_PATH,
        ISO_PATH,
        ESX_HOST_IP,
        ESX_HOST_USERNAME,
        VSPHERE_CLIENT_USER,
        UPGRADE_BASE_PATH,
        VC_UPGRADE_LOG_DIR,
        TARGET_VC,
        SOURCE_VC,
        SOURCE_VC_VERSION,
        SOURCE_VC_RESOURCE_POOL_NAME,
        SOURCE_VC_BACKUP_NAME,
        VC_BUNDLE_PRECHECK_ERRORS,
        VC_BUNDLE_PRECHECK_WARNINGS,
        NSX_MANAGER_IP,
        VCENTER_HOSTNAME,
        HCX_MANAGER_FQDN,
        NSXT_HOST_CLUSTERS,
        NSXT_EDGE_CLUSTERS,
        NSXT_ASSOCIATED_DOMAINS,
        NSXT_HOST_TRANSPORT_NODES,
        NSXT_COMPUTE_MANAGERS,
        HOST_ADDRESS

    }

    private static final Logger logger = LoggerFactory.getLogger(RemediateActions.class);

    /**
     * Locale used for every bundle load; nothing in this enum changes it.
     */
    private static Locale currentLocale = Locale.of("en", "US");
    private static final String REMEDIATE_MESSAGE_BUNDLE_BASENAME = "Remediate_Steps_MessageBundle";
    /**
     * Shared by all constants and callers, and stays null until a load succeeds.
     */
    private static ResourceBundle messages;

    /**
     * Looks up this constant's own name with no parameters, so any placeholders stay as literal
     * {NAME} text.
     */
    public String getRemediateStepText() {
        return getRemediateStepText(this.toString(), null);
    }

    /**
     * Takes a raw key string, for callers that hold a name rather than a constant; no placeholders
     * are filled.
     */
    public static String getRemediateStepText(String upgradeStatusAsString) {
        return getRemediateStepText(upgradeStatusAsString, null);
    }

    public static String getRemediateStepText(String upgradeStatusAsString, Map<Keys, String> stepParameters) {
        // Loads only when no bundle is cached. A failed earlier load leaves the field null, so
        // loading is retried on each call until it succeeds.
        if (messages == null) {
            try {
                messages = ResourceBundle.getBundle(REMEDIATE_MESSAGE_BUNDLE_BASENAME, currentLocale);
            } catch (NullPointerException e) {
                logger.error("Resource bundle loading failed, basename or locale is null", e);
            } catch (MissingResourceException e) {
                logger.error("No resource bundle found for specified basename", e);
            }
        }

        // If loading failed, this falls through to return null instead of throwing.
        if (messages != null) {

            try {
                // Throws MissingResourceException when the key is absent; it is caught below so
                // the caller gets null.
                String text = messages.getString(upgradeStatusAsString);

                // Null or empty parameters return the bundle text unchanged.
                if (stepParameters != null && !stepParameters.isEmpty()) {
                    Iterator<Map.Entry<Keys, String>> it = stepParameters.entrySet().iterator();

                    while (it.hasNext()) {
                        Map.Entry<Keys, String> pairs = it.next();
                        String key = pairs.getKey().toString();
                        String value = pairs.getValue();
                        // Null values are skipped, so their placeholder stays in the output, and
                        // keys with no matching placeholder change nothing.
                        if (value != null) {
                            // Replaces every occurrence: the text Check {MOUNT_PATH}, with
                            // MOUNT_PATH mapped to /mnt, becomes Check /mnt.
                            text = text.replace("{" + key + "}", value);
                        }
                    }
                }
                return text;

            } catch (MissingResourceException e) {
                // A missing key is only logged, at warn level.
                logger.warn("Unable to find key {}: {}", upgradeStatusAsString, e.getMessage());
            }
        }
        // Reached when no bundle could be loaded or the key was missing.
        return null;
    }
}
