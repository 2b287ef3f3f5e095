/*
 * Carries two optional Boolean flags that choose which extra reports a health check collects, as a
 * Gson-mapped body whose JSON keys come from the @SerializedName annotations. Each flag can be
 * written with a chaining method that returns this or with a plain setter, and both write the same
 * field. equals, hashCode and toString all read the same two fields, so a new field has to be
 * added to all three together.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Sos Additional Reports for Health Checks.
 */
@Schema(description = "Sos Additional Reports for Health Checks.")

public class HealthSummaryIncludeItems   {
  /**
   * A boxed Boolean gives three states: null means no value was given, and that stays distinct
   * from an explicit false in equals, hashCode and toString, where it prints as null.
   */
  @SerializedName("summaryReport")
  private Boolean summaryReport = null;

  @SerializedName("precheckReport")
  private Boolean precheckReport = null;

  /**
   * Chaining form of setSummaryReport, so calls can line up, e.g. new
   * HealthSummaryIncludeItems().summaryReport(true).precheckReport(false).
   */
  public HealthSummaryIncludeItems summaryReport(Boolean summaryReport) {
    this.summaryReport = summaryReport;
    return this;
  }

  /**
   * Collect Vcf Summary Reports
   * @return summaryReport
   **/
  @Schema(description = "Collect Vcf Summary Reports")
  public Boolean isSummaryReport() {
    return summaryReport;
  }

  public void setSummaryReport(Boolean summaryReport) {
    this.summaryReport = summaryReport;
  }

  public HealthSummaryIncludeItems precheckReport(Boolean precheckReport) {
    this.precheckReport = precheckReport;
    return this;
  }

  /**
   * [Deprecated] Collect VCF LCM Upgrade Pre-check Reports, Default value is False
   * @return precheckReport
   **/
  @Schema(description = "[Deprecated] Collect VCF LCM Upgrade Pre-check Reports, Default value is False")
  public Boolean isPrecheckReport() {
    return precheckReport;
  }

  public void setPrecheckReport(Boolean precheckReport) {
    this.precheckReport = precheckReport;
  }


  /**
   * Equal only when both flags match under Objects.equals, so null matches null but not false;
   * getClass() rather than instanceof keeps a subclass instance from equaling this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    HealthSummaryIncludeItems healthSummaryIncludeItems = (HealthSummaryIncludeItems) o;
    return Objects.equals(this.summaryReport, healthSummaryIncludeItems.summaryReport) &&
        Objects.equals(this.precheckReport, healthSummaryIncludeItems.precheckReport);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares; changing a flag while the object is a
    // HashMap key or HashSet member changes its hash and strands the entry.
    return Objects.hash(summaryReport, precheckReport);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HealthSummaryIncludeItems {\n");

    sb.append("    summaryReport: ").append(toIndentedString(summaryReport)).append("\n");
    sb.append("    precheckReport: ").append(toIndentedString(precheckReport)).append("\n");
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
    // Indents continuation lines so nested output lines up under its key, e.g. text "x", newline,
    // "y" becomes "x", newline, four spaces, "y"; the first line gets no indent because the caller
    // already wrote the label.
    return o.toString().replace("\n", "\n    ");
  }

}
