/*
 * Carries requested vCenter port group settings with Bean Validation constraints: the name must be
 * non-blank and at most 80 characters, the transport type must be non-blank, and the teaming
 * policy, when given, must be one of five modes. The all-arguments constructor is package-private,
 * so callers in other packages create instances through the builder. The name list in its
 * ConstructorProperties must follow the field order, since each listed name is paired with the
 * constructor parameter in the same position.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.inventory.rest.model.PortGroup;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Portgroup specification.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"name", "transportType", "activeUplinks", "standByUplinks", "teamingPolicy", "vlanId", "portgroupType"})))
@Schema(name = "PortgroupSpec", description = "This specification contains vCenter port group configurations")
public class PortgroupSpec {

  @NotBlank(message = "{clusters.DM_PORTGROUPNAME_BLANK}")
  @Schema(description = "Port group name", requiredMode = Schema.RequiredMode.REQUIRED)
  @Size(max = 80, message = "{clusters.DM_PORTGROUPNAME_MAXSIZE}")
  private String name;

  @NotBlank(message = "{clusters.DM_TRANSPORTTYPE_EMPTY}")
  @Schema(description = "Port group transport type", requiredMode = Schema.RequiredMode.REQUIRED, example = "One among: VSAN, VMOTION, MANAGEMENT, PUBLIC, NFS, VREALIZE, ISCSI, EDGE_INFRA_OVERLAY_UPLINK, VM_MANAGEMENT, VSAN_EXTERNAL, FLEET_MANAGEMENT")
  private String transportType;

  @Schema(description = "The list of active uplinks associated with portgroup")
  private List<String> activeUplinks;

  @Schema(description = "The list of standby uplinks associated with portgroup.")
  private List<String> standByUplinks;

  // Matched against the whole value while ignoring case, so LOADBALANCE_IP passes while
  // loadbalance_ip_hash fails. A null value is not checked by this constraint.
  @Pattern(regexp = "(loadbalance_ip|loadbalance_srcmac|loadbalance_srcid|failover_explicit|loadbalance_loadbased)", flags = {Pattern.Flag.CASE_INSENSITIVE}, message = "{clusters.DM_INVALID_NIC_TEAMING_POLICY_MODE}")
  @Schema(description = "The teaming policy associated with the portgroup.", example = "One among:loadbalance_ip, loadbalance_srcmac, loadbalance_srcid, failover_explicit, loadbalance_loadbased")
  private String teamingPolicy;

  // Both this field and portgroupType are optional and hidden from the published schema.
  @Schema(description = "Port group vlan ID", hidden = true, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private Integer vlanId;

  @Schema(description = "Port group type", hidden = true, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  private PortGroup.Type portgroupType;

}
