package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents resource certificate(s) update spec
 */
@Schema(description="Represents resource certificate(s) update spec")

public class ResourceCertificatesUpdateSpec   {
  /**
   * Both fields are plain strings. No check here limits autoRenew to ENABLE or DISABLE, or
   * requires the time window to be HH:mm.
   */
  @SerializedName("autoRenew")
  private String autoRenew = null;

  /**
   * Can stay null even though autoRenew is marked required in the schema. That flag only documents
   * the API and is not enforced in this class.
   */
  @SerializedName("autoRenewTriggerTimeWindow")
  private String autoRenewTriggerTimeWindow = null;

  public ResourceCertificatesUpdateSpec autoRenew(String autoRenew) {
    this.autoRenew = autoRenew;
    return this;
  }

   /**
   * Represents the auto-renew configuration
   * @return autoRenew
  **/
  @Schema(example = "One among: ENABLE, DISABLE", required = true, description = "Represents the auto-renew configuration")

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

   /**
   * Represents the starting time of the 1-hour time window during which auto-renewal triggers every day. Time should be given in 24-hour format as HH:mm. Note that the auto-renewal will trigger at the specified time or up to an hour later, considering factors such as daylight saving time.
   * @return autoRenewTriggerTimeWindow
  **/
  @Schema(description = "Represents the starting time of the 1-hour time window during which auto-renewal triggers every day. Time should be given in 24-hour format as HH:mm. Note that the auto-renewal will trigger at the specified time or up to an hour later, considering factors such as daylight saving time.")

  public String getAutoRenewTriggerTimeWindow() {
    return autoRenewTriggerTimeWindow;
  }

  public void setAutoRenewTriggerTimeWindow(String autoRenewTriggerTimeWindow) {
    this.autoRenewTriggerTimeWindow = autoRenewTriggerTimeWindow;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps equals symmetric between this class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceCertificatesUpdateSpec resourceCertificatesUpdateSpec = (ResourceCertificatesUpdateSpec) o;
    return Objects.equals(this.autoRenew, resourceCertificatesUpdateSpec.autoRenew) &&
        Objects.equals(this.autoRenewTriggerTimeWindow, resourceCertificatesUpdateSpec.autoRenewTriggerTimeWindow);
  }

  @Override
  public int hashCode() {
    // Covers the same two fields as equals. A spec with both fields null still hashes
    // consistently.
    return Objects.hash(autoRenew, autoRenewTriggerTimeWindow);
  }


  @Override
  public String toString()  {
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nested lines are shifted by four spaces to match the field indent used in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
