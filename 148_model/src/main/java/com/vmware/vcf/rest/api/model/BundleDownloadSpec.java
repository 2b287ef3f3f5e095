/*
 * Holds the three options of a bundle download request, mapped to JSON by Gson and documented by
 * @Schema. It follows the same pattern of fluent setters returning this, void setters and plain
 * getters, with equals, hashCode and toString covering all three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Bundle Download Specification. This specification gets used in the Bundle Download API
 */
@Schema(description = "Bundle Download Specification. This specification gets used in the Bundle Download API")

public class BundleDownloadSpec  {
  /**
   * Kept as a plain String and never parsed here, so a malformed or empty timestamp is stored and
   * serialized unchanged.
   */
  @SerializedName("scheduledTimestamp")
  private String scheduledTimestamp = null;

  /**
   * Like the other two fields, this one starts as null, so isDownloadNow returns null rather than
   * false until a value is set. Under Gson's default settings, an unset flag is left out of the
   * JSON.
   */
  @SerializedName("downloadNow")
  private Boolean downloadNow = null;

  @SerializedName("cancelNow")
  private Boolean cancelNow = null;

  public BundleDownloadSpec scheduledTimestamp(String scheduledTimestamp) {
    this.scheduledTimestamp = scheduledTimestamp;
    return this;
  }

   /**
   * Bundle Download Scheduled Time
   * @return scheduledTimestamp
  **/
      @Schema(example = "2025-01-24T10:00:00Z", description = "Bundle Download Scheduled Time")  public String getScheduledTimestamp() {
    return scheduledTimestamp;
  }

  public void setScheduledTimestamp(String scheduledTimestamp) {
    this.scheduledTimestamp = scheduledTimestamp;
  }

  /**
   * The flags are stored independently, and none of the precedence stated in the getter
   * descriptions is applied here: downloadNow, cancelNow and scheduledTimestamp can all be set
   * together and are kept as given.
   */
  public BundleDownloadSpec downloadNow(Boolean downloadNow) {
    this.downloadNow = downloadNow;
    return this;
  }

   /**
   * Flag for enabling Download Now. If true, scheduledTimestamp is ignored
   * @return downloadNow
  **/
      @Schema(description = "Flag for enabling Download Now. If true, scheduledTimestamp is ignored")  public Boolean isDownloadNow() {
    return downloadNow;
  }

  public void setDownloadNow(Boolean downloadNow) {
    this.downloadNow = downloadNow;
  }

  public BundleDownloadSpec cancelNow(Boolean cancelNow) {
    this.cancelNow = cancelNow;
    return this;
  }

   /**
   * Flag for cancelling the download. If true, scheduledTimestamp/downloadNow is ignored
   * @return cancelNow
  **/
      @Schema(description = "Flag for cancelling the download. If true, scheduledTimestamp/downloadNow is ignored")  public Boolean isCancelNow() {
    return cancelNow;
  }

  public void setCancelNow(Boolean cancelNow) {
    this.cancelNow = cancelNow;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass limits equality to this exact class, and Objects.equals lets a null flag match only
    // another null, so downloadNow null and downloadNow false are unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BundleDownloadSpec bundleDownloadSpec = (BundleDownloadSpec) o;
    return Objects.equals(this.scheduledTimestamp, bundleDownloadSpec.scheduledTimestamp) &&
        Objects.equals(this.downloadNow, bundleDownloadSpec.downloadNow) &&
        Objects.equals(this.cancelNow, bundleDownloadSpec.cancelNow);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal specs produce equal codes.
    return Objects.hash(scheduledTimestamp, downloadNow, cancelNow);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BundleDownloadSpec {\n");
    
    sb.append("    scheduledTimestamp: ").append(toIndentedString(scheduledTimestamp)).append("\n");
    sb.append("    downloadNow: ").append(toIndentedString(downloadNow)).append("\n");
    sb.append("    cancelNow: ").append(toIndentedString(cancelNow)).append("\n");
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
    // Null prints as the text null. Any line break inside a value, such as one in a
    // scheduledTimestamp string, is followed by four spaces so the printed block stays aligned.
    return o.toString().replace("\n", "\n    ");
  }

}
