/*
 * Holds one cluster's upgrade-related data as a mutable bean. Gson maps it to and from JSON by the
 * keys in @SerializedName, and Swagger @Schema annotations describe it for API docs. Every field
 * starts null, so an unset value and a value explicitly set to null look the same. Each field can
 * be written by a fluent method that returns this for chaining or by a plain setter, and the two
 * list fields also have add methods that create the list on first use. equals, hashCode and
 * toString all read the same seven fields, so a new field must be added to all three to keep them
 * consistent.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgradables.HardwareSupportPackage;
import com.vmware.vcf.rest.api.model.v1.upgradables.HardwareSupportPackages;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Upgradables clusters details with hardware support managers
 */
@Schema(description = "Upgradables clusters details with hardware support managers")
public class UpgradablesClusterResource {
  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("resourceType")
  private String resourceType = null;

  /**
   * Boxed Boolean, so there are three states: true, false and null when unset. isPrimaryCluster
   * returns it as is, so code that unboxes it into a boolean throws NullPointerException while it
   * is unset.
   */
  @SerializedName("primaryCluster")
  private Boolean primaryCluster = null;

  @SerializedName("softwareInfo")
  private SoftwareInfo softwareInfo = null;

  @SerializedName("vlcmEnabled")
  private Boolean vlcmEnabled = null;

  /**
   * Holds HardwareSupportPackage items, while the available list below holds
   * HardwareSupportPackages. The two element types differ and cannot be mixed between the lists.
   */
  @SerializedName("configuredHardwareSupportManagers")
  private List<HardwareSupportPackage> configuredHardwareSupportManagers = null;

  @SerializedName("availableHardwareSupportManagers")
  private List<HardwareSupportPackages> availableHardwareSupportManagers = null;

  /**
   * Fluent form of setResourceId: stores the value and returns this, so calls chain, as in new
   * UpgradablesClusterResource().resourceId(id).resourceType("CLUSTER").
   */
  public UpgradablesClusterResource resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * Resource Id
   * @return resourceId
  **/
  @Schema(required = true, description = "Resource Id")
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public UpgradablesClusterResource resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

   /**
   * Resource Type
   * @return resourceType
  **/
  @Schema(example = "CLUSTER", required = true, description = "Resource Type")
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public UpgradablesClusterResource primaryCluster(Boolean primaryCluster) {
    this.primaryCluster = primaryCluster;
    return this;
  }

   /**
   * Flag for primary cluster
   * @return primaryCluster
  **/
  @Schema(description = "Flag for primary cluster")
  public Boolean isPrimaryCluster() {
    return primaryCluster;
  }

  public void setPrimaryCluster(Boolean primaryCluster) {
    this.primaryCluster = primaryCluster;
  }

