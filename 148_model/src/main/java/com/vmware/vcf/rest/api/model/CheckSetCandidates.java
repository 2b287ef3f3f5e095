/*
 * Describes one check-set that can be offered for a resource, as an ID, a name and a type held in
 * three strings that Gson maps to the JSON keys in the SerializedName annotations. Fluent methods
 * set a field and return the same object for chaining, and the getters and setters read and write
 * those fields directly.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a check-set id that can be used to run checks for a resource
 */
@Schema(description = "Represents a check-set id that can be used to run checks for a resource")


public class CheckSetCandidates {
  /**
   * None of the three fields is marked required in the Schema annotations, and all stay null until
   * set, so readers must expect null for each.
   */
  @SerializedName("checkSetId")
  private String checkSetId = null;

  @SerializedName("checkSetName")
  private String checkSetName = null;

  @SerializedName("checkSetType")
  private String checkSetType = null;

  public CheckSetCandidates checkSetId(String checkSetId) {
    this.checkSetId = checkSetId;
    return this;
  }

   /**
   * Id of the check-set
   * @return checkSetId
  **/
  @Schema(description = "Id of the check-set")
  public String getCheckSetId() {
    return checkSetId;
  }

  public void setCheckSetId(String checkSetId) {
    this.checkSetId = checkSetId;
  }

  public CheckSetCandidates checkSetName(String checkSetName) {
    this.checkSetName = checkSetName;
    return this;
  }

   /**
   * Name of the check-set
   * @return checkSetName
  **/
  @Schema(description = "Name of the check-set")
  public String getCheckSetName() {
    return checkSetName;
  }

  public void setCheckSetName(String checkSetName) {
    this.checkSetName = checkSetName;
  }

  public CheckSetCandidates checkSetType(String checkSetType) {
    this.checkSetType = checkSetType;
    return this;
  }

   /**
   * Type of the check-set
   * @return checkSetType
  **/
  @Schema(description = "Type of the check-set")
  public String getCheckSetType() {
    return checkSetType;
  }

  public void setCheckSetType(String checkSetType) {
    this.checkSetType = checkSetType;
  }


  /**
   * Compares all three fields, so two candidates with the same ID but different names are unequal.
   * Two entries that are equal here collapse into one inside a HashSet.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckSetCandidates checkSetCandidates = (CheckSetCandidates) o;
    return Objects.equals(this.checkSetId, checkSetCandidates.checkSetId) &&
            Objects.equals(this.checkSetName, checkSetCandidates.checkSetName) &&
            Objects.equals(this.checkSetType, checkSetCandidates.checkSetType);
  }

  /**
   * Covers the same three fields as equals; with all three null the result is 31^3 = 29791.
   */
  @Override
  public int hashCode() {
    return Objects.hash(checkSetId, checkSetName, checkSetType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckSetCandidates {\n");

    sb.append("    checkSetId: ").append(toIndentedString(checkSetId)).append("\n");
    sb.append("    checkSetName: ").append(toIndentedString(checkSetName)).append("\n");
    sb.append("    checkSetType: ").append(toIndentedString(checkSetType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null fields as the text null, so toString never fails on an unset field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
