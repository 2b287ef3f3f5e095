/*
 * Records one choice: the id of a perspective element paired with the id of the target state
 * candidate selected for it. Both ids are plain strings with no format or existence check here.
 * Equality, hashing and printing use exactly this pair.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Selection pair matching perspective element with the selected target state candidate")
public class PerspectiveElementTargetStateSelectionRest {
  /**
   * Both ids start as null. A selection with only one id set is still a valid object, since
   * nothing here checks that both are present.
   */
  @SerializedName("perspectiveElementId")
  private String perspectiveElementId = null;

  @SerializedName("targetStateCandidateId")
  private String targetStateCandidateId = null;

  /**
   * Id of the perspective element
   * @return perspectiveElementId
  **/
  @Schema(description = "Id of the perspective element")
  public String getPerspectiveElementId() {
    return perspectiveElementId;
  }
  
  public void setPerspectiveElementId(String perspectiveElementId) {
    this.perspectiveElementId = perspectiveElementId;
  }

  public PerspectiveElementTargetStateSelectionRest perspectiveElementId(String perspectiveElementId) {
    this.perspectiveElementId = perspectiveElementId;
    return this;
  }

  /**
   * Id of its selected target state candidate
   * @return targetStateCandidateId
  **/
  @Schema(description = "Id of its selected target state candidate")
  public String getTargetStateCandidateId() {
    return targetStateCandidateId;
  }
  
  public void setTargetStateCandidateId(String targetStateCandidateId) {
    this.targetStateCandidateId = targetStateCandidateId;
  }

  /**
   * Fluent setter, so new
   * PerspectiveElementTargetStateSelectionRest().perspectiveElementId("e1").targetStateCandidateId("c1")
   * builds a full pair in one expression.
   */
  public PerspectiveElementTargetStateSelectionRest targetStateCandidateId(String targetStateCandidateId) {
    this.targetStateCandidateId = targetStateCandidateId;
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
    PerspectiveElementTargetStateSelectionRest perspectiveElementTargetStateSelectionRest = (PerspectiveElementTargetStateSelectionRest) o;
    // Two selections are equal only when both ids match, nulls included. A selection can thus
    // serve as a set element to drop duplicate pairs, as long as it is not changed after
    // insertion.
    return Objects.equals(this.perspectiveElementId, perspectiveElementTargetStateSelectionRest.perspectiveElementId) &&
        Objects.equals(this.targetStateCandidateId, perspectiveElementTargetStateSelectionRest.targetStateCandidateId);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal pairs hash alike.
    return Objects.hash(perspectiveElementId, targetStateCandidateId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PerspectiveElementTargetStateSelectionRest {\n");
    
    sb.append("    perspectiveElementId: ").append(toIndentedString(perspectiveElementId)).append("\n");
    sb.append("    targetStateCandidateId: ").append(toIndentedString(targetStateCandidateId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null ids print as null rather than failing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
