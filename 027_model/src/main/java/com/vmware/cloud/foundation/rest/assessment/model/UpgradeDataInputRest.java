/*
 * Carries two strings about an upgrade, a component and the version it may be upgraded to, as a
 * Gson-mapped bean with fluent and plain setters. Its JSON keys are the full phrases given in
 * @SerializedName, spaces included, rather than the Java field names. equals, hashCode and
 * toString all use both fields.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Additional data about upgrades context to be used for perspectives target-state generation
 */
@Schema(description = "Additional data about upgrades context to be used for perspectives target-state generation")

public class UpgradeDataInputRest {
  /**
   * The JSON key is this whole phrase, so a JSON body must use it verbatim, spaces and punctuation
   * included, for Gson to fill the field.
   */
  @SerializedName("The component to be upgraded e.g. VCENTER, NSX")
  private String theComponentToBeUpgradedEGVCENTERNSX = null;

  @SerializedName("The version to which the component might be upgraded")
  private String theVersionToWhichTheComponentMightBeUpgraded = null;

  /**
   * Returns this so that both values can be set in one chained expression.
   */
  public UpgradeDataInputRest theComponentToBeUpgradedEGVCENTERNSX(String theComponentToBeUpgradedEGVCENTERNSX) {
    this.theComponentToBeUpgradedEGVCENTERNSX = theComponentToBeUpgradedEGVCENTERNSX;
    return this;
  }

   /**
   * Get theComponentToBeUpgradedEGVCENTERNSX
   * @return theComponentToBeUpgradedEGVCENTERNSX
  **/
  @Schema(required = true, description = "")
  public String getTheComponentToBeUpgradedEGVCENTERNSX() {
    // The schema marks this value required, but nothing in the class enforces that; the getter
    // returns null if the value was never set.
    return theComponentToBeUpgradedEGVCENTERNSX;
  }

  public void setTheComponentToBeUpgradedEGVCENTERNSX(String theComponentToBeUpgradedEGVCENTERNSX) {
    this.theComponentToBeUpgradedEGVCENTERNSX = theComponentToBeUpgradedEGVCENTERNSX;
  }

  public UpgradeDataInputRest theVersionToWhichTheComponentMightBeUpgraded(String theVersionToWhichTheComponentMightBeUpgraded) {
    this.theVersionToWhichTheComponentMightBeUpgraded = theVersionToWhichTheComponentMightBeUpgraded;
    return this;
  }

   /**
   * Get theVersionToWhichTheComponentMightBeUpgraded
   * @return theVersionToWhichTheComponentMightBeUpgraded
  **/
  @Schema(required = true, description = "")
  public String getTheVersionToWhichTheComponentMightBeUpgraded() {
    return theVersionToWhichTheComponentMightBeUpgraded;
  }

  public void setTheVersionToWhichTheComponentMightBeUpgraded(String theVersionToWhichTheComponentMightBeUpgraded) {
    this.theVersionToWhichTheComponentMightBeUpgraded = theVersionToWhichTheComponentMightBeUpgraded;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclass instances never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpgradeDataInputRest upgradeDataInputRest = (UpgradeDataInputRest) o;
    return Objects.equals(this.theComponentToBeUpgradedEGVCENTERNSX, upgradeDataInputRest.theComponentToBeUpgradedEGVCENTERNSX) &&
        Objects.equals(this.theVersionToWhichTheComponentMightBeUpgraded, upgradeDataInputRest.theVersionToWhichTheComponentMightBeUpgraded);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping the hash codes of equal objects equal.
    return Objects.hash(theComponentToBeUpgradedEGVCENTERNSX, theVersionToWhichTheComponentMightBeUpgraded);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradeDataInputRest {\n");
    
    sb.append("    theComponentToBeUpgradedEGVCENTERNSX: ").append(toIndentedString(theComponentToBeUpgradedEGVCENTERNSX)).append("\n");
    sb.append("    theVersionToWhichTheComponentMightBeUpgraded: ").append(toIndentedString(theVersionToWhichTheComponentMightBeUpgraded)).append("\n");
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
    // Indents continuation lines by four spaces; a null field prints as null through the check
    // above.
    return o.toString().replace("\n", "\n    ");
  }

}