  public UpgradablesClusterResource softwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
    return this;
  }

   /**
   * Get softwareInfo
   * @return softwareInfo
  **/
  @Schema(description = "")
  public SoftwareInfo getSoftwareInfo() {
    return softwareInfo;
  }

  public void setSoftwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
  }

  public UpgradablesClusterResource vlcmEnabled(Boolean vlcmEnabled) {
    this.vlcmEnabled = vlcmEnabled;
    return this;
  }

   /**
   * Flag to determine if vLCM enabled on the cluster
   * @return vlcmEnabled
  **/
  @Schema(description = "Flag to determine if vLCM enabled on the cluster")
  public Boolean isVlcmEnabled() {
    return vlcmEnabled;
  }

  public void setVlcmEnabled(Boolean vlcmEnabled) {
    this.vlcmEnabled = vlcmEnabled;
  }

  /**
   * Stores the caller's list reference itself rather than a copy, so later changes to that list,
   * including those made through addConfiguredHardwareSupportManagersItem, are seen on both sides.
   */
  public UpgradablesClusterResource configuredHardwareSupportManagers(List<HardwareSupportPackage> configuredHardwareSupportManagers) {
    this.configuredHardwareSupportManagers = configuredHardwareSupportManagers;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null and then appends. On a fresh object,
   * one call yields a one-element list. If a list was passed in earlier, it is appended to in
   * place, so that list must be modifiable or add throws UnsupportedOperationException.
   */
  public UpgradablesClusterResource addConfiguredHardwareSupportManagersItem(HardwareSupportPackage configuredHardwareSupportManagersItem) {
    if (this.configuredHardwareSupportManagers == null) {
      this.configuredHardwareSupportManagers = new ArrayList<HardwareSupportPackage>();
    }
    this.configuredHardwareSupportManagers.add(configuredHardwareSupportManagersItem);
    return this;
  }

   /**
   * Configured Hardware Support Managers for Firmware upgrade
   * @return configuredHardwareSupportManagers
  **/
  @Schema(description = "Configured Hardware Support Managers for Firmware upgrade")
  public List<HardwareSupportPackage> getConfiguredHardwareSupportManagers() {
    return configuredHardwareSupportManagers;
  }

  public void setConfiguredHardwareSupportManagers(List<HardwareSupportPackage> configuredHardwareSupportManagers) {
    this.configuredHardwareSupportManagers = configuredHardwareSupportManagers;
  }

  public UpgradablesClusterResource availableHardwareSupportManagers(List<HardwareSupportPackages> availableHardwareSupportManagers) {
    this.availableHardwareSupportManagers = availableHardwareSupportManagers;
    return this;
  }

  /**
   * Same lazy creation as the configured list: the first call on a null field makes a new
   * ArrayList, and later calls append to whatever list is held.
   */
  public UpgradablesClusterResource addAvailableHardwareSupportManagersItem(HardwareSupportPackages availableHardwareSupportManagersItem) {
    if (this.availableHardwareSupportManagers == null) {
      this.availableHardwareSupportManagers = new ArrayList<HardwareSupportPackages>();
    }
    this.availableHardwareSupportManagers.add(availableHardwareSupportManagersItem);
    return this;
  }

   /**
   * Available Hardware Support Managers for Firmware upgrade
   * @return availableHardwareSupportManagers
  **/
  @Schema(description = "Available Hardware Support Managers for Firmware upgrade")
  public List<HardwareSupportPackages> getAvailableHardwareSupportManagers() {
    return availableHardwareSupportManagers;
  }

  public void setAvailableHardwareSupportManagers(List<HardwareSupportPackages> availableHardwareSupportManagers) {
    this.availableHardwareSupportManagers = availableHardwareSupportManagers;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // UpgradablesClusterResource, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpgradablesClusterResource upgradablesClusterResource = (UpgradablesClusterResource) o;
    // Objects.equals counts two nulls as equal, so two default-constructed objects compare equal.
    // Lists compare element by element in order, so the same managers in a different order make
    // the objects unequal.
    return Objects.equals(this.resourceId, upgradablesClusterResource.resourceId) &&
        Objects.equals(this.resourceType, upgradablesClusterResource.resourceType) &&
        Objects.equals(this.primaryCluster, upgradablesClusterResource.primaryCluster) &&
        Objects.equals(this.softwareInfo, upgradablesClusterResource.softwareInfo) &&
            Objects.equals(this.vlcmEnabled, upgradablesClusterResource.vlcmEnabled) &&
        Objects.equals(this.configuredHardwareSupportManagers, upgradablesClusterResource.configuredHardwareSupportManagers) &&
        Objects.equals(this.availableHardwareSupportManagers, upgradablesClusterResource.availableHardwareSupportManagers);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes. Because the
    // lists are hashed by content, changing one while the object is a HashSet member or HashMap
    // key leaves it stored under its old hash.
    return Objects.hash(resourceId, resourceType, primaryCluster, softwareInfo, vlcmEnabled, configuredHardwareSupportManagers, availableHardwareSupportManagers);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradablesClusterResource {\n");
    
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    primaryCluster: ").append(toIndentedString(primaryCluster)).append("\n");
    sb.append("    softwareInfo: ").append(toIndentedString(softwareInfo)).append("\n");
    sb.append("    vlcmEnabled: ").append(toIndentedString(vlcmEnabled)).append("\n");
    sb.append("    configuredHardwareSupportManagers: ").append(toIndentedString(configuredHardwareSupportManagers)).append("\n");
    sb.append("    availableHardwareSupportManagers: ").append(toIndentedString(availableHardwareSupportManagers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the text null instead of causing toString to be called on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in a nested value's text, so a value printing "a\nb"
    // appears as "a\n    b" and lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
