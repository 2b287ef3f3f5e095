package com.vmware.evo.sddc.common.core;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Holds only static constants and cannot be instantiated.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class Constants {

    public static final String ADMINISTRATOR_ROLE_NAME = "Admin";

    public static final String LOCALHOST = "localhost";

    public static final String SDDC_MANAGER_LOCAL_USER = "admin@local";

    public static final String SSO_USERNAME = "administrator";

    public static final String DEFAULT_SSO_DOMAIN = "vsphere.local";

    public static final String SDDC_MANAGER_BACKUP_USER = "backup";

    public static final String DEFAULT_VC_SIZE = "medium";

    /**
     * Maximum length of the VC Datastore name is 80
     */
    public static final int DATASTORE_NAME_MAX_LENGTH = 80;

    /**
     * Maximum VSAN Feature name in LSU is string "storageonly"
     */
    public static final String VSAN_MAX_LICENSE_FEATURE = "storageonly";

    /**
     * Default format string used to prepend to domain name.
     */
    public static final String DOMAIN_NAME_PATTERN = "domain-%s";

    /**
     * Default format used to suffix numeric counter.
     * Example - %s-001
     */
    public static final String COUNTER_SUFFIX_PATTERN = "%03d";

    /**
     * Default format string used to prepend to Datacenter name.
     */
    public static final String VCENTER_DATACENTER_NAME_PATTERN = "%s-datacenter";

    /**
     * Default format string used to prepend to cluster name.
     */
    public static final String CLUSTER_NAME_PATTERN = "%s-cluster-%s";

    //vDS default name - <clusterName>-vds suffix
    public static final String VDS_NAME_SUFFIX = "-vds";

    //vDS default port group names
    public static final String VDS_PG_MGMT_NAME_SUFFIX = "-vds-pg-mgmt";
    public static final String VDS_PG_VMOTION_NAME_SUFFIX = "-vds-pg-vmotion";
    public static final String VDS_PG_VSAN_NAME_SUFFIX = "-vds-pg-vsan";
    public static final String VDS_PG_NFS_NAME_SUFFIX = "-vds-pg-nfs";
    public static final String VDS_PG_ISCSI_NAME_SUFFIX = "-vds-pg-iscsi";

    /**
     * Default format string used to prepend to network pool name.
     */
    public static final String NETWORK_POOL_PATTERN = "%s-np01";

    /**
     * Default format string used to prepend to resource pool name.
     * Example - <domain-name>-<computenode>-<cluster-name>
     */
    public static final String RESOURCE_POOL_PATTERN = "%s-%s-%s";

    /**
     * Default format string used to suffix numeric counter to resource pool name.
     */
    public static final String RESOURCE_POOL_SUFFIX_PATTERN = "-%s-" + COUNTER_SUFFIX_PATTERN;

    public static final String RESOURCE_POOL_DEFAULT_SHARES_LEVEL = "normal";

    /**
     * Paired with the "normal" shares level; a value of 0 here is used as the default.
     */
    public static final Integer RESOURCE_POOL_DEFAULT_SHARES_VALUE = 0;

    public static final Boolean RESOURCE_POOL_DEFAULT_RESERVATION_EXPANDABLE = true;

    /**
     * -1 is used as the default limit value.
     */
    public static final Long RESOURCE_POOL_DEFAULT_LIMIT = -1L;

    public static final Long RESOURCE_POOL_DEFAULT_RESERVATION = 0L;

    public static final Integer RESOURCE_POOL_DEFAULT_RESERVATION_PERCENTAGE = 0;

    public static final int RESOURCE_POOL_NAME_MAX_LENGTH = 80;

    /**
     * Default format string used to prepend to vds name.
     */
    public static final String VDS_NAME_PATTERN = "%s-vds-%s";

    /**
     * Default format string used to append suffix to vSAN datastore name.
     */
    public static final String VSAN_DATASTORE_NAME = "%s-vsan";

    /**
     * Default format string used to append suffix to NFS datastore name.
     */
    public static final String NFS_DATASTORE_NAME = "%s-nfs";

    /**
     * Default overlay tz name
     */
    public static final String DEFAULT_OVERLAY_TZ_NAME = "overlay-tz-mgmt-nsxt";

    /**
     * Default vlan tz name
     */
    public static final String DEFAULT_VLAN_TZ_NAME = "vlan-tz-mgmt-nsxt";

    // Uplink values for NSX
    public static final String UPLINK1 = "uplink1";
    public static final String UPLINK2 = "uplink2";

    // pNic values
    public static final String VMNIC0 = "vmnic0";
    public static final String VMNIC1 = "vmnic1";

    /**
     * Default nsx ip pool name
     */
    public static final String NSX_IP_POOL_NAME_PATTERN = "%s-tep01";

    /**
     * Default nsx ip pool description
     */
    public static final String NSX_IP_POOL_DESCRIPTION = "ESXi Host Overlay TEP IP Pool";

    // default size of NSX components
    public static final int SINGLE_NODE_NSX = 1;
    public static final int THREE_NODE_NSX_CLUSTER = 3;
    /**
     * Defaults to the three-node cluster size, i.e. 3.
     */
    public static final int DEFAULT_NSXT_MANAGER_CLUSTER_SIZE = THREE_NODE_NSX_CLUSTER;

    /**
     * Default NSX form factor
     */
    public static final String DEFAULT_NSX_FORM_FACTOR = "medium";

    public static final int SUPPORTED_ESX_90_MAJOR_VERSION = 9;

    public static final String VCF_PRODUCT_VERSION_9_0_0 = "9.0.0.0";

    public static final String VCF_PRODUCT_VERSION_9_1_0 = "9.1.0.0";

    public static final String OVERLAY_OVER_MANAGEMENT_NETWORK_IP_ASSIGNMENT_TYPE = "FromEsxiVmknic";

    public static final int NSX_CLUSTER_SCALEOUT_SIZE = 2;

    /**
     * MTU values are bounded by MIN_MTU and MAX_MTU (1280 to 9190); DEFAULT_DVS_MTU of 9000 falls
     * inside that range.
     */
    public static final int MIN_MTU = 1280;

    public static final int MAX_MTU = 9190;

    /**
     * NSX uses a higher floor of 1600, above the general minimum of 1280.
     */
    public static final int NSXT_MIN_MTU = 1600;

    public static final int DEFAULT_DVS_MTU = 9000;

    public static final String NFS_PLATFORM_API_EXCEPTION_KEY = "com.vmware.esx.hostctl.default";

    public static final String VSAN_HCL_FILE_PATH = "/tmp/vcf-installer-vsan-hcl.json";

    public static final String VSAN_ESA_PRECHECK = "vsanEsaPrecheckForVCF";

    /**
     * Rekey interval values are in minutes: 30 is 30 minutes, 10080 is 7 x 1440, i.e. one week,
     * and 1440 is one day.
     */
    public static final Integer REKEY_INTERVAL_MIN_VALUE = 30; //30min

    public static final Integer REKEY_INTERVAL_MAX_VALUE = 10080;//1 week

    public static final Integer DEFAULT_REKEY_INTERVAL_VALUE = 1440;//1 D

    /**
     * Binary multiplier of 1024, e.g. 1 GiB = 1024 x 1024 x 1024 bytes.
     */
    public static final long NON_SI_CONVERSION_FACTOR = 1024L;

    public static final String NAMESERVER_LINE_START = "nameserver";

    public static final String SHOW_DNS_COMMAND = "cat /etc/resolv.conf";

    /**
     * The trailing space is needed because the key name is appended directly to this command.
     */
    public static final String GET_OVF_PARM_COMMAND = "/opt/vmware/cap/bin/ovfenv --key ";

    /**
     * Constants for password fetching
     *  dummy_download_token_user should be depot authentication paired with customerConnect download token
     *  dummy_download_oauth_token_user should be depot authentication paired with service account download token
     *  dummy_offline_depot_unauth_user and dummy_offline_depot_unauth_password same as above getting set as not blank if offline bundle is provided
     **/
    public static final String LCM_DEPOT_DUMMY_DOWNLOAD_TOKEN_USER = "dummy_download_token_user";
    public static final String LCM_DEPOT_DUMMY_DOWNLOAD_OAUTH_TOKEN_USER = "dummy_download_oauth_token_user";
    public static final String LCM_OFFLINE_DEPOT_UNAUTH_USER = "dummy_offline_depot_unauth_user";
    public static final String LCM_OFFLINE_DEPOT_UNAUTH_PASSWORD = "dummy_offline_depot_unauth_password";

    // Common messages and texts
    public static final String HTTPS = "https";
    public static final String HTTPS_URL_PREFIX = "https://";
    public static final String HTTP = "http";
    public static final String SLASH = "/";
    public static final String COLON = ":";

    // VMSP retrust endpoint
    public static final String VMSP_SERVICE_RETRUST_ENDPOINT = HTTPS_URL_PREFIX + "%s/certificate-management/certificate-bundle";

    // Minimum version supported for propagation
    public static final String PROPAGATE_MIN_VERSION_SUPPORTED = "9.1.0.0";
}
