/*
 * Carries a reduced set of licensing properties as a mutable Gson and Swagger bean: mode,
 * subscription status, registration and subscription flags, and remaining days. Its JSON keys
 * match the same-named fields of LicensingInfo. Values are set through chaining methods that
 * return this or through setters, and equals, hashCode and toString all cover the same five
 * fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a Licensing information
 */
@Schema(description = "Represents a Licensing information")
public class LicensingInfoReference {

  /**
   * Fields default to null. The annotation string, not the Java name, is the key Gson uses when
   * reading or writing this object.
   */
  @SerializedName("licensingMode")
  private String licensingMode = null;

  @SerializedName("subscriptionStatus")
  private String subscriptionStatus = null;

  @SerializedName("isRegistered")
  private Boolean isRegistered = null;

  @SerializedName("isSubscribed")
  private Boolean isSubscribed = null;

  @SerializedName("daysRemainingToSubscribe")
  private Integer daysRemainingToSubscribe = null;

  /**
   * Stores the value and returns this, so setup can chain, as in new
   * LicensingInfoReference().licensingMode("PERPETUAL").isRegistered(false).
   */
  public LicensingInfoReference licensingMode(String licensingMode) {
    this.licensingMode = licensingMode;
    return this;
  }

   /**
   * Licensing mode
   * @return licensingMode
  **/
  @Schema(example = "One among: SUBSCRIPTION, PERPETUAL, MIXED", description = "Licensing mode")
  public String getLicensingMode() {
    // The mode is free text, and the listed choices are only a documentation example.
    return licensingMode;
  }

  public void setLicensingMode(String licensingMode) {
    this.licensingMode = licensingMode;
  }

  public LicensingInfoReference subscriptionStatus(String subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
    return this;
  }

   /**
   * Status of the subscription mode
   * @return subscriptionStatus
  **/
  @Schema(example = "One among: UNSUBSCRIBED, ACTIVE, EXPIRED", description = "Status of the subscription mode")
  public String getSubscriptionStatus() {
    return subscriptionStatus;
  }

  public void setSubscriptionStatus(String subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
  }

  public LicensingInfoReference isRegistered(Boolean isRegistered) {
    this.isRegistered = isRegistered;
    return this;
  }

   /**
   * Flag indicating the resource is registered for subscription or not
   * @return isRegistered
  **/
  @Schema(description = "Flag indicating the resource is registered for subscription or not")
  public Boolean isIsRegistered() {
    // The boxed Boolean can be null, and unboxing a null result into a boolean throws
    // NullPointerException.
    return isRegistered;
  }

  public void setIsRegistered(Boolean isRegistered) {
    this.isRegistered = isRegistered;
  }

   /**
   * Flag indicating the resource is subscribed or not
   * @return isSubscribed
  **/
  @Schema(description = "Flag indicating the resource is subscribed or not")
  public Boolean isIsSubscribed() {
    // No method here assigns isSubscribed or daysRemainingToSubscribe, so both stay null unless
    // Gson fills the fields from JSON.
    return isSubscribed;
  }

   /**
   * Number of days remaining to subscribe
   * @return daysRemainingToSubscribe
  **/
  @Schema(description = "Number of days remaining to subscribe")
  public Integer getDaysRemainingToSubscribe() {
    return daysRemainingToSubscribe;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because classes are compared with getClass, this object never equals a LicensingInfo, even
    // when the shared fields hold the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensingInfoReference licensingInfoReference = (LicensingInfoReference) o;
    // Null-safe comparison field by field, so two nulls in the same field count as equal.
    return Objects.equals(this.licensingMode, licensingInfoReference.licensingMode) &&
        Objects.equals(this.subscriptionStatus, licensingInfoReference.subscriptionStatus) &&
        Objects.equals(this.isRegistered, licensingInfoReference.isRegistered) &&
        Objects.equals(this.isSubscribed, licensingInfoReference.isSubscribed) &&
        Objects.equals(this.daysRemainingToSubscribe, licensingInfoReference.daysRemainingToSubscribe);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, which keeps hash codes consistent for equal objects.
    return Objects.hash(licensingMode, subscriptionStatus, isRegistered, isSubscribed, daysRemainingToSubscribe);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LicensingInfoReference {\n");
    
    sb.append("    licensingMode: ").append(toIndentedString(licensingMode)).append("\n");
    sb.append("    subscriptionStatus: ").append(toIndentedString(subscriptionStatus)).append("\n");
    sb.append("    isRegistered: ").append(toIndentedString(isRegistered)).append("\n");
    sb.append("    isSubscribed: ").append(toIndentedString(isSubscribed)).append("\n");
    sb.append("    daysRemainingToSubscribe: ").append(toIndentedString(daysRemainingToSubscribe)).append("\n");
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
    // Indents every continued line of a value's text by four spaces so it nests under its label. A
    // null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
