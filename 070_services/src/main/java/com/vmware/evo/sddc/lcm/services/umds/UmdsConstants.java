/*
 * Collects the command lines, option names and format templates used to run the tool named by
 * UMDS_ROOT_COMMAND, its install and uninstall scripts, and its offline depot.
 */
package com.vmware.evo.sddc.lcm.services.umds;

public class UmdsConstants {
    public static final String UMDS_ROOT_COMMAND                    = "vmware-umds";
    /**
     * The two placeholders follow -S and a format call fills them in order. For example,
     * String.format(UMDS_CONFIGURE_TEMPLATE, UMDS_PATCH_STORE_CONFIG_PARAM_NAME, "/store") gives
     * "vmware-umds -S --patch-store /store".
     */
    public static final String UMDS_CONFIGURE_TEMPLATE              = UMDS_ROOT_COMMAND + " -S %s %s";
    /**
     * These two, like UMDS_GET_CONFIGURATIONS, spell out the root command literally, so a change
     * to UMDS_ROOT_COMMAND does not reach them.
     */
    public static final String UMDS_DOWNLOAD_PATCHES                = "vmware-umds -D --info-level error";
    public static final String UMDS_DOWNLOAD_METADATA               = "vmware-umds -D -m --info-level error";
    public static final String UMDS_IMPORT_OFFLINE_BUNDLE           = UMDS_ROOT_COMMAND + " -I --offline-bundle %s";
    public static final String UMDS_PATCH_STORE_CONFIG_PARAM_NAME   = "--patch-store";
    public static final String UMDS_PROXY_CONFIG_PARAM_NAME         = "--proxy";
    public static final String UMDS_ADD_URL_TEMPLATE                = UMDS_ROOT_COMMAND + " -S --add-url %s --url-type HOST";
    public static final String UMDS_ADD_FDS_OWNED_URL_TEMPLATE      = UMDS_ROOT_COMMAND + " -S --add-url %s --url-type HOST --owner-data FDS";
    public static final String UMDS_REMOVE_URL_TEMPLATE             = UMDS_ROOT_COMMAND + " -S --remove-url %s";
    public static final String UMDS_OFFLINE_DEPOT_INDEX_FILE        = "__hostupdate20-consolidated-index__.xml";
    public static final String UMDS_GET_CONFIGURATIONS              = "vmware-umds --get-config";
    public static final String UNIFIED_DEPOT_DESCRIPTION            = "SDDC Manager Unified Depot";
    /**
     * The %s takes the directory that holds the script, so "/tmp/x" formats to
     * "/tmp/x/vmware-install.pl". The uninstall command below works the same way.
     */
    public static final String UMDS_INSTALL_COMMAND                 = "%s/vmware-install.pl";
    public static final String UMDS_INSTALL_PATH_PARAM              = "--installpath";
    public static final String UMDS_LOG_FOLDER_PARAM                = "--logfolder";
    public static final String UMDS_HOST_UPDATE                     = "hostupdate";
    public static final String UMDS_UNINSTALL_COMMAND               = "%s/vmware-uninstall-umds.pl";
    public static final String OFFLINE_DEPOT_URL_SCHEME             = "https";
    public static final String UMDS_REMOVE_DEFAULT_URL              = UMDS_ROOT_COMMAND + " -S --remove-default-url";
}
