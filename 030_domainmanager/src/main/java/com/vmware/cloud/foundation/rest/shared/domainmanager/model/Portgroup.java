/*
 * Models one port group on a vSphere Distributed Switch, mapped to JSON by Gson: name, transport
 * type, port binding type, VLAN id, portgroup id, and separate active and standby uplink lists.
 * Each field can be set by a chained method that returns this or by a setter. The two uplink lists
 * can also grow one item at a time. Getters return the stored references, and equals, hashCode and
 * toString all cover all seven fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Portgroup associated with the vSphere Distributed Switch
 */
@Schema(description = "Portgroup associated with the vSphere Distributed Switch")


public class Portgroup {
  /**
   * The schema marks the name required, but nothing in this class checks it; an unset name stays
   * null.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("transportType")
  private String transportType = null;

  @SerializedName("portBindingType")
  private String portBindingType = null;

  /**
   * Boxed so that an absent VLAN stays null, which equals treats as different from 0.
   */
  @SerializedName("vlanId")
  private Integer vlanId = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Null until set or until the first addActiveUplinksItem call; kept apart from standbyUplinks,
   * so one uplink name can sit in both lists and nothing here stops it.
   */
  @SerializedName("activeUplinks")
  private List<String> activeUplinks = null;

  @SerializedName("standbyUplinks")
  private List<String> standbyUplinks = null;
  public Portgroup name(String name) {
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

  /**
   * Any string is accepted; the schema example lists values such as VSAN, VMOTION and MANAGEMENT,
   * but no check happens here.
   */
  public Portgroup transportType(String transportType) {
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

  /**
   * Stored unchecked; STATIC and EPHEMERAL are only the documented example.
   */
  public Portgroup portBindingType(String portBindingType) {
    this.portBindingType = portBindingType;
    return this;
  }

   /**
   * Port binding type
   * @return portBindingType
  **/
  @Schema(example = "One among: STATIC, EPHEMERAL", description = "Port binding type")
  public String getPortBindingType() {
    return portBindingType;
  }

  public void setPortBindingType(String portBindingType) {
    this.portBindingType = portBindingType;
  }

  public Portgroup vlanId(Integer vlanId) {
    this.vlanId = vlanId;
    return this;
  }

   /**
   * VLAN ID
   * @return vlanId
  **/
  @Schema(description = "VLAN ID")
  public Integer getVlanId() {
    return vlanId;
  }

  public void setVlanId(Integer vlanId) {
    this.vlanId = vlanId;
  }

  public Portgroup id(String id) {
    this.id = id;
    return this;
  }

   /**
   * vSphere Distributed Portgroup Id
   * @return id
  **/
  @Schema(description = "vSphere Distributed Portgroup Id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Keeps the caller's list reference, so later changes by the caller also change this port group.
   */
  public Portgroup activeUplinks(List<String> activeUplinks) {
    this.activeUplinks = activeUplinks;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so two calls on a fresh object give [first, second] in call
   * order; if the stored list came from a caller and is unmodifiable, add throws.
   */
  public Portgroup addActiveUplinksItem(String activeUplinksItem) {
    if (this.activeUplinks == null) {
      this.activeUplinks = new ArrayList<>();
    }
    this.activeUplinks.add(activeUplinksItem);
    return this;
  }

   /**
   * List of active uplinks
   * @return activeUplinks
  **/
  @Schema(description = "List of active uplinks")
  public List<String> getActiveUplinks() {
    // Returns the live list or null; a caller adding to it changes this port group.
    return activeUplinks;
  }

  public void setActiveUplinks(List<String> activeUplinks) {
    this.activeUplinks = activeUplinks;
  }

  public Portgroup standbyUplinks(List<String> standbyUplinks) {
    this.standbyUplinks = standbyUplinks;
    return this;
  }

  /**
   * Same lazy creation as the active list, but into the separate standby list.
   */
  public Portgroup addStandbyUplinksItem(String standbyUplinksItem) {
    if (this.standbyUplinks == null) {
      this.standbyUplinks = new ArrayList<>();
    }
    this.standbyUplinks.add(standbyUplinksItem);
    return this;
  }

   /**
   * List of standby uplinks
   * @return standbyUplinks
  **/
  @Schema(description = "List of standby uplinks")
  public List<String> getStandbyUplinks() {
    return standbyUplinks;
  }

  public void setStandbyUplinks(List<String> standbyUplinks) {
    this.standbyUplinks = standbyUplinks;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Portgroup portgroup = (Portgroup) o;
    // Uplink lists compare in order, so active uplinks [u1, u2] and [u2, u1] make two port groups
    // unequal; a null vlanId equals only another null.
    return Objects.equals(this.name, portgroup.name) &&
        Objects.equals(this.transportType, portgroup.transportType) &&
        Objects.equals(this.portBindingType, portgroup.portBindingType) &&
        Objects.equals(this.vlanId, portgroup.vlanId) &&
        Objects.equals(this.id, portgroup.id) &&
        Objects.equals(this.activeUplinks, portgroup.activeUplinks) &&
        Objects.equals(this.standbyUplinks, portgroup.standbyUplinks);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields equals compares; changing one while the port group is in a
    // HashSet or is a HashMap key makes it unfindable there.
    return Objects.hash(name, transportType, portBindingType, vlanId, id, activeUplinks, standbyUplinks);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Portgroup {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    transportType: ").append(toIndentedString(transportType)).append("\n");
    sb.append("    portBindingType: ").append(toIndentedString(portBindingType)).append("\n");
    // A missing VLAN prints as null, which is not the same as vlanId 0.
    sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    activeUplinks: ").append(toIndentedString(activeUplinks)).append("\n");
    sb.append("    standbyUplinks: ").append(toIndentedString(standbyUplinks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces, e.g. "p\nq" becomes "p\n    q", so nested
    // multi-line values stay under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
