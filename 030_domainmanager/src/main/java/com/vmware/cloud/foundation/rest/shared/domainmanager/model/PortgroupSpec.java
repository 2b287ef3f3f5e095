/*
 * Holds the requested settings of a vCenter port group: name, transport type, active and standby
 * uplinks and a teaming policy, each mapped to a JSON key by Gson through @SerializedName. It
 * follows the same pattern as PortgroupConfig, with fluent methods returning this, plain setters
 * and lazily created uplink lists. It differs by having a single teamingPolicy string instead of a
 * policy plus a map of supported policies, and by having no VLAN id or MTU.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains vCenter port group configurations
 */
@Schema(description = "This specification contains vCenter port group configurations")

public class PortgroupSpec {
  @SerializedName("name")
  private String name = null;

  @SerializedName("transportType")
  private String transportType = null;

  @SerializedName("activeUplinks")
  private List<String> activeUplinks = null;

  @SerializedName("standByUplinks")
  private List<String> standByUplinks = null;

  /**
   * The JSON key is teamingPolicy, not PortgroupConfig's policy, so PortgroupConfig JSON parsed
   * into this class leaves teamingPolicy null.
   */
  @SerializedName("teamingPolicy")
  private String teamingPolicy = null;

  public PortgroupSpec name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Port group name
   * @return name
  **/
  @Schema(required = true, description = "Port group name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PortgroupSpec transportType(String transportType) {
    this.transportType = transportType;
    return this;
  }

   /**
   * Port group transport type
   * @return transportType
  **/
  @Schema(example = "One among: VSAN, VMOTION, MANAGEMENT, PUBLIC, NFS, VREALIZE, ISCSI, EDGE_INFRA_OVERLAY_UPLINK, VM_MANAGEMENT, VSAN_EXTERNAL, FLEET_MANAGEMENT", required = true, description = "Port group transport type")
  public String getTransportType() {
    return transportType;
  }

  public void setTransportType(String transportType) {
    this.transportType = transportType;
  }

  public PortgroupSpec activeUplinks(List<String> activeUplinks) {
    this.activeUplinks = activeUplinks;
    return this;
  }

  /**
   * Creates the list on first use while the field is null, then appends, so calling this after
   * activeUplinks(null) starts a fresh list.
   */
  public PortgroupSpec addActiveUplinksItem(String activeUplinksItem) {
    if (this.activeUplinks == null) {
      this.activeUplinks = new ArrayList<String>();
    }
    this.activeUplinks.add(activeUplinksItem);
    return this;
  }

   /**
   * The list of active uplinks associated with portgroup
   * @return activeUplinks
  **/
  @Schema(description = "The list of active uplinks associated with portgroup")
  public List<String> getActiveUplinks() {
    return activeUplinks;
  }

  public void setActiveUplinks(List<String> activeUplinks) {
    this.activeUplinks = activeUplinks;
  }

  public PortgroupSpec standByUplinks(List<String> standByUplinks) {
    this.standByUplinks = standByUplinks;
    return this;
  }

  /**
   * Uses the same lazy creation for standby uplinks; nothing here stops one uplink name from
   * appearing in both the active and the standby list.
   */
  public PortgroupSpec addStandByUplinksItem(String standByUplinksItem) {
    if (this.standByUplinks == null) {
      this.standByUplinks = new ArrayList<String>();
    }
    this.standByUplinks.add(standByUplinksItem);
    return this;
  }

   /**
   * The list of standby uplinks associated with portgroup.
   * @return standByUplinks
  **/
  @Schema(description = "The list of standby uplinks associated with portgroup.")
  public List<String> getStandByUplinks() {
    return standByUplinks;
  }

  public void setStandByUplinks(List<String> standByUplinks) {
    this.standByUplinks = standByUplinks;
  }

  public PortgroupSpec teamingPolicy(String teamingPolicy) {
    this.teamingPolicy = teamingPolicy;
    return this;
  }

   /**
   * The teaming policy associated with the portgroup.
   * @return teamingPolicy
  **/
  @Schema(example = "One among:loadbalance_ip, loadbalance_srcmac, loadbalance_srcid, failover_explicit, loadbalance_loadbased", description = "The teaming policy associated with the portgroup.")
  public String getTeamingPolicy() {
    return teamingPolicy;
  }

  public void setTeamingPolicy(String teamingPolicy) {
    this.teamingPolicy = teamingPolicy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance is never equal to a PortgroupSpec.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PortgroupSpec portgroupSpec = (PortgroupSpec) o;
    // All five fields must match, and the lists compare in order: "uplink1" active with "uplink2"
    // standby differs from the reverse assignment.
    return Objects.equals(this.name, portgroupSpec.name) &&
        Objects.equals(this.transportType, portgroupSpec.transportType) &&
        Objects.equals(this.activeUplinks, portgroupSpec.activeUplinks) &&
        Objects.equals(this.standByUplinks, portgroupSpec.standByUplinks) &&
        Objects.equals(this.teamingPolicy, portgroupSpec.teamingPolicy);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal specs always hash alike.
    return Objects.hash(name, transportType, activeUplinks, standByUplinks, teamingPolicy);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PortgroupSpec {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    transportType: ").append(toIndentedString(transportType)).append("\n");
    sb.append("    activeUplinks: ").append(toIndentedString(activeUplinks)).append("\n");
    sb.append("    standByUplinks: ").append(toIndentedString(standByUplinks)).append("\n");
    sb.append("    teamingPolicy: ").append(toIndentedString(teamingPolicy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null.
    if (o == null) {
      return "null";
    }
    // Each newline in a value gains four spaces, so nested multi-line text stays indented under
    // its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
