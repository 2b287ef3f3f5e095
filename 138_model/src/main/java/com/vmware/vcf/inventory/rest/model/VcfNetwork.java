/*
 * Describes one network of a network pool: its type, addressing, VLAN, MTU, IP ranges and used and
 * free addresses, with OpenAPI schema metadata.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(name = "VcfNetwork", description = "Network Pool Network Model")
public class VcfNetwork {
 /**
  * READ_ONLY lists id in the schema for responses only.
  */
 @Schema(description = "Network ID", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
 protected String id;

 @Schema(description = "Type of the network", requiredMode = Schema.RequiredMode.REQUIRED)
 private Type type;

 @Schema(description = "Subnet of the network")
 private String subnet;

 @Schema(description = "Subnet mask of the network")
 private String subnetMask;

 @Schema(description = "Gateway of the network")
 private String gateway;

 /**
  * vlanId and mtu are primitive ints, so an unset value reads as 0, not null.
  */
 @Schema(description = "VLAN ID assigned to the network")
 private int vlanId;

 @Schema(description = "MTU of the network")
 private int mtu;

 /**
  * The no-args constructor leaves the lists null until they are set.
  */
 @Schema(description = "IP ranges of the network")
 private List<IpRange> ipInclusionRanges;

 @Schema(description = "Used IP addresses of the network")
 private List<String> usedIpAddresses;

 @Schema(description = "Free IP addresses of the network")
 private List<String> freeIpAddresses;

 /**
  * Network type values are carried by enum constant name.
  */
 public enum Type {
  VSAN,
  VMOTION,
  VXLAN,
  NFS,
  VSAN_EXTERNAL,
  ISCSI,
  NVME
 }
 }
