/*
 * Carries two file-system paths as a request body: one to a vCenter upgrade info file and one to
 * its signature file. Gson maps them to and from the JSON keys named in @SerializedName. Callers
 * either chain the fluent methods, which assign a field and return this, or use the plain setters;
 * both write the same fields. The class does not check that a path is absolute, present or
 * readable, even though the schema marks both as required. equals, hashCode and toString all read
 * both fields, so two specs with the same pair of paths act as the same map key.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "vCenter upgrade info file Upload Specification. This specification is used in the VCenter upgrade info upload API.")
public class VCenterUpgradeInfoWithSignatureSpec {
  @SerializedName("vcenterUpgradeInfoFilePath")
  private String vcenterUpgradeInfoFilePath = null;

  @SerializedName("signatureFilePath")
  private String signatureFilePath = null;

  /**
   * Returns this so calls can be chained: new
   * VCenterUpgradeInfoWithSignatureSpec().vcenterUpgradeInfoFilePath(a).signatureFilePath(b) fills
   * both fields in one expression.
   */
  public VCenterUpgradeInfoWithSignatureSpec vcenterUpgradeInfoFilePath(String vcenterUpgradeInfoFilePath) {
    this.vcenterUpgradeInfoFilePath = vcenterUpgradeInfoFilePath;
    return this;
  }

  /**
   * vCenter upgrade info file absolute path on file system
   * @return vcenterUpgradeInfoFilePath
  **/
  @Schema(required = true, description = "vCenter upgrade info file absolute path on file system")
  public String getVcenterUpgradeInfoFilePath() {
    return vcenterUpgradeInfoFilePath;
  }

  public void setVcenterUpgradeInfoFilePath(String vcenterUpgradeInfoFilePath) {
    this.vcenterUpgradeInfoFilePath = vcenterUpgradeInfoFilePath;
  }

  public VCenterUpgradeInfoWithSignatureSpec signatureFilePath(String signatureFilePath) {
    this.signatureFilePath = signatureFilePath;
    return this;
  }

  /**
   * vCenter upgrade info file's signature file absolute path on file system
   * @return signatureFilePath
  **/
  @Schema(required = true, description = "vCenter upgrade info file's signature file absolute path on file system")
  public String getSignatureFilePath() {
    return signatureFilePath;
  }

  public void setSignatureFilePath(String signatureFilePath) {
    this.signatureFilePath = signatureFilePath;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VCenterUpgradeInfoWithSignatureSpec vcenterUpgradeInfoWithSignatureSpec = (VCenterUpgradeInfoWithSignatureSpec) o;
    return Objects.equals(this.vcenterUpgradeInfoFilePath, vcenterUpgradeInfoWithSignatureSpec.vcenterUpgradeInfoFilePath) &&
        Objects.equals(this.signatureFilePath, vcenterUpgradeInfoWithSignatureSpec.signatureFilePath);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal specs give equal hash codes.
    // Changing a path after the object is stored in a hash set changes its hash.
    return Objects.hash(vcenterUpgradeInfoFilePath, signatureFilePath);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VCenterUpgradeInfoWithSignatureSpec {\n");

    sb.append("    vcenterUpgradeInfoFilePath: ").append(toIndentedString(vcenterUpgradeInfoFilePath)).append("\n");
    sb.append("    signatureFilePath: ").append(toIndentedString(signatureFilePath)).append("\n");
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
