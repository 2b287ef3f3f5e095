/*
 * Holds one link aggregation group of a vSphere distributed switch as five nullable fields, which
 * Gson maps to and from the JSON keys named in each @SerializedName. Each field can be set through
 * a fluent method that returns this, so calls can be chained, or through a plain setter, and
 * neither checks the value. equals, hashCode and toString all read the same five fields, so a new
 * field has to be added to all three to keep equal objects hashing alike.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * vSphere distributed switch LAG
 */
@Schema(description = "vSphere distributed switch LAG")
public class Lag {

  @SerializedName("name")
  private String name = null;

  /**
   * A boxed Integer, so a missing JSON key leaves this null rather than 0; code that unboxes it to
   * int gets a NullPointerException when it is unset.
   */
  @SerializedName("uplinksCount")
  private Integer uplinksCount = null;

  @SerializedName("lacpMode")
  private String lacpMode = null;

  @SerializedName("loadBalancingMode")
  private String loadBalancingMode = null;

  @SerializedName("lacpTimeoutMode")
  private String lacpTimeoutMode = null;

  /**
   * Stores the value and returns this, so a whole LAG can be built in one expression, e.g. new
   * Lag().name("lag1").uplinksCount(2) yields a two-uplink LAG with the other three fields still
   * null.
   */
  public Lag name(String name) {
    this.name = name;
    return this;
  }

   /**
   * LAG name
   * @return name
  **/
  @Schema(description = "LAG name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Lag uplinksCount(Integer uplinksCount) {
    this.uplinksCount = uplinksCount;
    return this;
  }

   /**
   * Number of uplinks/ports in this LAG
   * @return uplinksCount
  **/
  @Schema(description = "Number of uplinks/ports in this LAG")
  public Integer getUplinksCount() {
    return uplinksCount;
  }

  public void setUplinksCount(Integer uplinksCount) {
    this.uplinksCount = uplinksCount;
  }

  public Lag lacpMode(String lacpMode) {
    this.lacpMode = lacpMode;
    return this;
  }

   /**
   * LACP mode of this LAG
   * @return lacpMode
  **/
  @Schema(description = "LACP mode of this LAG")
  public String getLacpMode() {
    return lacpMode;
  }

  public void setLacpMode(String lacpMode) {
    this.lacpMode = lacpMode;
  }

  public Lag loadBalancingMode(String loadBalancingMode) {
    this.loadBalancingMode = loadBalancingMode;
    return this;
  }

   /**
   * Load balancing mode of this LAG
   * @return loadBalancingMode
  **/
  @Schema(description = "Load balancing mode of this LAG")
  public String getLoadBalancingMode() {
    return loadBalancingMode;
  }

  public void setLoadBalancingMode(String loadBalancingMode) {
    this.loadBalancingMode = loadBalancingMode;
  }

  public Lag lacpTimeoutMode(String lacpTimeoutMode) {
    this.lacpTimeoutMode = lacpTimeoutMode;
    return this;
  }

   /**
   * LACP timeout mode of this LAG
   * @return lacpTimeoutMode
  **/
  @Schema(description = "LACP timeout mode of this LAG")
  public String getLacpTimeoutMode() {
    return lacpTimeoutMode;
  }

  public void setLacpTimeoutMode(String lacpTimeoutMode) {
    this.lacpTimeoutMode = lacpTimeoutMode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The check uses getClass rather than instanceof, so an instance of a subclass never equals a
    // plain Lag, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Lag lag = (Lag) o;
    // Objects.equals treats two nulls as equal, so two freshly built Lag objects with nothing set
    // compare equal.
    return Objects.equals(this.name, lag.name) &&
        Objects.equals(this.uplinksCount, lag.uplinksCount) &&
        Objects.equals(this.lacpMode, lag.lacpMode) &&
        Objects.equals(this.loadBalancingMode, lag.loadBalancingMode) &&
        Objects.equals(this.lacpTimeoutMode, lag.lacpTimeoutMode);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so any two equal objects get the same hash
    // code.
    return Objects.hash(name, uplinksCount, lacpMode, loadBalancingMode, lacpTimeoutMode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Lag {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uplinksCount: ").append(toIndentedString(uplinksCount)).append("\n");
    sb.append("    lacpMode: ").append(toIndentedString(lacpMode)).append("\n");
    sb.append("    loadBalancingMode: ").append(toIndentedString(loadBalancingMode)).append("\n");
    sb.append("    lacpTimeoutMode: ").append(toIndentedString(lacpTimeoutMode)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line nested value lines up
    // under its field label; e.g. "a\nb" becomes "a\n    b", and null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
