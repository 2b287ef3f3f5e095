/*
 * Carries the two settings for certificate auto-renewal, an on/off value and the daily trigger
 * start time, as a Gson-mapped JSON body. Both are plain strings set through chained methods or
 * setters. Neither is parsed or checked here, so a value such as "02:30", or a misspelled flag, is
 * stored and sent exactly as given.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Represents resource certificate(s) update spec")
public class ResourceCertificatesUpdateSpec {
  /**
   * Marked required in the getter's schema, but it still starts as null. A spec built without
   * calling autoRenew or setAutoRenew carries null.
   */
  @SerializedName("autoRenew")
  private String autoRenew = null;

  /**
   * Kept as text rather than a time type. The HH:mm rule in the getter's schema is not enforced
   * here.
   */
  @SerializedName("autoRenewTriggerTimeWindow")
  private String autoRenewTriggerTimeWindow = null;

  public ResourceCertificatesUpdateSpec autoRenew(String autoRenew) {
    this.autoRenew = autoRenew;
    return this;
  }

  @Schema(example = "One among: ENABLE, DISABLE",
          required = true, description = "Represents the auto-renew configuration")
  public String getAutoRenew() {
    return autoRenew;
  }

  public void setAutoRenew(String autoRenew) {
    this.autoRenew = autoRenew;
  }

  public ResourceCertificatesUpdateSpec autoRenewTriggerTimeWindow(String autoRenewTriggerTimeWindow) {
    this.autoRenewTriggerTimeWindow = autoRenewTriggerTimeWindow;
    return this;
  }

  @Schema(description = "Represents the starting time of the 1-hour time window during which "
          + "auto-renewal triggers every day. Time should be given in 24-hour format as HH:mm. "
          + "Note that the auto-renewal will trigger at the specified time or up to an hour later, "
          + "considering factors such as daylight saving time.")
  public String getAutoRenewTriggerTimeWindow() {
    return autoRenewTriggerTimeWindow;
  }

  public void setAutoRenewTriggerTimeWindow(String autoRenewTriggerTimeWindow) {
    this.autoRenewTriggerTimeWindow = autoRenewTriggerTimeWindow;
  }

  /**
   * Equal only for exactly the same class with both strings matching through Objects.equals.
   * Because the comparison is case-sensitive, "ENABLE" and "enable" differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceCertificatesUpdateSpec resourceCertificatesUpdateSpec =
            (ResourceCertificatesUpdateSpec) o;
    return Objects.equals(this.autoRenew, resourceCertificatesUpdateSpec.autoRenew) &&
            Objects.equals(this.autoRenewTriggerTimeWindow,
                    resourceCertificatesUpdateSpec.autoRenewTriggerTimeWindow);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal specs hash alike.
    return Objects.hash(autoRenew, autoRenewTriggerTimeWindow);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceCertificatesUpdateSpec {\n");

    sb.append("    autoRenew: ").append(toIndentedString(autoRenew)).append("\n");
    sb.append("    autoRenewTriggerTimeWindow: ").append(toIndentedString(autoRenewTriggerTimeWindow)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
