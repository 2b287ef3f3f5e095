/*
 * Shared constants for the tool: option names for SDDC Manager credentials and inventory sync, a
 * kilobyte size, user prompt texts with their retry limit, and REST path fragments.
 */
package com.vmware.evo.sddc.lcm.tools.common;

/**
 * This class consists exclusively of constants that are used in the tool. Add the constants related to SDDC settings
 * and other common constants here.
 */
public final class Constants {

    // Perform Inventory Sync
    public static final String PERFORM_INVENTORY_SYNC_OPTION = "performInventorySync";

    // SDDC Manager
    public static final String SDDC_SSO_USER_OPTION = "sddcSSOUser";
    public static final String SDDC_SSH_USER_OPTION = "sddcSSHUser";
    public static final String SDDC_SSH_PASSWORD_OPTION = "sddcSSHPassword";
    public static final String SDDC_SSO_PASSWORD_OPTION = "sddcSSOPassword";
    public static final String SDDC_SSH_ROOT_PASSWORD_OPTION = "rootUserPassword";
    public static final String PARTNER_BUNDLE_FILE_EXTENSION = "partnerBundleMetadata.json";

    // File size
    public static final Long KB = 1024L;

    // User prompt
    public static final int MAX_USER_PROMPT_RETRIES = 3;
    public static final String HYPHEN = "-";
    /**
     * ConsoleUtil.readUserChoiceFromConsole asks up to MAX_USER_PROMPT_RETRIES (3) times and
     * returns UserChoice.INVALID after three unrecognised answers, which is the case this text
     * describes.
     */
    public static final String NO_USER_SELECTION_WARNING =
            "Could not determine the Y/N selection. Terminating the execution";
    public static final String PROCEED_PROMPT =
            "Please acknowledge that the above requirements are met and press [Y/N] to continue: ";
    public static final int LINE_SIZE = 100;
    /**
     * The three paths differ in slashes: this one starts and ends with one, the features path only
     * starts with one, and the compatibility path has neither, so they cannot all be joined to a
     * base URL the same way.
     */
    public static final String SAVE_TARGET_VERSION_FOR_DOMAIN_API = "/v1/releases/domains/";
    public static final String FEATURE_PROPERTIES_LIST_API = "/lcm/features/list";
    public static final String COMPATIBILITY_CHECKS_API = "lcm/compatibility/compatibility-check";
    /**
     * String.format takes two arguments here, in order: the serviceId query value in the link,
     * then the Software depot ID text.
     */
    public static final String BSC_MACHINE_REGISTRATION_PROMPT =
            "Use this link to register https://registration.example/vcf/clm/download-manager/register?serviceId=%s. "
                    + "Alternatively login at https://portal.example, select Software depot Registration and use this "
                    +
                    "Software depot ID: %s";
    public static final String CONFIRM_SDID_REGENERATION_PROMPT =
            "Confirm Software depot ID regeneration. Current activation code will be invalidated. (Y/N)?";

}
