package com.vmware.vcf.rest.api.model.v1.networkpools;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Represents a network in a network pool.
 */
@Since(1.0)
@Schema(description = "Represents a network in a network pool", name = "Network")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(AccessLevel.PRIVATE)
public class Network {

  /**
   * The ID of the network.
   */
  @Schema(description = "The ID of the network", accessMode = READ_ONLY)
  private String id;

  /**
   * Network Type of the network.
   */
  @Schema(description = "Network Type of the network",
          example = "VSAN, VMOTION, VXLAN, NFS, ISCSI, VSAN_EXTERNAL")
  @NotBlank(message = "{networkpools.NETWORK_POOL_NETWORK_TYPE_BLANK}")
  private String type;

  /**
   * IP Address version.
   */
  @Schema(description = "IP Address version. One among: IPv4, IPv6",
          example = "IPv6", defaultValue = "IPv4", requiredMode = NOT_REQUIRED)
  private String ipAddressVersion;

  /**
   * IP Address assignment mode.
   */
  @Schema(description = "IP Address assignment mode. One among: STATIC, DHCP, SLAAC",
          example = "SLAAC", defaultValue = "STATIC", requiredMode = NOT_REQUIRED)
  private String ipAddressAssignmentMode;

  /**
   * VLAN ID associated with the network.
   */
  @Schema(description = "VLAN ID associated with the network")
  @NotNull(message = "{networkpools.NETWORK_POOL_NETWORK_VLAN_ID_NULL}")
  private Integer vlanId;

  /**
   * MTU of the network.
   */
  @Schema(description = "MTU of the network")
  @NotNull(message = "{networkpools.NETWORK_POOL_NETWORK_MTU_NULL}")
  private Integer mtu;

  /**
   * Subnet associated with the network.
   */
  @Schema(description = "Subnet associated with the network")
  private String subnet;

  /**
   * Subnet mask for the subnet of the IPv4 network.
   */
  @Schema(description = "Subnet mask for the subnet of the IPv4 network")
  private String mask;

  /**
   * Prefix for IPv6 network.
   */
  @Schema(description = "Prefix for IPv6 network", hidden = true)
  private Integer prefix;

  /**
   * Gateway for the network.
   */
  @Schema(description = "Gateway for the network")
  private String gateway;

  /**
   * List of IP pool ranges to use.
   */
  @Schema(description = "List of IP pool ranges to use")
  private List<IpPool> ipPools;

  /**
   * List of free IPs to use.
   */
  @Schema(description = "List of free IPs to use", accessMode = READ_ONLY)
  private List<String> freeIps;

  /**
   * List of used IPs.
   */
  @Schema(description = "List of used IPs", accessMode = READ_ONLY)
  private List<String> usedIps;

  /**
   * Count of used IPs.
   */
  @Schema(description = "Count of used IPs", accessMode = READ_ONLY)
  private String usedIpCount;

  /**
   * Count of free IPs.
   */
  @Schema(description = "Count of free IPs", accessMode = READ_ONLY)
  private String freeIpCount;

  /**
   * Factory method to create the instance with the specified specs.
   *
   * @param id NetworkId
   * @param type NetworkType
   * @param vlanId VlanId
   * @param mtu Mtu
   * @param subnet Subnet
   * @param mask Mask
   * @param gateway Gateway
   * @param ipPools IpPools
   *
   * @return Network model.
   */
  @Builder
  public static Network of(
      final String id,
      final String type,
      final Integer vlanId,
      final Integer mtu,
      final String subnet,
      final String mask,
      final String gateway,
      final List<IpPool> ipPools,
      final List<String> freeIps,
      final List<String> usedIps,
      final Integer prefix,
      final String ipAddressVersion,
      final String ipAddressAssignmentMode,
      final String usedIpCount,
      final String freeIpCount) {

    // Setters are private, so this factory (and the Lombok builder generated from it) is the only
    // way outside code can set the fields. Every field is copied as given with no defaulting, so
    // null arguments stay null and are left out of JSON output by the NON_NULL rule.
    Network network = new Network();
    network.setId(id);
    network.setType(type);
    network.setVlanId(vlanId);
    network.setMtu(mtu);
    network.setSubnet(subnet);
    network.setMask(mask);
    network.setGateway(gateway);
    // The list reference is stored directly, so later changes the caller makes to ipPools, freeIps
    // or usedIps show up in this network as well.
    network.setIpPools(ipPools);
    network.setFreeIps(freeIps);
    network.setUsedIps(usedIps);
    // The prefix stays hidden from the schema, yet it is still set here and serialized when
    // non-null.
    network.setPrefix(prefix);
    // The schema advertises IPv4 and STATIC as defaults for these two fields, but nothing here
    // applies them. A builder call that omits them leaves both null.
    network.setIpAddressVersion(ipAddressVersion);
    network.setIpAddressAssignmentMode(ipAddressAssignmentMode);
    // The counts are strings and are never derived from freeIps or usedIps. Callers must keep them
    // in step with the lists, for example a usedIps of three entries with usedIpCount "3".
    network.setUsedIpCount(usedIpCount);
    network.setFreeIpCount(freeIpCount);

    return network;
  }
}
