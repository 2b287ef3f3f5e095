/*
 * Pairs one perspective element's data with the list of target state candidates that apply to it,
 * as a Gson-mapped bean. The candidate list can be replaced whole or grown one item at a time.
 * equals, hashCode and toString cover both fields.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Represents a perspective element with its target state candidates")
public class PerspectiveElementCandidatesRest {
  @SerializedName("perspectiveElementData")
  private PerspectiveElementData perspectiveElementData = null;

  /**
   * Starts as null rather than empty. An element with no candidate list and one with an empty list
   * are therefore different states and compare unequal.
   */
  @SerializedName("perspectiveTargetStateSpecCandidates")
  private List<TargetStateCandidateRest> perspectiveTargetStateSpecCandidates = null;

  /**
   * Get perspectiveElementData
   * @return perspectiveElementData
  **/
  @Schema(description = "")
  public PerspectiveElementData getPerspectiveElementData() {
    return perspectiveElementData;
  }
  
  /**
   * Stores the reference given without copying, so changes made to that data object through
   * another reference are seen here.
   */
  public void setPerspectiveElementData(PerspectiveElementData perspectiveElementData) {
    this.perspectiveElementData = perspectiveElementData;
  }

  public PerspectiveElementCandidatesRest perspectiveElementData(PerspectiveElementData perspectiveElementData) {
    this.perspectiveElementData = perspectiveElementData;
    return this;
  }

  /**
   * List of target state candidates applicable for the perspective element
   * @return perspectiveTargetStateSpecCandidates
  **/
  @Schema(description = "List of target state candidates applicable for the perspective element")
  public List<TargetStateCandidateRest> getPerspectiveTargetStateSpecCandidates() {
    return perspectiveTargetStateSpecCandidates;
  }
  
  /**
   * Keeps the caller's list itself. Later calls to addPerspectiveTargetStateSpecCandidatesItem
   * append to that same list and fail if it cannot be modified.
   */
  public void setPerspectiveTargetStateSpecCandidates(List<TargetStateCandidateRest> perspectiveTargetStateSpecCandidates) {
    this.perspectiveTargetStateSpecCandidates = perspectiveTargetStateSpecCandidates;
  }

  public PerspectiveElementCandidatesRest perspectiveTargetStateSpecCandidates(List<TargetStateCandidateRest> perspectiveTargetStateSpecCandidates) {
    this.perspectiveTargetStateSpecCandidates = perspectiveTargetStateSpecCandidates;
    return this;
  }

  public PerspectiveElementCandidatesRest addPerspectiveTargetStateSpecCandidatesItem(TargetStateCandidateRest perspectiveTargetStateSpecCandidatesItem) {
    // Creates the list on first use. For example, two calls on a fresh object with candidates c1
    // then c2 leave the list [c1, c2], in call order.
    if (this.perspectiveTargetStateSpecCandidates == null) {
      this.perspectiveTargetStateSpecCandidates = new ArrayList< >();
    }
    this.perspectiveTargetStateSpecCandidates.add(perspectiveTargetStateSpecCandidatesItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PerspectiveElementCandidatesRest perspectiveElementCandidatesRest = (PerspectiveElementCandidatesRest) o;
    // Both fields use null-safe Objects.equals, and the candidate list must match element by
    // element in the same order.
    return Objects.equals(this.perspectiveElementData, perspectiveElementCandidatesRest.perspectiveElementData) &&
        Objects.equals(this.perspectiveTargetStateSpecCandidates, perspectiveElementCandidatesRest.perspectiveTargetStateSpecCandidates);
  }

  @Override
  public int hashCode() {
    return Objects.hash(perspectiveElementData, perspectiveTargetStateSpecCandidates);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PerspectiveElementCandidatesRest {\n");
    
    sb.append("    perspectiveElementData: ").append(toIndentedString(perspectiveElementData)).append("\n");
    // The candidate list's text comes from each element's toString; toIndentedString then shifts
    // its extra lines right by four spaces.
    sb.append("    perspectiveTargetStateSpecCandidates: ").append(toIndentedString(perspectiveTargetStateSpecCandidates)).append("\n");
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
