package com.vmware.evo.sddc.common.validation.errors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Error codes for JSON specification validation errors.<br>
 * <br>
 * Every enum value will attempt to load the properties file:
 * {@value #BUNDLE_NAME}
 *
 */
public enum JsonValidationsErrorCode implements ErrorCode {

    /**
     * Callers refer to these constants by name and fromString looks them up by name, so a rename
     * breaks lookups by the old string. Only the order and ordinal change when a constant is added
     * in the middle.
     */
    HOST_FAILURES_RANGE,

    // VM Membership data
    INVALID_RESOURCE_POOL_TYPE,
    INVALID_RESOURCE_POOL_NAME,
    CPU_RESERVATION,
    MEM_RESERVATION,
    CPU_SHARES_LEVEL,
    MEM_SHARES_LEVEL,

    RESOURCE_POOL_TYPE,
    RESOURCE_POOL_SPECS,

    // Bringup Configuration
    EMPTY_BRINGUP_CONFIGURATION_FIELD,
    SHORT_LOCAL_USER_PASSWORD,
    EMPTY_CA_CERTS_FIELD,

    INVALID_DNS_DOMAIN,
    INVALID_NAMESERVER,
    INVALID_PRIMARY_NAMESERVER,
    IPV6_NAMESERVER_NOT_ALLOWED,
    DUPLICATE_DNS_NAMESERVERS,
    MORE_THAN_TWO_NAMESERVERS,
    // ESXI
    DUPLICATE_ESXI_HOSTNAME,
    DUPLICATE_ESXI_IP,
    MIN_HOSTS,
    MAX_HOSTS,
    NO_STORAGE_SPECIFIED,
    MULTIPLE_STORAGE_SPECIFIED,
    // VMFS
    VMFS_DATASTORE_PROVIDED_NOT_FOUND,
    VMFS_NVME_PROTOCOL_NOT_ALLOWED,
    VMFS_NO_FIBRE_CHANNEL,
    INVALID_VMFS_VERSION,
    VMFS_VERSION_NOT_FOUND,
    VMFS_DATASTORE_NOT_MOUNTED_ACCESSIBLE_ON_ALL_HOSTS,
    VMFS_FC_VALIDATION_FAILED,

    SCSI_LUN_NOT_FOUND,
    ESXI_PING,
    ESXI_LOGIN,
    SSH_FINGERPRINT_FAILED,
    NO_SSL_THUMB,
    SSL_THUMB_FAILED,
    THUMBPRINT_MISSMATCH,

    // DNS
    HOSTNAME_ERROR_SUBDOMAIN,

    // Hostname invalid
    FQDN_REQUIREMENTS,

    // Management component specific
    SDDC_MAN_INVALID_HOSTNAME_LEN,
    VC_SPEC_VM_SIZE,
    VC_ROOT_PASSWORD_LENGTH,
    SDDC_ID_SIZE,
    VC_SPEC_VM_STORAGE_SIZE,
    VSAN_DATASTORE_NAME_LEN,
    VSAN_DATASTORE_INVALID_ESA_CONFIG,
    VSAN_DEDUP_NOT_SUPPORTED_WITH_ESA,

    // create a new brownfield NSX bringup
    BROWNFIELD_NSX_BRINGUP,

    // VSAN ESA
    VSAN_ESA_FEATURE_NOT_ENABLED,

    /* DVS specific errors */
    DVS_NETWORK_MISSMATCH,
    NETWORK_DVS_MISSMATCH,
    DUPLICATE_DVS_NAME,
    CVDS_NOT_SPECIFIED,
    MORE_THAN_ONE_DVS_FOR_OVERLAY,
    INVALID_TEAMING_POLICY,

    /* Networks inclusion errors */
    MISSING_INCLUSION_RANGE,
    INCLUSION_RANGE,
    INCLUSION_RANGE_OVERLAP,
    INCLUSION_RANGE_INVALID_IP,
    GATEWAY_IN_INC_RANGE_IP,
    GATEWAY_IN_INC_RANGE,
    VSP_GATEWAY_IN_CIDR,
    VSP_GATEWAY_IN_INC_RANGE,
    VSP_GATEWAY_IN_ADDRESS,
    HOST_IN_NETWORK_IP_RANGE,
    INCLUSION_OVERLAP,

    /* Networks specific errors */
    INVALID_NET_SPEC_VLAN_ID,
    GATEWAY_NOT_IN_SUBNET,
    START_END_NOT_IN_INCL,
    INCLUSION_IP_NOT_IN_SUB,
    SUBNET_NOT_CIDR,
    NOT_ENOUGH_IPS,
    DUPLICATE_NETWORKS,
    NETWORK_IP_VERSION_NOT_FOUND,
    NETWORK_IP_VERSION_NOT_CONSISTENT,

    /* Missing network type from a network spec */
    MISSING_NET_SPEC_ENTRY,

    /* MTU greater than we can support for vSphere versions */
    MTU_GREATER_THAT_VSPHERE,

    /* No DVSs passed to host and cluster validation service */
    NO_DVS_PASSED_IN_SPEC,

    NFS_PORTGROUP_TYPE_MISSING,
    INVALID_CIDR,

    INVALID_IP_IN_SPEC,

    MISSING_DVS_SPEC_NET_ENTRY,

    /* Duplicate network usage validation */
    DUPLICATE_NETWORK_ACROSS_DVSS,
    DUPLICATE_NETWORK_IN_DVS,

    // VMNic validations
    DUPLICATE_VMNIC_ACROSS_DVSS,
    DUPLICATE_VMNIC_IN_DVS,

    /* Duplicates across subnets. */
    DUPLICATE_SUBNET_ACROSS_NETWORKS,
    OVERLAP_SUBNET_ACROSS_NETWORKS,

    /* Duplicates */
    DUPLICATE_GATEWAY_ACROSS_NETWORKS,
    DUPLICATE_IP_ADDRESS,
    IP_POOL_OVERLAP,
    IP_POOL_RANGE_OVERLAP,
    DUPLICATE_FQDN,

    /* NSX T fields validation */
    NSXT_INVALID_IP_RANGE,
    IP_NOT_VALID_FOR_CIDR,
    SUBNETS_NULL_IP_ADDRESS_POOL,
    IP_RANGES_NULL_IN_IP_ADDRESSS_POOL,
    NOT_ENOUGH_IPS_IN_RANGE,
    DUPLICATE_DISTRIBUTED_VIRTUAL_PORTGROUP,
    DUPLICATE_DISTRIBUTED_PORTGROUP_SWITCH_NAME,
    TRANSPORT_ZONE_NAMES_NON_UNIQUE,
    MULTIPLE_TRANSPORT_ZONES_WITH_SAME_TRANSPORT_TYPE_IN_DVS,
    MIN_MTU_FOR_NSXT,
    OVERLAY_DVS_ALREADY_EXISTS,
    CLUSTER_NAME_MISMATCH_SPECIFICATION,
    INVALID_NSXT_TEAMING_SPECIFICATION,
    DUPLICATE_UPLINK_SPECIFICATION,
    INVALID_UPLINK_SPECIFICATION,
    INVALID_UPLINK_TEAMING_CONFIGURATION,
    MISSING_DVS_UPLINK_SPECIFICATION,
    INVALID_UPLINK_AND_NSXT_TEAMING_SPECIFICATION,
    INVALID_UPLINK_ASSOCIATION_IN_SDDC_NETWORK_SPEC,
    SDDC_NETWORK_SPEC_BLANK_TEAMING_POLICY,
    SDDC_NETWORK_SPEC_EMPTY_ACTIVE_UPLINKS,

    // VSAN Disks
    VSAN_PARTITION_FOUND_ON_HOST,
    NO_VSAN_DISKS_FOUND_ON_HOST,
    NO_STORAGE_POOL_ELIGIBLE_DISKS_FOR_VSAN_ESA,
    NO_VSAN_ESA_CERTIFIED_DISKS,

    // CIDR Validation
    INVALID_CIDR_NOTATION,

    /* Proxy validation */
    PROXY_HOST_NOT_REACHABLE,
    PROXY_VALIDATION_SSL_ERROR,
    PROXY_VALIDATION_CREDENTIALS_ERROR,
    PROXY_VALIDATION_CREDENTIALS_REQUIRED_ERROR,
    PROXY_VALIDATION_DESTINATION_CONNECTION_ERROR,
    PROXY_VALIDATION_DESTINATION_FORBIDEN_ERROR,
    PROXY_VALIDATION_UNKNOWN_HTTP_STATUS_ERROR,
    PROXY_VALIDATION_FIPS_ERROR,

    // CIDR Validation
    INVALID_CIDR_NETWORK_ADDRESS,

    // VMFS Disks and FC
    VMFS_INVALID_FC_SPEC,
    STORAGE_DEVICE_INFO_NOT_PRESENT,
    JSON_DATASTORE_TYPE_NOT_VMFS,
    DATASTORE_FREE_SPACE_ERROR,

    // NFS
    MGMT_NFS_FEATURE_NOT_ENABLED,
    MGMT_VMFS_FEATURE_NOT_ENABLED,
    NFS_READONLY_MODE_NOT_SUPPORTED,
    NFS_SINGLE_SERVER_NAME_SUPPORTED,
    NFS_CONFIGURATION_VALIDATION_FAILED,
    NFS_CONFIGURATION_VALIDATION_FAILED_FOR_HOST,
    NFS_SERVER_DETAILS_VALIDATION_FAILED,
    NSX_XL_FORMFACTOR_FEATURE_NOT_SUPPORTED,
    JSON_VSPHERE_NFS_VALIDATION_FAILED_DATASTORE_ALREADY_EXISTS,
    NFS_DATASTORE_NOT_FOUND,
    NFS_DATASTORE_MOUNT_FAILED,
    NFS_DATASTORE_VALIDATION_WITH_VMKNIC_FAILED,
    NFS_DATASTORE_UNMOUNT_FAILED,
    JSON_PROVIDED_NFS_DATASTORE_SPEC_IS_INVALID,
    SINGLE_NETWORK_TYPE_SUPPORTED,
    NO_NETWORK_TYPE_PROVIDED_FOR_VALIDATION,
    DVS_SPEC_WITH_MULTIPLE_NFS_NETWORK_TYPE,
    EXPECTED_EXISTING_SSL,
    BF_SKIP_ESX_THUMBPRINT_VALIDATION,
    BF_ESX_SSH_KEY_NOT_PROVIDED,
    NSXTMANAGERSPEC_SIZE_SINGLETON,
    DVS_LAG_FEATURE_NOT_SUPPORTED,
    DVS_LAG_FEATURE_NOT_SUPPORTED_IN_NON_VCF_DOMAIN,
    DVS_LAG_PORTS_VMNICS_MAPPING_INCOMPLETE,
    DVS_LAG_PORTS_VMNICS_MAPPING_MISSING,
    INVALID_DVS_LAG_UPLINK_IN_TEAMING_SPEC,
    JOIN_VCF_OPS_CLOUD_PROXY_NOT_SUPPORTED,
    EMPTY_LOCAL_USER_PASSWORD,
    INVALID_LOCAL_USER_PASSWORD,
    VSPHERE_NFS_VALIDATION_FAILED_NFS_MOUNT_DETAILS_ALREADY_EXISTS,
    INVALID_NTP_SERVER,
    FQDN_DOES_NOT_RESOLVE_TO_IPV4_ADDRESS,

    SIZE_NOT_SUPPORTED,

    CLUSTER_CIDR_IS_INVALID,

    // Component version
    COMPONENT_VERSION_NOT_SUPPORTED,
    EXPECTED_MINIMUM_VERSION,
    MISSING_ADMIN_PASSWORD,

    // VCF Operations
    VCF_OPERATIONS_MUST_BE_SET,
    VCF_OPERATIONS_NODE_COUNT,
    VCF_OPERATIONS_NODE_COUNT_LIMIT,
    VCF_OPERATIONS_NODES_EXPECTED_ALL_OR_NONE_ROOT_USER_PASSWORDS,
    VCF_OPERATIONS_NODE_TYPE_NOT_SUPPORTED,
    VCF_OPERATIONS_REPLICA_NODE_MISSING,
    VCF_OPERATIONS_MASTER_NODE_FAILURE,
    VCF_OPERATIONS_VERSION_FETCH_FAILURE,
    VCF_OPERATIONS_MIN_VERSION_FAILURE,
    VCF_OPERATIONS_SDDC_MANAGER_VERSION_FAILURE,

    EXPECTED_EXISTING_DATASTORE,
    EXISTING_DATASTORE_NOT_SHARED,
    EXISTING_DATASTORE_INACCESSIBLE_READONLY,

    // VCF/BF MC Services
    TOPOLOGY_NOT_SUPPORTED_FOR_VCF_EXTEND,
    // VCF MC Services
    VCF_MANAGEMENT_COMPONENTS_GF_NETWORK_SPEC_INVALID,
    // BF MC Services
    VCF_MANAGEMENT_COMPONENTS_BF_NETWORK_SPEC_INVALID,
    VCF_MANAGEMENT_COMPONENTS_VERSION_INVALID,

    // vSAN data-in-transit feature
    VSAN_DIT_ENCRYPTION_FEATURE_NOT_ENABLED,
    VSAN_DIT_ENCRYPTION_REKEY_INTERVAL_OUT_OF_RANGE,

    // NSX overlay over mgmt VMk
    NSX_OVERLAY_OVER_MGMT_VMK_FEATURE_NOT_SUPPORTED,

    // Dedicated VCF management components
    DEDICATED_VCF_MGMT_COMPONENTS_DVPG_FEATURE_NOT_ENABLED,

    // VLAN ID for NSX overlay over management VMks
    VLAN_ID_NOT_SUPPORTED_FOR_NSX_OVERLAY_OVER_MGMT_VMK,

    // Overlay DVS related fields for overlay over management VMKernels
    NSXT_SWITCH_CONFIG_WITH_NO_TRANSPORT_ZONES,
    TRANSPORT_ZONES_NOT_REQUIRED_FOR_NSX_OVERLAY_OVER_MGMT_VMK,
    IP_POOL_SPEC_NOT_SUPPORTED_FOR_NSX_OVERLAY_OVER_MGMT_VMK,

    // Brownfield Overlay Specs not supported
    BROWNFIELD_OVERLAY_SPEC_NOT_SUPPORTED_FOR_EXISTING_NSX,
    BROWNFIELD_OVERLAY_SPEC_NOT_SUPPORTED,
    BROWNFIELD_OVERLAY_SPEC_NOT_SUPPORTED_FOR_GREENFIELD,

    //License Server Feature
    LICENSE_SERVER_FEATURE_NOT_SUPPORTED,

    // VSP-specific validations
    VSP_NOT_PROVIDED,

    /**
     * The constants from here to the end of the VSP group each keep one IPv4 and one IPv6 variant,
     * so a check can report the failing address family without extra context.
     */
    VSP_FQDNS_IP_FAMILY_MISMATCH,       // If VSP instance or fleet FQDNs have different IP families.
    VSP_MISSING_IPV6_POOL,              // If VSP FQDNs are IPv6 without IPv6 pool.
    VSP_INVALID_CLUSTER_SIZE,

    // - IP pool size
    VSP_IPV4_POOL_TOO_SMALL,
    VSP_IPV4_POOL_TOO_BIG,
    VSP_IPV6_POOL_TOO_SMALL,
    VSP_IPV6_POOL_TOO_BIG,
    VSP_INVALID_IPV4_EXCLUDED_ADDRESSES,// Ipv4 excluded addresses are provided without start and end or CIDR.
    VSP_INVALID_IPV6_EXCLUDED_ADDRESSES,// Ipv6 excluded addresses are provided without start and end or CIDR.
    VSP_INVALID_IPV4_ADDRESS,           // Ipv4 addresses are not valid ipv4 addresses.
    VSP_INVALID_IPV6_ADDRESS,           // Ipv6 addresses are not valid ipv6 addresses.
    VSP_INVALID_IPV4_CIDR,              // Ipv4 CIDR is not valid cidr.
    VSP_INVALID_IPV6_CIDR,              // Ipv6 CIDR is not valid cidr.
    /**
     * Each pool must give exactly one of three forms: a CIDR, a start/end pair, or an address
     * list. Two or more together raise this code, once for each family.
     */
    VSP_IPV4_POOL_CONFLICTING_FIELDS,   // Ipv4 pool should specify only one from CIDR, start/end AND addresses but confict.
    VSP_IPV6_POOL_CONFLICTING_FIELDS,   // Ipv6 pool should specify only one from CIDR, start/end AND addresses but confict.
    /**
     * A pool whose start address is not below its end address is rejected with this code.
     */
    VSP_IPV4_POOL_INVALID_RANGE,        // Ipv4 pool start and end address should have start smaller than end address.
    VSP_IPV6_POOL_INVALID_RANGE,        // Ipv6 pool start and end address should have start smaller than end address.

    // - IP pool culture validation
    VSP_IP_POOL_FAILED_TO_GET_IPS_IN_RANGE,  // General error when getting IP addresses in IP pool range
    /**
     * These codes cover ranges too wide to probe address by address. The code states that in-use
     * validation was skipped, not that an address is taken.
     */
    VSP_IP_POOL_RANGE_TOO_LARGE_TO_VALIDATE_IPS_ARE_NOT_IN_USE, // The pool IP range is too large for IP validation
    VSP_IP_POOL_CIDR_RANGE_TOO_LARGE_TO_VALIDATE_IPS_ARE_NOT_IN_USE, // The pool CIDR range is too large for IP validation
    VSP_IPS_FROM_POOL_ARE_IN_USE, // IP pool needs to have at least enough IPs for cluster size that are not in use already.
    VSP_CANNOT_VALIDATE_ALL_PROVIDED_IPS_ARE_NOT_IN_USE,
                                        // When creating an endpoint, we fail because we cannot validate that an IPs of
                                        // the endpoint are not in use, due to the IP range being too large for fast validation.

    VSP_INVALID_INTERNAL_CLUSTER_IPV4_CIDR,
    VSP_INVALID_INTERNAL_CLUSTER_IPV6_CIDR,

    // - DNS validation

    VSP_RESOLVED_PLATFORM_FQDN_IS_PART_OF_IPV4_POOL,    // Resolved platform FQDN addresses are part of IP pool.
    VSP_RESOLVED_INSTANCE_FQDN_IS_PART_OF_IPV4_POOL,    // Resolved instance FQDN addresses are part of IP pool.
    VSP_RESOLVED_FLEET_FQDN_IS_PART_OF_IPV4_POOL,       // Resolved fleet FQDN addresses are part of IP pool.

    VSP_RESOLVED_PLATFORM_FQDN_IS_PART_OF_IPV6_POOL,    // Resolved platform FQDN addresses are part of IP pool.
    VSP_RESOLVED_INSTANCE_FQDN_IS_PART_OF_IPV6_POOL,    // Resolved instance FQDN addresses are part of IP pool.
    VSP_RESOLVED_FLEET_FQDN_IS_PART_OF_IPV6_POOL,       // Resolved fleet FQDN addresses are part of IP pool.

    VSP_PLATFORM_FQDN_IS_REACHABLE,         // Resolved platform FQDNs are already reachable IP addresses.
    VSP_INSTANCE_FQDN_IS_REACHABLE,         // Resolved instance FQDNs are already reachable IP addresses.
    VSP_FLEET_FQDN_IS_REACHABLE,            // Resolved fleet FQDNs are already reachable IP addresses.

    VSP_PLATFORM_FQDN_NOT_ON_SAME_NETWORK,  // Resolved platform FQDNs are not on the same network subnet as the VCFI VMs.
    VSP_INSTANCE_FQDN_NOT_ON_SAME_NETWORK,  // Resolved instance FQDNs are not on the same network subnet as the VCFI VMs.
    VSP_FLEET_FQDN_NOT_ON_SAME_NETWORK,     // Resolved fleet FQDNs are not on the same network subnet as the VCFI VMs.

    VSP_IPV4_POOL_NOT_ON_SAME_NETWORK,      // IPv4 pool is not on the same network subnet as the VCFI VMs.
    VSP_IPV6_POOL_NOT_ON_SAME_NETWORK,      // IPv6 pool is not on the same network subnet as the VCFI VMs.

    VSP_CANNOT_RESOLVE_PLATFORM_FQDN,
    VSP_CANNOT_RESOLVE_INSTANCE_FQDN,
    VSP_CANNOT_RESOLVE_FLEET_FQDN,

    VSP_UNABLE_TO_DETERMINE_DEPLOYMENT_NETWORK, // We cannot determine the deployment network for VCFI VM.

    VSP_IPV4_POOL_UNSET,                // IPv4 pool is unset but required.
    VSP_IPV6_POOL_UNSET,                // IPv6 pool is unset but required.

    VSP_FQDNS_NOT_UNIQUE,                   // Provided VSP fully-qualified domain names are not unique.

    VSP_IPV6_UNSUPPORTED,                   // Bootstrap feature matrix for VSP deployment does not support IPv6 configuration.
    VSP_ADDRESS_FAMILY_INCOMPATIBLE_WITH_INSTALLER,
    VSP_ADDRESS_FAMILY_INCOMPATIBLE_WITH_NETWORK_SPEC,
    VSP_INSTANCE_FQDN_UNSET_WHEN_CLUSTER_TYPE_IS_MANAGEMENT,

    NFS_DATASTORE_NON_HOMOGENOUS_CONFIGURATION,
    NFS_DATASTORE_BOUND_WITH_MANAGMENT_VMKNIC,
    NFS_DATASTORE_UNSUPPORTED_VERSION,

    LICENSE_SERVER_SPEC_MUST_BE_SET,
    MISSING_OPS_SPEC_WHEN_LICENSE_SERVER_IS_SET,
    MISSING_OPS_SPEC_WHEN_CLOUD_PROXY_IS_SET,
    CLOUD_PROXY_SPEC_MUST_BE_SET,

    VIDB_SPEC_MUST_BE_SET,

    NFS_VALIDATION_FAILED_FOR_HOST,

    /**
     * The space padding before the commas is layout only and has no effect on the constant names.
     */
    VCF_OPS_LOGS_SIZE       ,
    TELEMETRY_ACCEPTOR_SIZE ,
    VIDB_SIZE               ,
    SALT_SIZE               ,
    SALT_RAAS_SIZE          ,

    VSP_DIR_NOT_PROVIDED_IN_BOOTSTRAP_WF,   // If VSP is specified as part of bootstrap process, VSP depot info (DIR) has to be provided.

    INVALID_SERVER_ADDRESS,
    INVALID_FQDN,

    LINK_LOCAL_IP_ADDRESS_NOT_SUPPORTED,

    NSX_DTGW_WLD_CRT_EXT_IP_BLOCK_NOT_COVERED_BY_GW,
    NSX_DTGW_WLD_CRT_EXT_IP_BLOCK_NOT_NETWORK_ADDR,
    NSX_DTGW_WLD_CRT_DTGW_GW_ADDR_NOT_VALID,
    NSX_DTGW_WLD_CRT_PRIVATE_TGW_IP_BLOCK_NOT_NETWORK_ADDR,

    NSX_DTGW_NOT_SUPPORTED,
    UNSUPPORTED_FEATURE_FLAG_COMBINATION,

    NFS_DATASTORE_JUMBO_FRAME_MTU,

    FAILED_TO_FETCH_ESXI_HOST_STANDARD_SWITCH_DETAILS,
    /**
     * The semicolon ends the constant list, and new codes must be added before it. Anything after
     * it is a member, not a constant.
     */
    HOST_IS_NOT_ALL_FLASH;

    /**
     * Each constant's name is the key looked up in this bundle, so renaming a constant needs the
     * matching key renamed in the properties file too, or that message is lost.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.common.validation.errors.jsonerrors";

    /**
     * Every constant shares one bundle. The message text for a constant is looked up there, not
     * held in the enum.
     */
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Return the JsonValidationsErrorCode for given error code as string.
     *
     * @return null for any error not found in the existing enum
     */
    public static JsonValidationsErrorCode fromString(String codeString) {
        // Blank input gets the same null as an unknown name, so callers cannot tell the two cases
        // apart. The check also keeps a null argument away from the equals call below.
        if (StringUtils.isBlank(codeString)) {
            return null;
        }
        // The search is linear over values(), which builds a fresh array on each call. Unlike
        // valueOf, an unknown name gives null here instead of an IllegalArgumentException.
        for (JsonValidationsErrorCode codeValue : JsonValidationsErrorCode.values()) {
            // The match is exact and case-sensitive against the constant name, since an enum's
            // toString returns its name while it is not overridden. So "min_hosts" or " MIN_HOSTS"
            // both give null.
            if (codeString.equals(codeValue.toString())) {
                return codeValue;
            }
        }
        return null;
    }
}
