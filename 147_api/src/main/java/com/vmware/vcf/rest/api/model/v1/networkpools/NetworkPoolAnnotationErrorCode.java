package com.vmware.vcf.rest.api.model.v1.networkpools;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * List of {@link jakarta.validation.ConstraintViolation} error codes for various
 * network pool API specific annotations.
 */
public enum NetworkPoolAnnotationErrorCode implements AnnotationErrorCode {

  /**
   * {@link jakarta.validation.constraints.NotBlank} for network pool name.
   */
  NETWORK_POOL_NAME_BLANK,

  /**
   * {@link jakarta.validation.constraints.NotBlank} for Network Pool network type.
   */
  NETWORK_POOL_NETWORK_TYPE_BLANK,

  /**
   * {@link jakarta.validation.constraints.NotNull} for Network Pool network vlan id.
   */
  NETWORK_POOL_NETWORK_VLAN_ID_NULL,

  /**
   * {@link jakarta.validation.constraints.NotNull} for Network Pool network mtu.
   */
  NETWORK_POOL_NETWORK_MTU_NULL,

  /**
   * {@link jakarta.validation.constraints.NotBlank} for Network Pool network subnet.
   */
  NETWORK_POOL_NETWORK_SUBNET_BLANK,

  /**
   * {@link jakarta.validation.constraints.NotBlank} for Network Pool network mask.
   */
  NETWORK_POOL_NETWORK_MASK_BLANK,

  /**
   * {@link jakarta.validation.constraints.NotBlank} for Network Pool network gateway.
   */
  NETWORK_POOL_NETWORK_GATEWAY_BLANK,

  /**
   * {@link jakarta.validation.constraints.NotNull} for Network Pool networks.
   */
  NETWORK_POOL_NETWORK_LIST_NULL,

  /**
   * {@link jakarta.validation.constraints.NotEmpty} for Network Pool networks.
   */
  NETWORK_POOL_NETWORK_LIST_EMPTY,

  /**
   * {@link jakarta.validation.constraints.NotNull} for Network Pool network IP pools.
   */
  NETWORK_POOL_NETWORK_IP_POOL_LIST_NULL,

  /**
   * {@link jakarta.validation.constraints.NotEmpty} for Network Pool network IP pools.
   */
  NETWORK_POOL_NETWORK_IP_POOL_LIST_EMPTY,

  /**
   * IP address of Network Pool network IP pools is of invalid format.
   */
  NETWORK_POOL_NETWORK_IP_POOL_IP_ADDRESS_PATTERN;


  /**
   * Prefix associated with each error code.
   */
  public static final String PREFIX = "networkpools";

  /**
   * Name of the resource bundle having the messages for the specification.
   */
  public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.networkpools.messages";

}
