/*
 * Holds the settings of one vSphere Distributed Switch as a mutable bean that Gson maps to and
 * from JSON using the keys in the SerializedName annotations, while the Schema annotations
 * describe each property for OpenAPI. Each property can be set through a fluent method that
 * returns this for chaining or through a plain setter, and each of the four list properties also
 * has an add…Item method that creates its list on first use. No field has a default, so every
 * getter returns null until something sets it, and equals, hashCode and toString all cover the
 * same seven fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * vSphere Distributed Switch network configuration
 */
@Schema(description = "The vSphere Distributed Switch network configuration")

public class VdsConfiguration {
  @SerializedName("name")
  private String name = null;

  /**
   * Like every list field here, this stays null rather than empty until set, so callers must use a
   * null check to tell "not given" apart from "given but empty".
   */
  @SerializedName("portGroups")
  private List<PortgroupConfig> portGroups = null;

  @SerializedName("nsxtSwitchConfig")
  private NsxtSwitchConfig nsxtSwitchConfig = null;

  @SerializedName("inventoryMismatchInfo")
  private List<InventoryMismatchInfo> inventoryMismatchInfo = null;

  @SerializedName("uplinks")
  private List<String> uplinks = null;

  /**
   * Boxed Integer so an unset MTU is null instead of 0.
   */
  @SerializedName("mtu")
  private Integer mtu = null;

  @SerializedName("lags")
  private List<Lag> lags = null;

  public VdsConfiguration name(String name) {
    this.name = name;
    return this;
  }

