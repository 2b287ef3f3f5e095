/*
 * Holds the state reported for one upgrade coordinator as five string fields that Gson maps to and
 * from the JSON keys named in each SerializedName, with Swagger Schema text describing each one
 * for the API document. Each field can be set through a fluent method that returns this for
 * chaining or through a plain setter, and every field starts as null until one of them is called.
 * equals, hashCode and toString all read the same five fields, so a new field keeps the three
 * consistent only if it is added to all of them.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "NSX Upgrade coordinator Upgrade Resource")

public class NsxtUpgradeCoordinator {
  @SerializedName("id")
  private String id = null;

  @SerializedName("upgradeStatus")
  private String upgradeStatus = null;

  @SerializedName("resourceHealth")
  private String resourceHealth = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("enabledOn")
  private String enabledOn = null;

  /**
   * Fluent setter that stores the value and returns this so calls can chain, e.g. new
   * NsxtUpgradeCoordinator().id(a).version(b) sets two fields and leaves the other three null.
   */
  public NsxtUpgradeCoordinator id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Upgrade coordinator id
   * @return id
  **/
  @Schema(description = "Upgrade coordinator id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public NsxtUpgradeCoordinator upgradeStatus(String upgradeStatus) {
    this.upgradeStatus = upgradeStatus;
    return this;
  }

   /**
   * Upgrade status with respect to the bundle
   * @return upgradeStatus
  **/
  @Schema(description = "Upgrade status with respect to the bundle")
  public String getUpgradeStatus() {
    return upgradeStatus;
  }

  public void setUpgradeStatus(String upgradeStatus) {
    this.upgradeStatus = upgradeStatus;
  }

  public NsxtUpgradeCoordinator resourceHealth(String resourceHealth) {
    this.resourceHealth = resourceHealth;
    return this;
  }

   /**
   * Current resource health status
   * @return resourceHealth
  **/
  @Schema(description = "Current resource health status")
  public String getResourceHealth() {
    return resourceHealth;
  }

  public void setResourceHealth(String resourceHealth) {
    this.resourceHealth = resourceHealth;
  }

  public NsxtUpgradeCoordinator version(String version) {
    this.version = version;
    return this;
  }

   /**
   * The current version of the UC
   * @return version
  **/
  @Schema(description = "The current version of the UC")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public NsxtUpgradeCoordinator enabledOn(String enabledOn) {
    this.enabledOn = enabledOn;
    return this;
  }

   /**
   * The IP of the manager on which UC is enabled
   * @return enabledOn
  **/
  @Schema(description = "The IP of the manager on which UC is enabled")
  public String getEnabledOn() {
    return enabledOn;
  }

  public void setEnabledOn(String enabledOn) {
    this.enabledOn = enabledOn;
  }


  /**
   * Two objects are equal only when they have the exact same runtime class and all five fields
   * match, so a subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtUpgradeCoordinator nsxtUpgradeCoordinator = (NsxtUpgradeCoordinator) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal.
    return Objects.equals(this.id, nsxtUpgradeCoordinator.id) &&
        Objects.equals(this.upgradeStatus, nsxtUpgradeCoordinator.upgradeStatus) &&
        Objects.equals(this.resourceHealth, nsxtUpgradeCoordinator.resourceHealth) &&
        Objects.equals(this.version, nsxtUpgradeCoordinator.version) &&
        Objects.equals(this.enabledOn, nsxtUpgradeCoordinator.enabledOn);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always produce equal hash
    // codes.
    return Objects.hash(id, upgradeStatus, resourceHealth, version, enabledOn);
  }


  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces between the class header line and the
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtUpgradeCoordinator {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    upgradeStatus: ").append(toIndentedString(upgradeStatus)).append("\n");
    sb.append("    resourceHealth: ").append(toIndentedString(resourceHealth)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    enabledOn: ").append(toIndentedString(enabledOn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Renders null as the text null, because calling toString on it would throw; otherwise every
   * line break in the value's own text gains four spaces, so a multi-line value stays aligned
   * under its field name.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
