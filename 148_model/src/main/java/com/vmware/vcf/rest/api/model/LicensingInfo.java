/*
 * Holds the licensing state of one resource as a mutable bean that Gson maps to and from JSON
 * using the SerializedName keys, while the Swagger Schema annotations describe each property for
 * the API docs. Callers fill it through chained fluent methods, each of which returns this, or
 * through plain setters. equals, hashCode and toString all cover the same nine fields, so adding a
 * field means updating all three to keep them consistent.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.licenses.Entitlements;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Licensing information of the resource
 */
@Schema(description = "Licensing information of the resource")
public class LicensingInfo {

  /**
   * Every field starts as null, so a property that is never set or is absent from the JSON stays
   * null, and toString prints it as the word null. The JSON key is the SerializedName string, not
   * the Java field name, so renaming a field keeps the wire format only if the annotation is left
   * unchanged.
   */
  @SerializedName("resourceType")
  private String resourceType = null;

  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("licensingMode")
  private String licensingMode = null;

  @SerializedName("subscriptionStatus")
  private String subscriptionStatus = null;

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
   * Fluent twin of setResourceType: it stores the value and returns this so that calls chain, as
   * in new LicensingInfo().resourceType("SYSTEM").licensingMode("SUBSCRIPTION").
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
    // The value is a plain String, so the choices listed in the Schema example are not enforced
    // here. Any text, including null, is stored and returned unchanged.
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
    // May be null. Only resourceType is marked required, and that flag shapes the generated
    // schema, not the behaviour of this getter.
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
    // No method of this class assigns subscribedState, so it keeps its null start unless Gson
    // fills the field while reading JSON.
    return subscribedState;
  }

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
    // Returns the boxed Boolean, so the result can be null as well as true or false. Unboxing it
    // into a boolean without a null check throws NullPointerException.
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
    // As with subscribedState, this class offers no method that assigns isSubscribed or
    // daysRemainingToSubscribe. Their values therefore come in only through Gson populating the
    // fields.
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass instead of instanceof means a subclass instance is never equal to a
    // plain LicensingInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensingInfo licensingInfo = (LicensingInfo) o;
    // Objects.equals treats two nulls as equal, so two fresh objects with nothing set compare
    // equal. entitlements is compared through its own equals.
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
    // Hashes the same nine fields that equals compares, so equal objects give equal hash codes.
    // Changing a field after the object is stored in a HashSet, or used as a HashMap key, changes
    // its hash and leaves the entry unreachable.
    return Objects.hash(resourceType, resourceId, licensingMode, subscriptionStatus, subscribedState, isRegistered, isSubscribed, daysRemainingToSubscribe, entitlements);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is a header line, then one line per field indented by four spaces, then a closing
    // brace.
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline in a nested value's text becomes a newline followed by four spaces, so a
    // multi-line value lines up under its field. For example, text "a", newline, "b" becomes "a",
    // newline, four spaces, "b". The first line gets no extra indent because it follows the label
    // on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
