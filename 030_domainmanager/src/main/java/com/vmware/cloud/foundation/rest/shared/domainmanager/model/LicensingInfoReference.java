/*
 * Holds licensing state: mode, subscription status, two Boolean flags and a day count, each mapped
 * by Gson to the JSON key in its @SerializedName. The first three fields have both a fluent method
 * that returns this and a plain setter. isSubscribed and daysRemainingToSubscribe expose only
 * getters, so they get their values through Gson deserialization or stay null. equals, hashCode
 * and toString cover all five fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a Licensing information
 */
@Schema(description = "Represents a Licensing information")
public class LicensingInfoReference {

  @SerializedName("licensingMode")
  private String licensingMode = null;

  @SerializedName("subscriptionStatus")
  private String subscriptionStatus = null;

  /**
   * A boxed Boolean gives three states: true, false, and null for an absent key. Unboxing a null
   * to boolean throws a NullPointerException.
   */
  @SerializedName("isRegistered")
  private Boolean isRegistered = null;

  @SerializedName("isSubscribed")
  private Boolean isSubscribed = null;

  @SerializedName("daysRemainingToSubscribe")
  private Integer daysRemainingToSubscribe = null;

  /**
   * Licensing mode
   */
  public LicensingInfoReference licensingMode(String licensingMode) {
    // Stores the mode and returns this for chaining; the values in the schema example are not
    // checked.
    this.licensingMode = licensingMode;
    return this;
  }

  /**
   * Licensing mode
   *
   * @return licensingMode
   **/
  @Schema(example = "One among: SUBSCRIPTION, PERPETUAL, MIXED", description = "Licensing mode")
  public String getLicensingMode() {
    return licensingMode;
  }

  public void setLicensingMode(String licensingMode) {
    this.licensingMode = licensingMode;
  }

  /**
   * Status of the subscription mode
   */
  public LicensingInfoReference subscriptionStatus(String subscriptionStatus) {
    // Accepts any string, including null, and returns this so it can be chained after
    // licensingMode.
    this.subscriptionStatus = subscriptionStatus;
    return this;
  }

  /**
   * Status of the subscription mode
   *
   * @return subscriptionStatus
   **/
  @Schema(example = "One among: UNSUBSCRIBED, ACTIVE, EXPIRED", description = "Status of the subscription mode")
  public String getSubscriptionStatus() {
    return subscriptionStatus;
  }

  public void setSubscriptionStatus(String subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
  }

  /**
   * Flag indicating the resource is registered for subscription or not
   */
  public LicensingInfoReference isRegistered(Boolean isRegistered) {
    this.isRegistered = isRegistered;
    return this;
  }

  /**
   * Flag indicating the resource is registered for subscription or not
   *
   * @return isRegistered
   **/
  @Schema(description = "Flag indicating the resource is registered for subscription or not")
  public Boolean isIsRegistered() {
    // Gson serializes from the field, not from the getter, so the JSON key stays isRegistered
    // whatever this getter is called.
    return isRegistered;
  }

  public void setIsRegistered(Boolean isRegistered) {
    this.isRegistered = isRegistered;
  }

  /**
   * Flag indicating the resource is subscribed or not
   *
   * @return isSubscribed
   **/
  @Schema(description = "Flag indicating the resource is subscribed or not")
  public Boolean isIsSubscribed() {
    // Returns null unless Gson filled this field from JSON, because no method in this class
    // assigns it.
    return isSubscribed;
  }

  /**
   * Number of days remaining to subscribe
   *
   * @return daysRemainingToSubscribe
   **/
  @Schema( description = "Number of days remaining to subscribe")
  public Integer getDaysRemainingToSubscribe() {
    // Like isSubscribed, this is set only through deserialization; null means the key was absent,
    // which is different from 0 days.
    return daysRemainingToSubscribe;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class check, so a subclass instance is never equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensingInfoReference licensingInfoReference = (LicensingInfoReference) o;
    // Compares all five fields with Objects.equals, so a null flag equals only another null flag
    // and never false.
    return Objects.equals(this.licensingMode, licensingInfoReference.licensingMode) &&
            Objects.equals(this.subscriptionStatus, licensingInfoReference.subscriptionStatus) &&
            Objects.equals(this.isRegistered, licensingInfoReference.isRegistered) &&
            Objects.equals(this.isSubscribed, licensingInfoReference.isSubscribed) &&
            Objects.equals(this.daysRemainingToSubscribe, licensingInfoReference.daysRemainingToSubscribe);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping hash codes consistent with it.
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
    // Indents continuation lines by four spaces; single-line values such as a Boolean or an
    // Integer print unchanged through their toString.
    return o.toString().replace("\n", "\n    ");
  }
}
