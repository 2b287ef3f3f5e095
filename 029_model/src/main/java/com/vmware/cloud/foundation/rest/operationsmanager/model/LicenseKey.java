/*
 * Represents one license key with its product type, edition, capacity unit, usage, validity and
 * feature list. Gson populates all twelve fields under the keys in their SerializedName
 * annotations. Only licenseKeyUsage and licenseKeyValidity can be changed in code, through a
 * chaining method or a setter, while every other field has only a getter. equals and hashCode
 * compare all twelve fields, and toString prints them in declaration order.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Defines a license key and its attributes
 */
@Schema(description = "Defines a license key and its attributes")
public class LicenseKey {
  /**
   * Like the other fields that have only a getter, this field is set only when Gson deserializes
   * the object, and it stays null otherwise.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("productType")
  private String productType = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("productVersion")
  private String productVersion = null;

  /**
   * A boxed Boolean, so null, meaning the key was absent, is kept apart from an explicit false.
   */
  @SerializedName("isUnlimited")
  private Boolean isUnlimited = null;

  @SerializedName("licenseKeyUsage")
  private LicenseKeyUsage licenseKeyUsage = null;

  @SerializedName("licenseKeyValidity")
  private LicenseKeyValidity licenseKeyValidity = null;

  /**
   * Stored as the list reference given to it, and the getter returns that same reference.
   */
  @SerializedName("features")
  private List<String> features = null;

  @SerializedName("licenseEdition")
  private String licenseEdition = null;
  
  @SerializedName("licenseUnit")
  private String licenseUnit = null;

  /**
   * Integer rather than int, so an absent value stays null instead of reading as 0.
   */
  @SerializedName("minimumCore")
  private Integer minimumCore = null;

  /**
   * The ID of the license key
   *
   * @return id
   **/
  @Schema(description = "The ID of the license key")
  public String getId() {
    return id;
  }

  /**
   * The 29 alpha numeric character license key with hyphens
   *
   * @return key
   **/
  @Schema(example = "XX0XX-XX0XX-XX0XX-XX0XX-XX0XX "
          , required = true, description = "The 29 alpha numeric character license key with hyphens")
  public String getKey() {
    return key;
  }

  /**
   * The type of the product to which the license key is applicable
   *
   * @return productType
   **/
  @Schema(example = "One among: VCENTER, VSAN, ESXI, NSXT, WCP"
          , required = true, description = "The type of the product to which the license key is " +
          "applicable")
  public String getProductType() {
    return productType;
  }

  /**
   * Description of the license key given by user
   *
   * @return description
   **/
  @Schema(required = true, description = "Description of the license key given by user")
  public String getDescription() {
    return description;
  }

  /**
   * Product version
   *
   * @return productVersion
   **/
  @Schema(description = "Product version")
  public String getProductVersion() {
    return productVersion;
  }

  /**
   * Indicates if the license key has unlimited usage
   *
   * @return isUnlimited
   **/
  @Schema(description = "Indicates if the license key has unlimited usage")
  public Boolean isIsUnlimited() {
    // Returns the boxed value. Unboxing it into a boolean when the value is null throws a
    // NullPointerException, so callers should check for null first.
    return isUnlimited;
  }

  /**
   * Returns this, so usage and validity can be set in one chain, e.g.
   * key.licenseKeyUsage(u).licenseKeyValidity(v).
   */
  public LicenseKey licenseKeyUsage(LicenseKeyUsage licenseKeyUsage) {
    this.licenseKeyUsage = licenseKeyUsage;
    return this;
  }

  /**
   * Get licenseKeyUsage
   *
   * @return licenseKeyUsage
   **/
  @Schema(description = "")
  public LicenseKeyUsage getLicenseKeyUsage() {
    return licenseKeyUsage;
  }

  /**
   * Replaces the usage object without copying it or checking it, and null is accepted.
   */
  public void setLicenseKeyUsage(LicenseKeyUsage licenseKeyUsage) {
    this.licenseKeyUsage = licenseKeyUsage;
  }

