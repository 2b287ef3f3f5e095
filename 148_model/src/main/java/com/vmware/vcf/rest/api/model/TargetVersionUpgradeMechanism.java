/*
 * For one target version of a software component, describes which upgrade mechanisms are supported
 * and which is the default, plus an optional VCenterTargetUpdateMetadata value. Gson maps each
 * field through its @SerializedName key. Only metadata has a fluent method and a setter. The
 * version, mechanism list and default mechanism have getters alone, so this class's own methods
 * never assign them; they get values when Gson fills the fields while parsing JSON. equals,
 * hashCode and toString cover all four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Supported upgrade mechanisms for the VMware software component for the target version
 */
@Schema(description = "Supported upgrade mechanisms for the VMware software component for the target version")

public class TargetVersionUpgradeMechanism {

  @SerializedName("targetVersion")
  private String targetVersion = null;

  /**
   * Starts as an empty list, so an object built in code without JSON reports no mechanisms rather
   * than null. getUpgradeMechanisms hands back this same list, so changes a caller makes to it
   * change this object.
   */
  @SerializedName("upgradeMechanisms")
  private List<String> upgradeMechanisms = new ArrayList<>();

  /**
   * This value is taken as parsed; nothing here checks that it appears in upgradeMechanisms, and
   * it stays null when absent.
   */
  @SerializedName("defaultUpgradeMechanism")
  private String defaultUpgradeMechanism = null;

  @SerializedName("metadata")
  private VCenterTargetUpdateMetadata metadata = null;


   /**
   * Target version of the VMware software component
   * @return targetVersion
  **/
  @Schema(required = true, description = "Target version of the VMware software component")
  public String getTargetVersion() {
    return targetVersion;
  }

   /**
   * Upgrade Mechanisms for the VMware Software component for the target version
   * @return upgradeMechanisms
  **/
  @Schema(required = true, description = "Upgrade Mechanisms for the VMware Software component for the target version")
  public List<String> getUpgradeMechanisms() {
    return upgradeMechanisms;
  }

   /**
   * Default Upgrade Mechanism for the VMware Software Component for the target version
   * @return defaultUpgradeMechanism
  **/
  @Schema(required = true, description = "Default Upgrade Mechanism for the VMware Software Component for the target version")
  public String getDefaultUpgradeMechanism() {
    return defaultUpgradeMechanism;
  }

  /**
   * Fluent setter for the only field this class's own methods can assign; it returns this for
   * chaining.
   */
  public TargetVersionUpgradeMechanism metadata(VCenterTargetUpdateMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public VCenterTargetUpdateMetadata getMetadata() {
    return metadata;
  }

  public void setMetadata(VCenterTargetUpdateMetadata metadata) {
    this.metadata = metadata;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetVersionUpgradeMechanism targetVersionUpgradeMechanism = (TargetVersionUpgradeMechanism) o;
    // metadata compares through VCenterTargetUpdateMetadata's equals, and the mechanism lists must
    // hold the same strings in the same order.
    return Objects.equals(this.targetVersion, targetVersionUpgradeMechanism.targetVersion) &&
        Objects.equals(this.upgradeMechanisms, targetVersionUpgradeMechanism.upgradeMechanisms) &&
        Objects.equals(this.defaultUpgradeMechanism, targetVersionUpgradeMechanism.defaultUpgradeMechanism) &&
        Objects.equals(this.metadata, targetVersionUpgradeMechanism.metadata);
  }

  @Override
  public int hashCode() {
    return Objects.hash(targetVersion, upgradeMechanisms, defaultUpgradeMechanism, metadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TargetVersionUpgradeMechanism {\n");
    sb.append("    targetVersion: ").append(toIndentedString(targetVersion)).append("\n");
    sb.append("    upgradeMechanisms: ").append(toIndentedString(upgradeMechanisms)).append("\n");
    sb.append("    defaultUpgradeMechanism: ").append(toIndentedString(defaultUpgradeMechanism)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Indents multi-line nested output, such as the metadata object's toString, by four spaces on
    // each continued line.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
