/*
 * Carries licensing details for one product, exchanged as JSON through Gson: the key, product
 * type, licensing mode, key status, expiration time and an optional error object. Key, type and
 * error can be set by chained methods or setters. Mode, status and expiration have only getters,
 * so outside this class they get values only when a deserializer fills the private fields
 * reflectively. equals, hashCode and toString all cover the same six fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

@Schema(description = "Product Info and License Key Info")
public class ProductInfo {
  @SerializedName("licenseKey")
  private String licenseKey = null;

  @SerializedName("type")
  private String type = null;

  /**
   * This field and the next two have no chained method or setter. Code that builds a ProductInfo
   * by hand cannot set them, so they stay null.
   */
  @SerializedName("licensingMode")
  private String licensingMode = null;

  @SerializedName("licenseKeyStatus")
  private String licenseKeyStatus = null;

  /**
   * OffsetDateTime.equals compares the offset too. Two values that name the same moment but carry
   * different offsets are therefore not equal under equals below.
   */
  @SerializedName("licenseKeyExpirationDate")
  private OffsetDateTime licenseKeyExpirationDate = null;

  /**
   * Serialized under the key errorResponse. It is compared and printed through the Error type's
   * own equals and toString, and toIndentedString indents its inner lines.
   */
  @SerializedName("errorResponse")
  private Error errorResponse = null;

  public ProductInfo licenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
    return this;
  }

  @Schema(example = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX", description = "License key of product")
  public String getLicenseKey() {
    return licenseKey;
  }

  public void setLicenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
  }

  public ProductInfo type(String type) {
    this.type = type;
    return this;
  }

  @Schema(example = "One among: VCENTER, NSXT, VSAN, WCP, ESXI", description = "Product type")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Schema(example = "One among: SUBSCRIPTION, PERPETUAL, MIXED", description = "Licensing Mode")
  public String getLicensingMode() {
    return licensingMode;
  }

  @Schema(example = "One among: EXPIRED, ACTIVE, NEVER_EXPIRES", description = "License key status")
  public String getLicenseKeyStatus() {
    return licenseKeyStatus;
  }

  @Schema(example = "2021-04-08T04:37:51.662Z", description = "License key expiration date")
  public OffsetDateTime getLicenseKeyExpirationDate() {
    return licenseKeyExpirationDate;
  }

  public ProductInfo errorResponse(Error errorResponse) {
    this.errorResponse = errorResponse;
    return this;
  }

  @Schema(description = "")
  public Error getErrorResponse() {
    return errorResponse;
  }

  public void setErrorResponse(Error errorResponse) {
    this.errorResponse = errorResponse;
  }

  /**
   * Requires an exact class match, then compares all six fields with Objects.equals, counting two
   * nulls as equal. For example, two instances with only licenseKey set to the same text are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProductInfo productInfo = (ProductInfo) o;
    return Objects.equals(this.licenseKey, productInfo.licenseKey) &&
            Objects.equals(this.type, productInfo.type) &&
            Objects.equals(this.licensingMode, productInfo.licensingMode) &&
            Objects.equals(this.licenseKeyStatus, productInfo.licenseKeyStatus) &&
            Objects.equals(this.licenseKeyExpirationDate, productInfo.licenseKeyExpirationDate) &&
            Objects.equals(this.errorResponse, productInfo.errorResponse);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal objects get equal hashes.
    return Objects.hash(
            licenseKey, type, licensingMode, licenseKeyStatus, licenseKeyExpirationDate, errorResponse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProductInfo {\n");

    sb.append("    licenseKey: ").append(toIndentedString(licenseKey)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    licensingMode: ").append(toIndentedString(licensingMode)).append("\n");
    sb.append("    licenseKeyStatus: ").append(toIndentedString(licenseKeyStatus)).append("\n");
    // Split over three lines only for width. The output has the same "    name: value" form as the
    // other lines.
    sb.append("    licenseKeyExpirationDate: ")
            .append(toIndentedString(licenseKeyExpirationDate))
            .append("\n");
    sb.append("    errorResponse: ").append(toIndentedString(errorResponse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
