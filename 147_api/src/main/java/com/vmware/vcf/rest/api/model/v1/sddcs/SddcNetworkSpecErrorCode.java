/*
 * Lists the failure conditions for validating an SDDC network spec, one enum constant per
 * condition. It also declares a shared prefix string and a resource bundle name as static fields
 * beside the constants.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * SddcNetworkSpecErrorCode enum defines various error codes for error conditions that can occur
 * in the SddcNetworkSpec
 */
public enum SddcNetworkSpecErrorCode implements AnnotationErrorCode {
   SDDC_NETWORK_SPEC_NETWORK_TYPE_BLANK,
   SDDC_NETWORK_SPEC_VLAN_ID_BLANK,
   SDDC_NETWORK_SPEC_VLAN_ID_RANGE,
   INCOMPATIBLE_IPADDRESS_VERSION_AND_IPADDRESS_ASSIGNMENT_MODE,
   INVALID_IPADDRESS_ASSIGNMENT_MODE,
   INVALID_IPADDRESS_VERSION,
   STORAGE_IPV6_SUPPORT_FEATURE_NOT_ENABLED,
   NFS_NETWORK_IPADDRESS_VERSION_MISMATCH,
   NFS_SERVER_NAME_NOT_SUPPORTED_IN_CIDR_FORMAT,
   /**
    * Unlike the neighbouring codes, the codes from here through the dynamic IP one name failures
    * to fetch or assign a value rather than problems with a supplied field.
    */
   FAILED_TO_FETCH_VSAN_VMK_NAME,
   FAILED_TO_FETCH_IPv6_DHCP_GATEWAY,
   SDDC_VSAN_PORTGROUP_BLANK,
   FAILED_TO_ASSSIGN_DYNAMIC_IP_ADDRESS,
   SDDC_NETWORK_SPEC_IPV6_ONLY_PROTOCOL_UNSUPPORTED,
   SDDC_NETWORK_SPEC_ATTRIBUTES_WITH_INCONSISTENT_IP_ADDRESS_FAMILY,
   SDDC_NETWORK_SPEC_IPV6_ADDRESS_FAMILY_UNSUPPORTED,
   SDDC_NETWORK_SPEC_INVALID_IP_ADDRESS,
   SDDC_NETWORK_SPEC_INCOMPATIBLE_WITH_INSTALLER_IP_ADDRESS_FAMILY,
   SDDC_NETWORK_SPEC_NON_EMPTY_IP_ADDRESSES_WHEN_IP_ASSIGNMENT_IS_DYNAMIC,
   SDDC_NETWORK_SPEC_IP_ADDRESS_FAMILY_NON_UNIFORM,
   /**
    * The semicolon closes the constant list, so the static fields that follow belong to the enum
    * type as a whole, not to any single constant.
    */
   SDDC_NETWORK_SPEC_INCONSISTENT_NETWORK_SPECS;

   /** The prefix of this enum instance. */
   public static final String PREFIX = "sddcnetworkspec";

   /** The constant BUNDLE_NAME. */
   public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.networkspecmessages";
}
