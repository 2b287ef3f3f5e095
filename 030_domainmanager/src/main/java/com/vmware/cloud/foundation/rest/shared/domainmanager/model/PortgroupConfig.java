/*
 * Holds one port group's network settings as a mutable data object that Gson maps to and from JSON
 * by the key in each @SerializedName, with Swagger @Schema annotations describing it for the API
 * documentation. Every field starts as null, meaning unset. A field is filled through a fluent
 * method that returns this so calls chain, through a plain setter or, for the list and map fields,
 * through an add or put helper that creates the collection on first use. equals, hashCode and
 * toString all read the same eight fields, so a new field must be added to all three.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This specification contains the network configuration in a port group.
 */
@Schema(description = "This specification contains the network configuration in a port group.")

public class PortgroupConfig {
  /**
   * Every field is a reference or boxed type so that null can stand for a key absent from the
   * JSON; no field has a default other than null.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("transportType")
  private String transportType = null;

  /**
   * Uplink names are kept in the order given, and that order matters to equals because List.equals
   * compares element by element.
   */
  @SerializedName("activeUplinks")
  private List<String> activeUplinks = null;

  @SerializedName("standByUplinks")
  private List<String> standByUplinks = null;

  @SerializedName("policy")
  private String policy = null;

  /**
   * Keyed map, so a second putSupportedTeamingPoliciesItem with the same key replaces the earlier
   * value instead of adding an entry.
   */
  @SerializedName("supportedTeamingPolicies")
  private Map<String, String> supportedTeamingPolicies = null;

  /**
   * Integer rather than int so an unset VLAN id stays null instead of reading as 0; no range is
   * checked here.
   */
  @SerializedName("vlanId")
  private Integer vlanId = null;

  @SerializedName("mtu")
  private Integer mtu = null;

  /**
   * Fluent form of setName: assigns the value and returns this so calls chain, for example new
   * PortgroupConfig().name("pg-1").vlanId(100).
   */
  public PortgroupConfig name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Port group name
   * @return name
  **/
  @Schema(description = "Port group name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PortgroupConfig transportType(String transportType) {
    this.transportType = transportType;
    return this;
  }

   /**
   * Port group transport type
   * @return transportType
  **/
  @Schema(description = "Port group transport type")
  public String getTransportType() {
    return transportType;
  }

