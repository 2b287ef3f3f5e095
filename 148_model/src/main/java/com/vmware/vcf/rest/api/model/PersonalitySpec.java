/*
 * Defines the request body that names a personality by id for an upgrade, with an optional list of
 * hardware support entries. Gson binds the two fields to the keys in their @SerializedName
 * strings. Callers can set the values with fluent methods that return this, with plain setters, or
 * by adding list items one at a time. Both fields feed equals, hashCode and toString.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgrades.HardwareSupportSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Personality Specification for vLCM based upgrade")

public class PersonalitySpec   {
  @SerializedName("personalityId")
  private String personalityId = null;

  /**
   * Stays null until it is set or its first item is added, and a null list is not equal to an
   * empty one.
   */
  @SerializedName("hardwareSupportSpecs")
  private List<HardwareSupportSpec> hardwareSupportSpecs = null;

  public PersonalitySpec personalityId(String personalityId) {
    this.personalityId = personalityId;
    return this;
  }

  /**
   * Get personalityId
   * @return personalityId
  **/
  @Schema(required = true, description = "Personality ID for vLCM based Upgrade")
  public String getPersonalityId() {
    return personalityId;
  }

  public void setPersonalityId(String personalityId) {
    this.personalityId = personalityId;
  }

  public PersonalitySpec hardwareSupportSpecs(List<HardwareSupportSpec> hardwareSupportSpecs) {
    this.hardwareSupportSpecs = hardwareSupportSpecs;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so a spec can be built item by item, for example new
   * PersonalitySpec().personalityId(id).addHardwareSupportSpecsItem(a).addHardwareSupportSpecsItem(b).
   */
  public PersonalitySpec addHardwareSupportSpecsItem(HardwareSupportSpec hardwareSupportSpecsItem) {
    if (this.hardwareSupportSpecs == null) {
      this.hardwareSupportSpecs = new ArrayList<>();
    }
    // Appends to whatever list is stored; duplicates and null items are kept, and a list passed in
    // earlier that does not support add will throw UnsupportedOperationException.
    this.hardwareSupportSpecs.add(hardwareSupportSpecsItem);
    return this;
  }

  /**
   * [Deprecated] Hardware Support Specifications for Firmware upgrade
   * @return hardwareSupportSpecs
  **/
  @Schema(description = "[Deprecated] Hardware Support Specifications for Firmware upgrade")
  public List<HardwareSupportSpec> getHardwareSupportSpecs() {
    return hardwareSupportSpecs;
  }

  public void setHardwareSupportSpecs(List<HardwareSupportSpec> hardwareSupportSpecs) {
    this.hardwareSupportSpecs = hardwareSupportSpecs;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PersonalitySpec personalitySpec = (PersonalitySpec) o;
    // The id must match, and the lists must hold equal elements in the same order.
    return Objects.equals(this.personalityId, personalitySpec.personalityId) &&
        Objects.equals(this.hardwareSupportSpecs, personalitySpec.hardwareSupportSpecs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(personalityId, hardwareSupportSpecs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PersonalitySpec {\n");

    sb.append("    personalityId: ").append(toIndentedString(personalityId)).append("\n");
    sb.append("    hardwareSupportSpecs: ").append(toIndentedString(hardwareSupportSpecs)).append("\n");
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
    // Indents every line after the first by four spaces so that each nested spec's multi-line text
    // lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