  public LicenseKey licenseKeyValidity(LicenseKeyValidity licenseKeyValidity) {
    this.licenseKeyValidity = licenseKeyValidity;
    return this;
  }

  /**
   * Get licenseKeyValidity
   *
   * @return licenseKeyValidity
   **/
  @Schema(description = "")
  public LicenseKeyValidity getLicenseKeyValidity() {
    return licenseKeyValidity;
  }

  public void setLicenseKeyValidity(LicenseKeyValidity licenseKeyValidity) {
    this.licenseKeyValidity = licenseKeyValidity;
  }

  /**
   * License key features
   *
   * @return features
   **/
  @Schema(description = "License key features")
  public List<String> getFeatures() {
    return features;
  }

  /**
   * License key edition
   *
   * @return licenseEdition
   **/
  @Schema(description = "License key edition")
  public String getLicenseEdition() {
    return licenseEdition;
  }

  /**
   * License capacity unit
   *
   * @return licenseUnit
   **/
  @Schema(description = "License capacity unit")
  public String getLicenseUnit() {
    return licenseUnit;
  }

  /**
   * The minimum number of core licenses required per CPU, when license unit is cpu core
   *
   * @return minimumCore
   **/
  @Schema(description = "The minimum number of core licenses required per CPU, when license unit is cpu core")
  public Integer getMinimumCore() {
    // Returns null when the key was absent, so callers should check for null before unboxing it to
    // an int.
    return minimumCore;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicenseKey licenseKey = (LicenseKey) o;
    // Compares all twelve fields null-safely. The features list compares element by element and in
    // order, and the nested usage and validity objects compare through their own equals.
    return Objects.equals(this.id, licenseKey.id) &&
            Objects.equals(this.key, licenseKey.key) &&
            Objects.equals(this.productType, licenseKey.productType) &&
            Objects.equals(this.description, licenseKey.description) &&
            Objects.equals(this.productVersion, licenseKey.productVersion) &&
            Objects.equals(this.isUnlimited, licenseKey.isUnlimited) &&
            Objects.equals(this.licenseKeyUsage, licenseKey.licenseKeyUsage) &&
            Objects.equals(this.licenseKeyValidity, licenseKey.licenseKeyValidity) &&
            Objects.equals(this.features, licenseKey.features) &&
            Objects.equals(this.licenseEdition, licenseKey.licenseEdition) &&
            Objects.equals(this.licenseUnit, licenseKey.licenseUnit) &&
            Objects.equals(this.minimumCore, licenseKey.minimumCore);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares. Because the list and nested objects
    // contribute their own hash codes, changing them after the object is placed in a hash-based
    // collection changes its hash code.
    return Objects.hash(
            id,
            key,
            productType,
            description,
            productVersion,
            isUnlimited,
            licenseKeyUsage,
            licenseKeyValidity,
            features,
            licenseEdition,
            licenseUnit,
            minimumCore
    );
  }

  @Override
  public java.lang.String toString() {
    // Writes each field as an indented "name: value" line. Nested objects and the features list
    // are rendered through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class LicenseKey {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    productType: ").append(toIndentedString(productType)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    productVersion: ").append(toIndentedString(productVersion)).append("\n");
    sb.append("    isUnlimited: ").append(toIndentedString(isUnlimited)).append("\n");
    sb.append("    licenseKeyUsage: ").append(toIndentedString(licenseKeyUsage)).append("\n");
    sb.append("    licenseKeyValidity: ").append(toIndentedString(licenseKeyValidity)).append("\n");
    sb.append("    features: ").append(toIndentedString(features)).append("\n");
    sb.append("    licenseEdition: ").append(toIndentedString(licenseEdition)).append("\n");
    sb.append("    licenseUnit: ").append(toIndentedString(licenseUnit)).append("\n");
    sb.append("    minimumCore: ").append(toIndentedString(minimumCore)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Turns an unset field into the text "null" instead of failing on it.
    if (o == null) {
      return "null";
    }
    // Shifts the continuation lines of nested output right by four spaces, e.g. "p\nq" becomes
    // "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }
}
