/*
 * Request body naming the compliance standard and version to audit, together with the list of
 * resource and configuration specs to check against that standard. Each field has a fluent method
 * that sets it and returns this for chaining, plus a plain getter and setter, and the list also
 * has a method that appends one item. equals, hashCode and toString cover all three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.compliance.ComplianceResourcesConfigurationSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains compliance to be audited
 */
@Schema(description = "This specification contains compliance to be audited")

public class ComplianceAuditSpec {
  /**
   * standardType and standardVersion are marked required in the schema, but nothing in this class
   * enforces it; both stay null until they are set.
   */
  @SerializedName("standardType")
  private String standardType = null;

  @SerializedName("standardVersion")
  private String standardVersion = null;

  /**
   * Starts as an empty ArrayList so addComplianceResourcesConfigurationSpecItem works on a fresh
   * object without any earlier set call.
   */
  @SerializedName("complianceResourcesConfigurationSpec")
  private List<ComplianceResourcesConfigurationSpec> complianceResourcesConfigurationSpec = new ArrayList<ComplianceResourcesConfigurationSpec>();

  /**
   * Returns the same instance, so calls can chain, as in new
   * ComplianceAuditSpec().standardType("PCI").standardVersion(v).
   */
  public ComplianceAuditSpec standardType(String standardType) {
    this.standardType = standardType;
    return this;
  }

   /**
   * Compliance standard type
   * @return standardType
  */
  @Schema(example = "One among: PCI", required = true, description = "Compliance standard type")
  public String getStandardType() {
    return standardType;
  }

  public void setStandardType(String standardType) {
    this.standardType = standardType;
  }

  public ComplianceAuditSpec standardVersion(String standardVersion) {
    this.standardVersion = standardVersion;
    return this;
  }

   /**
   * Compliance standard version
   * @return standardVersion
  */
  @Schema(required = true, description = "Compliance standard version")
  public String getStandardVersion() {
    return standardVersion;
  }

  public void setStandardVersion(String standardVersion) {
    this.standardVersion = standardVersion;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up here and
   * items added here show up in the caller's list; passing null makes the next add call throw
   * NullPointerException.
   */
  public ComplianceAuditSpec complianceResourcesConfigurationSpec(List<ComplianceResourcesConfigurationSpec> complianceResourcesConfigurationSpec) {
    this.complianceResourcesConfigurationSpec = complianceResourcesConfigurationSpec;
    return this;
  }

  /**
   * Appends to whichever list is currently held; after the list has been replaced through the
   * fluent method or the setter, it writes into that list, and it throws
   * UnsupportedOperationException if that list is unmodifiable.
   */
  public ComplianceAuditSpec addComplianceResourcesConfigurationSpecItem(ComplianceResourcesConfigurationSpec complianceResourcesConfigurationSpecItem) {
    this.complianceResourcesConfigurationSpec.add(complianceResourcesConfigurationSpecItem);
    return this;
  }

   /**
   * Compliance resource and configuration spec
   * @return complianceResourcesConfigurationSpec
  */
  @Schema(required = true, description = "Compliance resource and configuration spec")
  public List<ComplianceResourcesConfigurationSpec> getComplianceResourcesConfigurationSpec() {
    return complianceResourcesConfigurationSpec;
  }

  public void setComplianceResourcesConfigurationSpec(List<ComplianceResourcesConfigurationSpec> complianceResourcesConfigurationSpec) {
    this.complianceResourcesConfigurationSpec = complianceResourcesConfigurationSpec;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComplianceAuditSpec complianceAuditSpec = (ComplianceAuditSpec) o;
    // List equality compares elements pairwise in order, so the same specs given in a different
    // order make two audit specs unequal.
    return Objects.equals(this.standardType, complianceAuditSpec.standardType) &&
        Objects.equals(this.standardVersion, complianceAuditSpec.standardVersion) &&
        Objects.equals(this.complianceResourcesConfigurationSpec, complianceAuditSpec.complianceResourcesConfigurationSpec);
  }

  @Override
  public int hashCode() {
    return Objects.hash(standardType, standardVersion, complianceResourcesConfigurationSpec);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ComplianceAuditSpec {\n");
    
    sb.append("    standardType: ").append(toIndentedString(standardType)).append("\n");
    sb.append("    standardVersion: ").append(toIndentedString(standardVersion)).append("\n");
    sb.append("    complianceResourcesConfigurationSpec: ").append(toIndentedString(complianceResourcesConfigurationSpec)).append("\n");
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
