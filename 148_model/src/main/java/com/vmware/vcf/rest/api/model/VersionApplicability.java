/*
 * Holds which product type and which version range a configuration drift applies to, as a plain
 * data object that Gson maps to and from the JSON keys named in its SerializedName annotations.
 * Values arrive through the JavaBean setters or through the fluent methods that return this for
 * chaining. Both kinds write the same three fields, and all three start null. equals, hashCode and
 * toString each read those same three fields, so two instances compare equal exactly when every
 * field matches.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Represents the version applicability of a Configuration Drift for a product")
public class VersionApplicability   {
  @SerializedName("productType")
  private String productType = null;

  @SerializedName("minVersion")
  private String minVersion = null;

  /**
   * Both versions are kept as free text; nothing in this class parses them or checks minVersion
   * against maxVersion, so an inverted or malformed range is stored as given.
   */
  @SerializedName("maxVersion")
  private String maxVersion = null;

  /**
   * Product type
   * @return productType
   **/
  @Schema(example = "SDDC_MANAGER|VCENTER|ESXI|NSXT_MANAGER", description = "Product type")
  
    public String getProductType() {
    return productType;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  /**
   * The minimum version for current product to apply current Configuration Drift
   * @return minVersion
   **/
  @Schema(description = "The minimum version for current product to apply current Configuration Drift")
  
    public String getMinVersion() {
    return minVersion;
  }

  public void setMinVersion(String minVersion) {
    this.minVersion = minVersion;
  }

  /**
   * The maximum version for current product to apply current Configuration Drift
   * @return maxVersion
   **/
  @Schema(description = "The maximum version for current product to apply current Configuration Drift")
  
    public String getMaxVersion() {
    return maxVersion;
  }

  public void setMaxVersion(String maxVersion) {
    this.maxVersion = maxVersion;
  }

  

  

  

  /**
   * Fluent counterpart of setProductType for chained building; for example, new
   * VersionApplicability().productType(a).minVersion(b) returns the same instance with both fields
   * set and maxVersion still null.
   */
  public VersionApplicability productType(String productType) {
    this.productType = productType;
    return this;
  }

  public VersionApplicability minVersion(String minVersion) {
    this.minVersion = minVersion;
    return this;
  }

  public VersionApplicability maxVersion(String maxVersion) {
    this.maxVersion = maxVersion;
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
    VersionApplicability versionApplicability = (VersionApplicability) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal.
    return Objects.equals(this.productType, versionApplicability.productType) &&
        Objects.equals(this.minVersion, versionApplicability.minVersion) &&
        Objects.equals(this.maxVersion, versionApplicability.maxVersion);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal instances always produce equal hashes;
    // a null field contributes zero.
    return Objects.hash(productType, minVersion, maxVersion);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VersionApplicability {\n");
    
    sb.append("    productType: ").append(toIndentedString(productType)).append("\n");
    sb.append("    minVersion: ").append(toIndentedString(minVersion)).append("\n");
    sb.append("    maxVersion: ").append(toIndentedString(maxVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing when toString would be called on
    // it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
