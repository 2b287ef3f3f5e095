/*
 * Holds the request body that lists the perspectives to generate target state candidates for, as a
 * mutable bean that Gson maps to and from JSON. Its one list field can be replaced whole through
 * the chainable method or the setter, or grown one item at a time. The equals, hashCode and
 * toString methods all derive from that field, so two instances whose lists hold equal items in
 * the same order compare equal.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Spec for assessment target state candidates.
 */
@Schema(description = "Spec for assessment target state candidates")
public class AssessmentPerspectiveTargetStateInputRest  {

  /**
   * Gson reads and writes this field under the literal key given here, spaces included, not under
   * the Java field name; it stays null until a list is assigned or the first item is added.
   */
  @SerializedName("List of perspectives to generate candidates")
  private List<PerspectiveInfoInputRest> listOfPerspectivesToGenerateCandidates = null;

  /**
   * Stores the caller's list reference as is and returns this so calls can be chained, so later
   * changes to that list show through here.
   */
  public AssessmentPerspectiveTargetStateInputRest listOfPerspectivesToGenerateCandidates(List<PerspectiveInfoInputRest> listOfPerspectivesToGenerateCandidates) {
    this.listOfPerspectivesToGenerateCandidates = listOfPerspectivesToGenerateCandidates;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be added without setting a list first; if a
   * list was assigned earlier, the item goes into that list, which fails if the list is
   * unmodifiable.
   */
  public AssessmentPerspectiveTargetStateInputRest addListOfPerspectivesToGenerateCandidatesItem(PerspectiveInfoInputRest listOfPerspectivesToGenerateCandidatesItem) {
    if (this.listOfPerspectivesToGenerateCandidates == null) {
      this.listOfPerspectivesToGenerateCandidates = new ArrayList<>();
    }
    this.listOfPerspectivesToGenerateCandidates.add(listOfPerspectivesToGenerateCandidatesItem);
    return this;
  }

   /**
   * List of perspectives to generate candidates
   * @return listOfPerspectivesToGenerateCandidates
  **/
  @Schema(description = "")
  public List<PerspectiveInfoInputRest> getListOfPerspectivesToGenerateCandidates() {
    return listOfPerspectivesToGenerateCandidates;
  }

  public void setListOfPerspectivesToGenerateCandidates(List<PerspectiveInfoInputRest> listOfPerspectivesToGenerateCandidates) {
    this.listOfPerspectivesToGenerateCandidates = listOfPerspectivesToGenerateCandidates;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof keeps equals symmetric, since a
    // subclass instance is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssessmentPerspectiveTargetStateInputRest assessmentPerspectiveTargetStateInputRest = (AssessmentPerspectiveTargetStateInputRest) o;
    return Objects.equals(this.listOfPerspectivesToGenerateCandidates, assessmentPerspectiveTargetStateInputRest.listOfPerspectivesToGenerateCandidates);
  }

  @Override
  public int hashCode() {
    return Objects.hash(listOfPerspectivesToGenerateCandidates);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssessmentPerspectiveTargetStateInputRest {\n");
    
    sb.append("    listOfPerspectivesToGenerateCandidates: ").append(toIndentedString(listOfPerspectivesToGenerateCandidates)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each continuation line of a nested value's text by four spaces so it lines up under
    // its label; for "a\nb" the result is "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
