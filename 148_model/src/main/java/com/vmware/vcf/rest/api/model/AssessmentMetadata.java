/*
 * Carries details of an assessment run: the target version string, the list of resources to assess
 * and an upgrade ID. Each field has a fluent method that assigns and returns this, a getter and a
 * setter. The resources list also has addResourcesItem, which creates the list on first use. All
 * fields start null, and equals, hashCode and toString use the same three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.assessment.AssessmentResource;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Metadata about the assessment run that is triggered and passed to the result")
public class AssessmentMetadata {
  @SerializedName("targetVersion")
  private String targetVersion = null;

  /**
   * Null until set or first appended to; passing null to setResources or resources returns it to
   * that state, and the next addResourcesItem then starts a new list.
   */
  @SerializedName("resources")
  private List<AssessmentResource> resources = null;

  @SerializedName("upgradeId")
  private String upgradeId = null;

  public AssessmentMetadata targetVersion(String targetVersion) {
    this.targetVersion = targetVersion;
    return this;
  }

  /**
   * Version of target state definitions that is going to be used for assessment
   * @return targetVersion
   **/
  @Schema(example = "5.0.0.0", description = "Version of target state definitions that is going to be used for assessment")
  public String getTargetVersion() {
    return targetVersion;
  }

  public void setTargetVersion(String targetVersion) {
    this.targetVersion = targetVersion;
  }

  /**
   * Keeps the caller's list reference, so later addResourcesItem calls append into that same list;
   * passing an unmodifiable list such as one from List.of makes those calls throw
   * UnsupportedOperationException.
   */
  public AssessmentMetadata resources(List<AssessmentResource> resources) {
    this.resources = resources;
    return this;
  }

  /**
   * Creates an ArrayList only when resources is null, then appends; for example, two calls on a
   * fresh object give a list of size 2. Null items are accepted, since ArrayList allows them.
   */
  public AssessmentMetadata addResourcesItem(AssessmentResource resourcesItem) {
    if (this.resources == null) {
      this.resources = new ArrayList<>();
    }
    this.resources.add(resourcesItem);
    return this;
  }

  /**
   * Resources of target state definitions that is going to be used for assessment
   * @return resources
   **/
  @Schema(description = "Resources of target state definitions that is going to be used for assessment")
  public List<AssessmentResource> getResources() {
    return resources;
  }

  public void setResources(List<AssessmentResource> resources) {
    this.resources = resources;
  }

  public AssessmentMetadata upgradeId(String upgradeId) {
    this.upgradeId = upgradeId;
    return this;
  }

  /**
   * Upgrade Id for the configure upgrade precheck
   * @return upgradeId
   **/
  @Schema(description = "Upgrade Id for the configure upgrade precheck")
  public String getUpgradeId() {
    return upgradeId;
  }

  public void setUpgradeId(String upgradeId) {
    this.upgradeId = upgradeId;
  }

 
  /**
   * Lists compare element by element in order, so the same resources in a different order make two
   * objects unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssessmentMetadata assessmentMetadata = (AssessmentMetadata) o;
    return Objects.equals(this.targetVersion, assessmentMetadata.targetVersion) &&
        Objects.equals(this.resources, assessmentMetadata.resources) &&
        Objects.equals(this.upgradeId, assessmentMetadata.upgradeId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(targetVersion, resources, upgradeId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssessmentMetadata {\n");
    
    sb.append("    targetVersion: ").append(toIndentedString(targetVersion)).append("\n");
    sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
    sb.append("    upgradeId: ").append(toIndentedString(upgradeId)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