   /**
   * vSphere Distributed Switch name
   * @return name
  **/
  @Schema(description = "vSphere Distributed Switch name")

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Keeps the caller's list object itself, not a copy, so later changes to that list show up here
   * and addPortGroupsItem appends into it; an unmodifiable list makes that append throw
   * UnsupportedOperationException.
   */
  public VdsConfiguration portGroups(List<PortgroupConfig> portGroups) {
    this.portGroups = portGroups;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends; two calls on a new object
   * leave exactly those two items in call order, while a call after portGroups(list) adds to that
   * list.
   */
  public VdsConfiguration addPortGroupsItem(PortgroupConfig portGroupsItem) {
    if (this.portGroups == null) {
      this.portGroups = new ArrayList<>();
    }
    this.portGroups.add(portGroupsItem);
    return this;
  }

   /**
   * List of portgroup configuration associated with the vSphere Distributed Switch
   * @return portGroups
  **/
  @Schema(description = "List of portgroup configuration associated with the vSphere Distributed Switch")

  public List<PortgroupConfig> getPortGroups() {
    // Returns the stored list itself, or null if nothing was ever set or added.
    return portGroups;
  }

  public void setPortGroups(List<PortgroupConfig> portGroups) {
    this.portGroups = portGroups;
  }

  public VdsConfiguration nsxtSwitchConfig(NsxtSwitchConfig nsxtSwitchConfig) {
    this.nsxtSwitchConfig = nsxtSwitchConfig;
    return this;
  }

   /**
   * Get nsxtSwitchConfig
   * @return nsxtSwitchConfig
  **/
  @Schema(description = "")

  public NsxtSwitchConfig getNsxtSwitchConfig() {
    return nsxtSwitchConfig;
  }

  public void setNsxtSwitchConfig(NsxtSwitchConfig nsxtSwitchConfig) {
    this.nsxtSwitchConfig = nsxtSwitchConfig;
  }

  public VdsConfiguration inventoryMismatchInfo(List<InventoryMismatchInfo> inventoryMismatchInfo) {
    this.inventoryMismatchInfo = inventoryMismatchInfo;
    return this;
  }

  /**
   * Same lazy creation as addPortGroupsItem: a null field becomes a new ArrayList before the
   * append.
   */
  public VdsConfiguration addInventoryMismatchInfoItem(InventoryMismatchInfo inventoryMismatchInfoItem) {
    if (this.inventoryMismatchInfo == null) {
      this.inventoryMismatchInfo = new ArrayList<>();
    }
    this.inventoryMismatchInfo.add(inventoryMismatchInfoItem);
    return this;
  }

   /**
   * Inventory mismatch levels
   * @return inventoryMismatchInfo
  **/
  @Schema(description = "Inventory mismatch levels")

  public List<InventoryMismatchInfo> getInventoryMismatchInfo() {
    return inventoryMismatchInfo;
  }

  public void setInventoryMismatchInfo(List<InventoryMismatchInfo> inventoryMismatchInfo) {
    this.inventoryMismatchInfo = inventoryMismatchInfo;
  }

  public VdsConfiguration uplinks(List<String> uplinks) {
    this.uplinks = uplinks;
    return this;
  }

  /**
   * Appends one uplink name, creating the list if needed; a repeated name is kept as a separate
   * entry.
   */
  public VdsConfiguration addUplinksItem(String uplinksItem) {
    if (this.uplinks == null) {
      this.uplinks = new ArrayList<>();
    }
    this.uplinks.add(uplinksItem);
    return this;
  }

   /**
   * Uplinks used by vSphere Distributed Switch
   * @return uplinks
  **/
  @Schema(description = "Uplinks used by vSphere Distributed Switch")

  public List<String> getUplinks() {
    return uplinks;
  }

  public void setUplinks(List<String> uplinks) {
    this.uplinks = uplinks;
  }

  public VdsConfiguration mtu(Integer mtu) {
    this.mtu = mtu;
    return this;
  }

   /**
   * The maximum transmission unit (MTU) configured for the uplinks
   * @return mtu
  **/
  @Schema(description = "The maximum transmission unit (MTU) configured for the uplinks")

  public Integer getMtu() {
    return mtu;
  }

  public void setMtu(Integer mtu) {
    this.mtu = mtu;
  }

  public VdsConfiguration lags(List<Lag> lags) {
    this.lags = lags;
    return this;
  }

  /**
   * Appends one LAG, creating the list first when the field is still null.
   */
  public VdsConfiguration addLagsItem(Lag lagsItem) {
    if (this.lags == null) {
      this.lags = new ArrayList<>();
    }
    this.lags.add(lagsItem);
    return this;
  }

   /**
   * List of LAGs associated with the vSphere Distributed Switch
   * @return lags
  **/
  @Schema(description = "List of LAGs associated with the vSphere Distributed Switch")
  public List<Lag> getLags() {
    return lags;
  }

  public void setLags(List<Lag> lags) {
    this.lags = lags;
  }

  /**
   * The getClass check makes a subclass instance unequal even with matching fields; lists compare
   * with List.equals, so the same items in a different order are not equal, and two null fields
   * count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdsConfiguration vdsConfiguration = (VdsConfiguration) o;
    return Objects.equals(this.name, vdsConfiguration.name) &&
        Objects.equals(this.portGroups, vdsConfiguration.portGroups) &&
        Objects.equals(this.nsxtSwitchConfig, vdsConfiguration.nsxtSwitchConfig) &&
        Objects.equals(this.inventoryMismatchInfo, vdsConfiguration.inventoryMismatchInfo) &&
        Objects.equals(this.uplinks, vdsConfiguration.uplinks) &&
        Objects.equals(this.mtu, vdsConfiguration.mtu) &&
        Objects.equals(this.lags, vdsConfiguration.lags);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects share a hash; changing a
    // field or a stored list after putting the object in a hash-based collection changes its hash.
    return Objects.hash(name, portGroups, nsxtSwitchConfig, inventoryMismatchInfo, uplinks, mtu, lags);
  }

  @Override
  public String toString() {
    // Writes one line per field in declaration order, passing each value through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class VdsConfiguration {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    portGroups: ").append(toIndentedString(portGroups)).append("\n");
    sb.append("    nsxtSwitchConfig: ").append(toIndentedString(nsxtSwitchConfig)).append("\n");
    sb.append("    inventoryMismatchInfo: ").append(toIndentedString(inventoryMismatchInfo)).append("\n");
    sb.append("    uplinks: ").append(toIndentedString(uplinks)).append("\n");
    sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
    sb.append("    lags: ").append(toIndentedString(lags)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text "null"; otherwise every newline in the value's toString output gets
    // four spaces after it, so a nested value printing "a\nb" appears as "a\n    b", keeping its
    // later lines under the field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
