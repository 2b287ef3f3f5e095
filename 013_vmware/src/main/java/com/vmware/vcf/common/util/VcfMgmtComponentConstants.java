/*
 * Gathers shared string constants: key names for maps or properties, fixed default values, and
 * String.format templates whose %s placeholders callers fill in. The class has no state and no
 * methods, so each constant is only a literal. Several constants hold the same literal under
 * different names. Code that compares keys by value treats them as one key, while changing the
 * value of one constant leaves the others as they were.
 */
package com.vmware.vcf.common.util;

public class VcfMgmtComponentConstants {
    public static final String IS_VCF_INSTALLER_FLOW = "isVcfInstallerFlow";
    public static final String DEFAULT_DC = "DEFAULT_DC";
    public static final String THIN_DISK_MODE = "thin";
    public static final String CLUSTER = "cluster";
    public static final String DISK_MODE = "diskMode";
    public static final String VCENTER_HOST = "vCenterHost";
    public static final String STORAGE = "storage";
    public static final String NETWORK = "network";
    public static final String NETMASK = "netmask";
    public static final String IPV6_PREFIX = "prefix";
    public static final String IPV6_GATEWAY = "ipv6Gateway";
    public static final String DATA_CENTER_VMID = "dataCenterVmid";
    public static final String ENABLE_TELEMETRY = "enableTelemetry";
    public static final String VC_PASSWORD = "vcPassword";
    public static final String RESOURCE_POOL = "resourcePool";
    public static final String DNS = "dns";
    public static final String NTP = "ntp";
    public static final String VCENTER_NAME = "vCenterName";
    public static final String VC_USERNAME = "vcUsername";
    public static final String DOMAIN = "domain";
    public static final String TIME_SYNC_MODE = "timeSyncMode";
    public static final String VCENTER_HOSTNAME = "vCenterHostname";
    public static final String ACCEPT_EULA = "acceptEULA";
    public static final String GATEWAY = "gateway";
    public static final String SEARCH_PATH = "searchpath";
    public static final String VM_NAME = "vmName";
    public static final String HOST_NAME = "hostName";
    public static final String IP = "ip";
    public static final String CLOUD_PROXY = "cloudproxy";
    public static final String NODE_ROOT_PASSWORD = "rootPassword";
    /**
     * Same literal as DEPLOY_OPTION, so both names point to one key.
     */
    public static final String CLOUD_PROXY_DEPLOYMENT_OPTION = "deployOption";
    /**
     * Template with one placeholder: formatting it with "small" gives "smallunifiedcp".
     */
    public static final String CLOUD_PROXY_DEPLOYMENT_OPTION_FORMAT = "%sunifiedcp";
    public static final String VCF_ADAPTER_ENDPOINT = "__vcfAdapterEndpoint";
    public static final String VCF_OPS_PRODUCT_ID = "vrops";
    public static final String VCF_AUTOMATION_PRODUCT_ID = "vcfa";
    public static final String PRODUCT_PASSWORD = "productPassword";
    public static final String DEPLOY_OPTION = "deployOption";
    /**
     * Formatting with "abc" gives "vcfops-abc-env"; VCFA_ENVIRONMENT_NAME follows the same
     * one-placeholder pattern.
     */
    public static final String VCF_OPS_ENVIRONMENT_NAME = "vcfops-%s-env";
    public static final String VCF_OPS_MGMT_API_USERNAME = "admin@local";
    public static final String INSTALL = "install";
    public static final String VCF_OPS_ADMIN_PASSWORD = "vropsAdminPassword";
    public static final String CONFIGURE_AFFINITY_SEPARATE_ALL = "configureAffinitySeparateAll";
    public static final String AFFINITY_RULE="affinityRule";
    public static final String VCFA_NODE_TYPE = "vcfa-primary";
    public static final String VCFA_PRIMARY_VIP = "primaryVip";
    public static final String VCFA_IP_POOL = "ipPool";
    public static final String VCFA_INTERNAL_CLUSTER_CIDR = "internalClusterCidr";
    /**
     * Fallback value paired with the VCFA_INTERNAL_CLUSTER_CIDR key, written in CIDR notation.
     */
    public static final String VCFA_INTERNAL_CLUSTER_DEFAULT_VALUE = "198.18.0.0/15";
    public static final String VCFA_PRODUCT_ID = "vra";
    public static final String VCFA_DEPLOY_OPTION_MEDIUM = "medium";
    public static final String VCFA_DEPLOY_OPTION_SMALL = "small";
    public static final String VCFA_ENVIRONMENT_NAME = "vcfautomation-%s-env";

    public static final String VCFA_CLUSTER_VIP_TYPE_VALUE = "vcfa";
    /**
     * Same "hostName" literal as HOST_NAME and VCF_OPS_CLUSTER_VIP_HOST_NAME, so all three name
     * one key.
     */
    public static final String VCFA_CLUSTER_VIP_HOST_NAME = "hostName";
    public static final String VCFA_CLUSTER_VIP_CONTROLLER_TYPE = "controllerType";
    public static final String VCFA_CLUSTER_VIP_CONTROLLER_TYPE_VALUE = "INTERNAL";

    public static final String VCF_OPS_CLUSTER_VIP_HOST_NAME = "hostName";
    public static final String VCF_OPS_CLUSTER_VIP_TYPE_VALUE = "vrops-cluster";
    /**
     * Same "controllerType" key as the VCFA variant, but the paired value differs: "OTHERS" here,
     * "INTERNAL" there.
     */
    public static final String VCF_OPS_CLUSTER_VIP_CONTROLLER_TYPE = "controllerType";
    public static final String VCF_OPS_CLUSTER_VIP_CONTROLLER_TYPE_VALUE = "OTHERS";

    public static final String VCF_OPERATIONS_ADMIN_USERNAME = "admin";
    public static final String VCF_MGMT_COMPONENTS_MINIMUM_VERSION = "9.0.0.0";

    public static final String SDDC_MANAGER_HOST_NAME_STRING = "sddcManagerHostname";
    public static final String VCFA_PRODUCT_HOST_NAME = "productHostName";
    public static final String VCF_VM_NAME_PREFIX = "vmNamePrefix";
    public static final String ADMIN_PASSWORD = "adminUserPassword";
    public static final String ROOT_PASSWORD = "rootUserPassword";

    /**
     * Takes two arguments in order: formatting with "pool" and "c1" gives "pool(c1)".
     */
    public static final String RESOURCE_POOL_FORMAT = "%s(%s)";
    public static final String VCF_OPS_LOAD_BALANCER = "LOAD_BALANCER";

    /**
     * Joining the parts "a" and "b" with this separator gives "a:b".
     */
    public static final String COMPOSITE_COMPONENT_TYPE_SEPARATOR = ":";
    /**
     * Path literal that begins with a slash and has no trailing slash.
     */
    public static final String SYSTEM_VCF_MGMT_COMPONENTS_API = "/v1/system/vcf-management-components";

    public static final String FLEET_LCM_DISPLAY_NAME = "Fleet Lifecycle";
}