  public void setTransportType(String transportType) {
    this.transportType = transportType;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show in this object and in its equals and hashCode.
   */
  public PortgroupConfig activeUplinks(List<String> activeUplinks) {
    this.activeUplinks = activeUplinks;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, then appends. A null item is appended
   * like any other. A list passed earlier through activeUplinks or the setter is appended to in
   * place, so it must be modifiable.
   */
  public PortgroupConfig addActiveUplinksItem(String activeUplinksItem) {
    if (this.activeUplinks == null) {
      this.activeUplinks = new ArrayList<String>();
    }
    this.activeUplinks.add(activeUplinksItem);
    return this;
  }

   /**
   * List of active uplinks associated with port group
   * @return activeUplinks
  **/
  @Schema(description = "List of active uplinks associated with port group")
  public List<String> getActiveUplinks() {
    // Returns the stored list itself, or null if nothing was ever set or added, so callers must
    // check for null before iterating.
    return activeUplinks;
  }

  public void setActiveUplinks(List<String> activeUplinks) {
    this.activeUplinks = activeUplinks;
  }

  public PortgroupConfig standByUplinks(List<String> standByUplinks) {
    this.standByUplinks = standByUplinks;
    return this;
  }

  public PortgroupConfig addStandByUplinksItem(String standByUplinksItem) {
    if (this.standByUplinks == null) {
      this.standByUplinks = new ArrayList<String>();
    }
    this.standByUplinks.add(standByUplinksItem);
    return this;
  }

   /**
   * List of standby uplinks associated with port group
   * @return standByUplinks
  **/
  @Schema(description = "List of standby uplinks associated with port group")
  public List<String> getStandByUplinks() {
    return standByUplinks;
  }

  public void setStandByUplinks(List<String> standByUplinks) {
    this.standByUplinks = standByUplinks;
  }

  public PortgroupConfig policy(String policy) {
    this.policy = policy;
    return this;
  }

   /**
   * The load balancing policy associated with port group
   * @return policy
  **/
  @Schema(description = "The load balancing policy associated with port group")
  public String getPolicy() {
    return policy;
  }

  public void setPolicy(String policy) {
    this.policy = policy;
  }

  public PortgroupConfig supportedTeamingPolicies(Map<String, String> supportedTeamingPolicies) {
    this.supportedTeamingPolicies = supportedTeamingPolicies;
    return this;
  }

  /**
   * Lazily creates a HashMap on first use; HashMap keeps no key order, which does not affect
   * equals because Map.equals ignores order.
   */
  public PortgroupConfig putSupportedTeamingPoliciesItem(String key, String supportedTeamingPoliciesItem) {
    if (this.supportedTeamingPolicies == null) {
      this.supportedTeamingPolicies = new HashMap<String, String>();
    }
    this.supportedTeamingPolicies.put(key, supportedTeamingPoliciesItem);
    return this;
  }

   /**
   * List of supported teaming policies at port group
   * @return supportedTeamingPolicies
  **/
  @Schema(description = "List of supported teaming policies at port group")
  public Map<String, String> getSupportedTeamingPolicies() {
    return supportedTeamingPolicies;
  }

  public void setSupportedTeamingPolicies(Map<String, String> supportedTeamingPolicies) {
    this.supportedTeamingPolicies = supportedTeamingPolicies;
  }

  public PortgroupConfig vlanId(Integer vlanId) {
    this.vlanId = vlanId;
    return this;
  }

   /**
   * The vlan id associated with the port group
   * @return vlanId
  **/
  @Schema(description = "The vlan id associated with the port group")
  public Integer getVlanId() {
    return vlanId;
  }

  public void setVlanId(Integer vlanId) {
    this.vlanId = vlanId;
  }

  public PortgroupConfig mtu(Integer mtu) {
    this.mtu = mtu;
    return this;
  }

   /**
   * The maximum transmission unit (MTU) used for the uplinks associated with the port group
   * @return mtu
  **/
  @Schema(description = "The maximum transmission unit (MTU) used for the uplinks associated with the port group")
  public Integer getMtu() {
    return mtu;
  }

  public void setMtu(Integer mtu) {
    this.mtu = mtu;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // PortgroupConfig, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PortgroupConfig portgroupConfig = (PortgroupConfig) o;
    // Compares field by field with Objects.equals, so null equals only null. A config whose
    // activeUplinks is null differs from one holding an empty list, and ["uplink1","uplink2"]
    // differs from ["uplink2","uplink1"].
    return Objects.equals(this.name, portgroupConfig.name) &&
        Objects.equals(this.transportType, portgroupConfig.transportType) &&
        Objects.equals(this.activeUplinks, portgroupConfig.activeUplinks) &&
        Objects.equals(this.standByUplinks, portgroupConfig.standByUplinks) &&
        Objects.equals(this.policy, portgroupConfig.policy) &&
        Objects.equals(this.supportedTeamingPolicies, portgroupConfig.supportedTeamingPolicies) &&
        Objects.equals(this.vlanId, portgroupConfig.vlanId) &&
        Objects.equals(this.mtu, portgroupConfig.mtu);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hashes.
    // Changing any field, including an item inside the lists or the map, changes the hash, so an
    // instance must not be mutated while it is a key in a hash-based collection.
    return Objects.hash(name, transportType, activeUplinks, standByUplinks, policy, supportedTeamingPolicies, vlanId, mtu);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line indented four spaces; a config with only name "pg-1" set
    // prints "name: pg-1" and "null" for every other field.
    sb.append("class PortgroupConfig {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    transportType: ").append(toIndentedString(transportType)).append("\n");
    sb.append("    activeUplinks: ").append(toIndentedString(activeUplinks)).append("\n");
    sb.append("    standByUplinks: ").append(toIndentedString(standByUplinks)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    supportedTeamingPolicies: ").append(toIndentedString(supportedTeamingPolicies)).append("\n");
    sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
    sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Replacing each newline with a newline plus four spaces pushes every line after the first of
    // a multi-line value one level deeper, so a nested block's closing brace lines up under its
    // field name; single-line values such as a printed list pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
