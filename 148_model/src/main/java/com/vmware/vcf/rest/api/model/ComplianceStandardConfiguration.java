/*
 * Read-only description of one configuration as a compliance standard defines it: which standard
 * and version apply, whether the standard itself recommends it, whether its audit is automated,
 * and the text for its citation, audit procedure, recommended value and remediation. The class has
 * getters only, so its fields are filled by deserialization under the @SerializedName keys.
 * equals, hashCode and toString walk the same eight fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a compliance standard configuration
 */
@Schema(description = "Represents a compliance standard configuration")

public class ComplianceStandardConfiguration {
  /**
   * Every field defaults to null, and that null is what the getter returns when the matching JSON
   * key is absent.
   */
  @SerializedName("standardType")
  private String standardType = null;

  @SerializedName("standardVersion")
  private String standardVersion = null;

  /**
   * The boxed Boolean keeps three states; per the schema description, false marks a best practice
   * that sits outside the standard's own rules, and null means the flag was not supplied.
   */
  @SerializedName("isRecommendedByStandard")
  private Boolean isRecommendedByStandard = null;

  /**
   * Also a three-state Boolean; per the schema description, false means the configuration is
   * audited manually rather than automatically.
   */
  @SerializedName("isAuditAutomated")
  private Boolean isAuditAutomated = null;

  @SerializedName("citationReference")
  private String citationReference = null;

  @SerializedName("auditProcedure")
  private String auditProcedure = null;

  @SerializedName("recommendedValue")
  private String recommendedValue = null;

  @SerializedName("remediationProcedure")
  private String remediationProcedure = null;

  /**
   * Compliance standard type
   * @return standardType
  */
  @Schema(example = "One among: PCI", description = "Compliance standard type")
  public String getStandardType() {
    return standardType;
  }

  /**
   * Compliance standard version
   * @return standardVersion
  */
  @Schema(description = "Compliance standard version")
  public String getStandardVersion() {
    return standardVersion;
  }

  /**
   * Whether the config is recommended by the standard or it&#39;s a VMware best practice
   * @return isRecommendedByStandard
  */
  @Schema(description = "Whether the config is recommended by the standard or it's a VMware best practice")
  public Boolean isIsRecommendedByStandard() {
    // Returns the boxed value; test it with Boolean.TRUE.equals(...) or check for null first,
    // since unboxing a null into boolean throws NullPointerException.
    return isRecommendedByStandard;
  }

  /**
   * Whether an automated or manual audit is supported
   * @return isAuditAutomated
  */
  @Schema(description = "Whether an automated or manual audit is supported")
  public Boolean isIsAuditAutomated() {
    return isAuditAutomated;
  }

  /**
   * Citation reference of the configuration in the standard&#39;s documentation
   * @return citationReference
  */
  @Schema(description = "Citation reference of the configuration in the standard's documentation")
  public String getCitationReference() {
    return citationReference;
  }

  /**
   * How the configuration can be audited
   * @return auditProcedure
  */
  @Schema(description = "How the configuration can be audited")
  public String getAuditProcedure() {
    return auditProcedure;
  }

  /**
   * Recommended value of the configuration by the standard
   * @return recommendedValue
  */
  @Schema(description = "Recommended value of the configuration by the standard")
  public String getRecommendedValue() {
    return recommendedValue;
  }

  /**
   * Remediation procedure if the configuration is not compliant
   * @return remediationProcedure
  */
  @Schema(description = "Remediation procedure if the configuration is not compliant")
  public String getRemediationProcedure() {
    return remediationProcedure;
  }


  /**
   * Equality requires the exact same runtime class and matching values in all eight fields, with
   * nulls matching nulls; the Boolean fields compare by value, so two separately deserialized true
   * values are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComplianceStandardConfiguration complianceStandardConfiguration = (ComplianceStandardConfiguration) o;
    return Objects.equals(this.standardType, complianceStandardConfiguration.standardType) &&
        Objects.equals(this.standardVersion, complianceStandardConfiguration.standardVersion) &&
        Objects.equals(this.isRecommendedByStandard, complianceStandardConfiguration.isRecommendedByStandard) &&
        Objects.equals(this.isAuditAutomated, complianceStandardConfiguration.isAuditAutomated) &&
        Objects.equals(this.citationReference, complianceStandardConfiguration.citationReference) &&
        Objects.equals(this.auditProcedure, complianceStandardConfiguration.auditProcedure) &&
        Objects.equals(this.recommendedValue, complianceStandardConfiguration.recommendedValue) &&
        Objects.equals(this.remediationProcedure, complianceStandardConfiguration.remediationProcedure);
  }

  /**
   * Uses exactly the fields that equals uses, so equal configurations hash alike and behave
   * correctly as HashMap keys or HashSet members.
   */
  @Override
  public int hashCode() {
    return Objects.hash(standardType, standardVersion, isRecommendedByStandard, isAuditAutomated, citationReference, auditProcedure, recommendedValue, remediationProcedure);
  }

  /**
   * Prints each field on its own line, indented four spaces, between "class
   * ComplianceStandardConfiguration {" and "}", showing null fields as the text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ComplianceStandardConfiguration {\n");
    
    sb.append("    standardType: ").append(toIndentedString(standardType)).append("\n");
    sb.append("    standardVersion: ").append(toIndentedString(standardVersion)).append("\n");
    sb.append("    isRecommendedByStandard: ").append(toIndentedString(isRecommendedByStandard)).append("\n");
    sb.append("    isAuditAutomated: ").append(toIndentedString(isAuditAutomated)).append("\n");
    sb.append("    citationReference: ").append(toIndentedString(citationReference)).append("\n");
    sb.append("    auditProcedure: ").append(toIndentedString(auditProcedure)).append("\n");
    sb.append("    recommendedValue: ").append(toIndentedString(recommendedValue)).append("\n");
    sb.append("    remediationProcedure: ").append(toIndentedString(remediationProcedure)).append("\n");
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
    // Long text values such as auditProcedure may span several lines; each embedded newline gains
    // four spaces so the continuation lines stay inside the block, for example "step 1\nstep 2"
    // prints as "step 1\n    step 2".
    return o.toString().replace("\n", "\n    ");
  }

}
