/*
 * Shared string constants for esxcli work. There are three kinds: dotted "vim.EsxCLI." method
 * names in the form EsxCliClient and EsxCliUtils use, full esxcli command lines with CSV output,
 * and plain keys, values and prefixes such as column headers and states. The dotted names only
 * work with getEsxcliIDFromMethod if they keep the prefix-namespace-operation shape.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

public class EsxCliConstants {
    /**
     * getEsxcliIDFromMethod lowercases this value, adds a dot and strips it from method names, so
     * changing it changes every derived handler ID.
     */
    public static final String VIM_ESXCLI_TYPE_SUBSTRING                           = "vim.EsxCLI";

    /**
     * The last dotted segment is the operation and the rest form the namespace; this one maps to
     * handler "ha-cli-handler-software-sources-profile".
     */
    public static final String ESXCLI_SOFTWARE_SOURCES_PROFILE_GET                 = "vim.EsxCLI.software.sources.profile.get";
    public static final String ESXCLI_SOFTWARE_SOURCES_PROFILE_LIST                = "vim.EsxCLI.software.sources.profile.list";
    public static final String ESXCLI_SOFTWARE_PROFILE_VALIDATE                    = "vim.EsxCLI.software.profile.validate";
    public static final String ESXCLI_SOFTWARE_PROFILE_UPDATE                      = "vim.EsxCLI.software.profile.update";
    public static final String ESXCLI_SOFTWARE_VIB_UPDATE                          = "vim.EsxCLI.software.vib.update";
    public static final String ESXCLI_SOFTWARE_VIB_LIST                            = "vim.EsxCLI.software.vib.list";
    public static final String ESXCLI_SYSTEM_VERSION_GET                           = "vim.EsxCLI.system.version.get";
    /**
     * Maps to handler "ha-cli-handler-network-nic" despite its constant name.
     */
    public static final String ESXCLI_SOFTWARE_NIC_LIST                            = "vim.EsxCLI.network.nic.list";

    /**
     * First segment of every handler ID built by getEsxcliIDFromMethod.
     */
    public static final String CLI_HANDLER_PREFIX                                  = "ha-cli-handler";
    /**
     * Passed as the version to every executeSoap call made by EsxCliClient.
     */
    public static final String URN_VIM25_60                                        = "urn:vim25/6.0";

    // vSAN types
    private static final String ESXCLI_VSAN_NETWORK_IP                              = "vim.EsxCLI.vsan.network";
    /**
     * Maps to handler "ha-cli-handler-vsan-network", while the ip.add entry below maps to
     * "ha-cli-handler-vsan-network-ip".
     */
    public static final String ESXCLI_VSAN_NETWORK_LIST                            = "vim.EsxCLI.vsan.network.list";
    public static final String ESXCLI_VSAN_NETWORK_IP_ADD                          = "vim.EsxCLI.vsan.network.ip.add";

    // storage adapter
    public static final String ESXCLI_STORAGE_CORE_ADAPTER_LIST                    = "esxcli --formatter=csv storage core adapter list";
    /**
     * These entries are command lines, not vim.EsxCLI method names, so they are not in the form
     * getEsxcliIDFromMethod expects.
     */
    public static final String ESXCLI_STORAGE_ISCSI_ADAPTER_LIST                   = "esxcli --formatter=csv iscsi adapter list";

    /**
     * module
     */
    public static final String ESXCLI_SYSTEM_MODULE_LIST                           = "esxcli --formatter=csv system module list";

    /**
     * send target
     */
    public static final String ESXCLI_STORAGE_ISCSI_ADAPTER_DISCOVERY_SENDTARGET_LIST = "esxcli --formatter=csv iscsi adapter discovery sendtarget list";

    /**
     * storage core device
     */
    public static final String ESXCLI_STORAGE_CORE_DEVICE_LIST                     = "vim.EsxCLI.storage.core.device.list";
    /**
     * Maps to handler "ha-cli-handler-storage-core-device-partition" with the operation "list".
     */
    public static final String ESXCLI_STORAGE_CORE_DEVICE_PARTITION_LIST           = "vim.EsxCLI.storage.core.device.partition.list";

    /**
     * network adapter
     */
    public static final String LINKSTATE                                           = "LinkState";
    /**
     * Lowercase with a hyphen, unlike the capitalized key names around it.
     */
    public static final String LINKUP                                              = "link-up";
    public static final String CAPABILITIES                                        = "Capabilities";

    /**
     * Contains spaces, so it must be matched exactly as written, spaces included.
     */
    public static final String SECOND_LEVEL_LUN_ID                                 = "Second Level Lun ID";
    public static final String UID                                                 = "UID";

    /**
     * Each prefix ends in a dot, so "fc." does not match a value starting with "fcoe.".
     */
    public static final String STARTS_WITH_FCOE_DOT                                = "fcoe.";
    public static final String STARTS_WITH_FC_DOT                                  = "fc.";
    public static final String STARTS_WITH_IQN_DOT                                 = "iqn.";
    public static final String STARTS_WITH_ISCSI_DOT                               = "iscsi.";

    public static final String STATE_STR                                           = "State";
    /**
     * Holds "online", the same text as VVOL_STATUS_COLUMN_RESULT.
     */
    public static final String STATE_STATUS_ONELINE                                = "online";

    public static final String NAME_STR                                            = "Name";

    public static final String NFSCLIENT_STR                                       = "nfsclient";
    public static final String IS_ENABLED_STR                                      = "IsEnabled";
    public static final String IS_LOADED_STR                                       = "IsLoaded";

    /**
     * The lowercase text "true", not a boolean.
     */
    public static final String BOOLEAN_TRUE_STATE                                  ="true";

    public static final String ADAPTER_COLUMN                                      = "Adapter";

    /**
     * iscsi
     */
    public static final String SENDTARGET_COLUMN                                   = "Sendtarget";

    /**
     * vVol VASA provider
     */
    public static final String ESXCLI_STORAGE_VVOL_VASAPROVIDER_LIST               = "esxcli --formatter=csv storage vvol vasaprovider list";

    /**
     * Reuses the header text "Status"; its expected value is the constant on the next line.
     */
    public static final String VVOL_STATUS_COLUMN                                  = "Status";
    public static final String VVOL_STATUS_COLUMN_RESULT                           = "online";
    public static final String VVOL_URL_COLUMN                                     = "URL";

    /**
     * Includes the trailing hyphen, so it matches only names with "OSDATA-" at the start.
     */
    public static final String OSDATA_PARTITION_PREFIX                             = "OSDATA-";
}
