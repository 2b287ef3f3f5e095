/*
 * Holds the licensing state of one resource as a plain data object that Gson fills from JSON or
 * writes to JSON, using each field's SerializedName value as the key. Fluent methods set a field
 * and return this so calls can be chained, and plain setters do the same without returning
 * anything; both store the given reference as is. equals, hashCode and toString all cover the same
 * nine fields, so two instances are equal exactly when every field matches, with nulls matching
 * nulls.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Licensing information of the resource
 */
@Schema(description = "Licensing information of the resource")

public class LicensingInfo {
  /**
   * Every field starts as null, meaning the value is absent; getters return null until a value is
   * set or read from JSON, so callers that unbox the Boolean or Integer fields must check for null
   * first.
   */
  @SerializedName("resourceType")
  private String resourceType = null;

  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("licensingMode")
  private String licensingMode = null;

  @SerializedName("subscriptionStatus")
  private String subscriptionStatus = null;

  /**
   * subscribedState, isSubscribed and daysRemainingToSubscribe have getters but no setter or
   * fluent method in this class, so they only take values when Gson writes the fields during
   * deserialization.
   */
  @SerializedName("subscribedState")
  private String subscribedState = null;

  @SerializedName("isRegistered")
  private Boolean isRegistered = null;

  @SerializedName("isSubscribed")
  private Boolean isSubscribed = null;

  @SerializedName("daysRemainingToSubscribe")
  private Integer daysRemainingToSubscribe = null;

  @SerializedName("entitlements")
  private Entitlements entitlements = null;

  /**
   * Stores the value and returns this instance, so new
   * LicensingInfo().resourceType("CLUSTER").resourceId(id) builds an object in one expression.
   */
  public LicensingInfo resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

   /**
   * Type of the resource
   * @return resourceType
  **/
  @Schema(example = "One among: SYSTEM, DOMAIN, CLUSTER, NSXT_CLUSTER", required = true, description = "Type of the resource")
  public String getResourceType() {
    // The schema marks this field required, but nothing in this class checks that; it can still be
    // null, or any string rather than one of the listed examples.
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public LicensingInfo resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * ID of the resource, need not be set for the resource of the type : SYSTEM
   * @return resourceId
  **/
  @Schema(description = "ID of the resource, need not be set for the resource of the type : SYSTEM")
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public LicensingInfo licensingMode(String licensingMode) {
    this.licensingMode = licensingMode;
    return this;
  }

   /**
   * Licensing mode
   * @return licensingMode
  **/
  @Schema(example = "One among: SUBSCRIPTION, PERPETUAL, MIXED", description = "Licensing mode")
  public String getLicensingMode() {
    return licensingMode;
  }

  public void setLicensingMode(String licensingMode) {
    this.licensingMode = licensingMode;
  }

  public LicensingInfo subscriptionStatus(String subscriptionStatus) {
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

 /**
   * Subscribed state
   * @return subscribedState
  **/
  @Schema(example = "One among: UNSUBSCRIBED, PARTIALLY_SUBSCRIBED, SUBSCRIBED", description = "Subscribed state")
  public String getSubscribedState() {
    return subscribedState;
  }

  /**
   * Takes the field's name so it can be chained like the other fluent methods; a null argument is
   * stored as given, so a null Boolean here is distinct from false.
   */
  public LicensingInfo isRegistered(Boolean isRegistered) {
    this.isRegistered = isRegistered;
    return this;
  }

   /**
   * Flag indicating the resource is registered for subscription or not
   * @return isRegistered
  **/
  @Schema(description = "Flag indicating the resource is registered for subscription or not")
  public Boolean isIsRegistered() {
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

  public LicensingInfo entitlements(Entitlements entitlements) {
    this.entitlements = entitlements;
    return this;
  }

   /**
   * Get entitlements
   * @return entitlements
  **/
  @Schema(description = "")
  public Entitlements getEntitlements() {
    return entitlements;
  }

  public void setEntitlements(Entitlements entitlements) {
    this.entitlements = entitlements;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same-reference check returns early and skips all nine field comparisons.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass is
    // never equal to a plain LicensingInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensingInfo licensingInfo = (LicensingInfo) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal; entitlements is compared through its own equals method.
    return Objects.equals(this.resourceType, licensingInfo.resourceType) &&
        Objects.equals(this.resourceId, licensingInfo.resourceId) &&
        Objects.equals(this.licensingMode, licensingInfo.licensingMode) &&
        Objects.equals(this.subscriptionStatus, licensingInfo.subscriptionStatus) &&
        Objects.equals(this.subscribedState, licensingInfo.subscribedState) &&
        Objects.equals(this.isRegistered, licensingInfo.isRegistered) &&
        Objects.equals(this.isSubscribed, licensingInfo.isSubscribed) &&
        Objects.equals(this.daysRemainingToSubscribe, licensingInfo.daysRemainingToSubscribe) &&
        Objects.equals(this.entitlements, licensingInfo.entitlements);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always produce the same
    // hash, which HashMap and HashSet rely on.
    return Objects.hash(resourceType, resourceId, licensingMode, subscriptionStatus, subscribedState, isRegistered, isSubscribed, daysRemainingToSubscribe, entitlements);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The result spans several lines: one "name: value" line per field, each indented four spaces,
    // and then a closing brace on its own line.
    sb.append("class LicensingInfo {\n");
    
    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    licensingMode: ").append(toIndentedString(licensingMode)).append("\n");
    sb.append("    subscriptionStatus: ").append(toIndentedString(subscriptionStatus)).append("\n");
    sb.append("    subscribedState: ").append(toIndentedString(subscribedState)).append("\n");
    sb.append("    isRegistered: ").append(toIndentedString(isRegistered)).append("\n");
    sb.append("    isSubscribed: ").append(toIndentedString(isSubscribed)).append("\n");
    sb.append("    daysRemainingToSubscribe: ").append(toIndentedString(daysRemainingToSubscribe)).append("\n");
    sb.append("    entitlements: ").append(toIndentedString(entitlements)).append("\n");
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
    // Indents nested output: a value whose toString is "A {\n  b\n}" becomes "A {\n      b\n
    // }", so its inner lines sit under the parent's field line; a null value prints as "null"
    // instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
