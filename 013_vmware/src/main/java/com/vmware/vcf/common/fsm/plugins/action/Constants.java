/*
 * Shared constants for host and network setup actions: the default VLAN and its upper bound,
 * uplink naming, the NIC count, a storage minimum, host setting keys, a creation tag, and the
 * management port group with its MTU.
 */
package com.vmware.vcf.common.fsm.plugins.action;

public interface Constants {
    int DEFAULT_VLAN_ID = 0;
    String DEFAULT = "default";
    int NSXV_MINIMUM_STORAGE_REQUIRED_GB = 120;
    int VLAN_MAX_VALUE_INCLUSIVE = 4094;
    int DEFAULT_VMNICS_COUNT = 2;
    String UPLINK_NAME_PREFIX = "uplink";
    String CREATED_BY_VCF_TAG = "SYSTEM/CREATED.BY.VCF";
    /* suppress shell warning */
    String SUPPRESS_SHELL_KEY = "UserVars.SuppressShellWarning";
    /* Esx admins groups */
    String ADMINS_GROUP_KEY = "Config.HostAgent.plugins.hostsvc.esxAdminsGroup";
    String MGMT_PORT_GROUP = "Management Network";
    int MGMT_NETWORK_MTU = 1500;
}
