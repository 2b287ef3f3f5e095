/*
 * Holds the input for requesting perspective selection candidates: a perspective type, an optional
 * list of domains and optional upgrade data, each starting as null. Gson reads and writes each
 * field under the phrase given in its SerializedName, so the JSON keys are those phrases, spaces
 * included. Values are set either through void setters or through same-named fluent methods that
 * return this for chaining. equals, hashCode and toString all cover the same three fields.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data about perspective to provide selection candidates for
 */

@Schema(description = "Data about perspective to provide selection candidates for")

public class PerspectiveInfoInputRest {
  /**
   * The JSON key is this whole phrase rather than the field name, so changing the annotation value
   * changes the JSON this class reads and writes.
   */
  @SerializedName("Type of the perspective")
  private String typeOfThePerspective = null;

  @SerializedName("Domains the perspective candidates should belong to")
  private List<String> domainsThePerspectiveCandidatesShouldBelongTo = null;

  @SerializedName("Extra data about component upgrade if needed")
  private UpgradeDataInputRest extraDataAboutComponentUpgradeIfNeeded = null;

  /**
   * Fluent counterpart of the setter: it stores the value and returns this, so calls can be
   * chained, e.g. new
   * PerspectiveInfoInputRest().typeOfThePerspective(t).addDomainsThePerspectiveCandidatesShouldBelongToItem(d).
   */
  public PerspectiveInfoInputRest typeOfThePerspective(String typeOfThePerspective) {
    this.typeOfThePerspective = typeOfThePerspective;
    return this;
  }

  /**
   * Get typeOfThePerspective
   *
   * @return typeOfThePerspective
   **/
  @Schema(required = true, description = "")
  public String getTypeOfThePerspective() {
    return typeOfThePerspective;
  }

  public void setTypeOfThePerspective(String typeOfThePerspective) {
    this.typeOfThePerspective = typeOfThePerspective;
  }

  /**
   * Stores the given list reference without copying it, so later adds through the item method go
   * into the caller's list.
   */
  public PerspectiveInfoInputRest domainsThePerspectiveCandidatesShouldBelongTo(List<String> domainsThePerspectiveCandidatesShouldBelongTo) {
    this.domainsThePerspectiveCandidatesShouldBelongTo = domainsThePerspectiveCandidatesShouldBelongTo;
    return this;
  }

  public PerspectiveInfoInputRest addDomainsThePerspectiveCandidatesShouldBelongToItem(String domainsThePerspectiveCandidatesShouldBelongToItem) {
    // The list starts as null, so the first added item creates an ArrayList; after adding "a" and
    // then "b" it holds [a, b], and duplicates are kept.
    if (this.domainsThePerspectiveCandidatesShouldBelongTo == null) {
      this.domainsThePerspectiveCandidatesShouldBelongTo = new ArrayList<>();
    }
    this.domainsThePerspectiveCandidatesShouldBelongTo.add(domainsThePerspectiveCandidatesShouldBelongToItem);
    return this;
  }

  /**
   * Get domainsThePerspectiveCandidatesShouldBelongTo
   *
   * @return domainsThePerspectiveCandidatesShouldBelongTo
   **/
  @Schema(description = "")
  public List<String> getDomainsThePerspectiveCandidatesShouldBelongTo() {
    return domainsThePerspectiveCandidatesShouldBelongTo;
  }

  public void setDomainsThePerspectiveCandidatesShouldBelongTo(List<String> domainsThePerspectiveCandidatesShouldBelongTo) {
    this.domainsThePerspectiveCandidatesShouldBelongTo = domainsThePerspectiveCandidatesShouldBelongTo;
  }

  public PerspectiveInfoInputRest extraDataAboutComponentUpgradeIfNeeded(UpgradeDataInputRest extraDataAboutComponentUpgradeIfNeeded) {
    this.extraDataAboutComponentUpgradeIfNeeded = extraDataAboutComponentUpgradeIfNeeded;
    return this;
  }

  /**
   * Get extraDataAboutComponentUpgradeIfNeeded
   *
   * @return extraDataAboutComponentUpgradeIfNeeded
   **/
  @Schema(description = "")
  public UpgradeDataInputRest getExtraDataAboutComponentUpgradeIfNeeded() {
    return extraDataAboutComponentUpgradeIfNeeded;
  }

  public void setExtraDataAboutComponentUpgradeIfNeeded(UpgradeDataInputRest extraDataAboutComponentUpgradeIfNeeded) {
    this.extraDataAboutComponentUpgradeIfNeeded = extraDataAboutComponentUpgradeIfNeeded;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means a subclass instance never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PerspectiveInfoInputRest perspectiveInfoInputRest = (PerspectiveInfoInputRest) o;
    // Objects.equals treats two null fields as equal, so two fresh instances are equal; the domain
    // lists compare element by element, in order.
    return Objects.equals(this.typeOfThePerspective, perspectiveInfoInputRest.typeOfThePerspective) &&
        Objects.equals(this.domainsThePerspectiveCandidatesShouldBelongTo, perspectiveInfoInputRest.domainsThePerspectiveCandidatesShouldBelongTo) &&
        Objects.equals(this.extraDataAboutComponentUpgradeIfNeeded, perspectiveInfoInputRest.extraDataAboutComponentUpgradeIfNeeded);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(typeOfThePerspective, domainsThePerspectiveCandidatesShouldBelongTo, extraDataAboutComponentUpgradeIfNeeded);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class PerspectiveInfoInputRest {\n");

    // Each value passes through toIndentedString so that multi-line nested output, such as the
    // upgrade data's own toString, stays indented under its label.
    sb.append("    typeOfThePerspective: ").append(toIndentedString(typeOfThePerspective)).append("\n");
    sb.append("    domainsThePerspectiveCandidatesShouldBelongTo: ").append(toIndentedString(domainsThePerspectiveCandidatesShouldBelongTo)).append("\n");
    sb.append("    extraDataAboutComponentUpgradeIfNeeded: ").append(toIndentedString(extraDataAboutComponentUpgradeIfNeeded)).append("\n");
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
    // Only line breaks get the four-space prefix, so the first line is left as is, e.g. "x\ny"
    // becomes "x\n    y"; a null value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
