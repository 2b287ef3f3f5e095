/*
 * Identifies a VSP cluster by an SDDC Manager ID, the FQDN used to reach its APIs, a cluster
 * instance ID and a type string, all plain strings mapped to JSON keys by Gson. Values are set
 * either through the chaining methods, which return this so calls can be strung together, or
 * through the setters. The equals and hashCode methods cover all four fields, and toString lists
 * them in the order they are declared.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a VSP cluster reference
 */
@Schema(description = "Represents a VSP cluster reference")

public class VspClusterReference {
  /**
   * The schema marks this field as required, but the object accepts null here like every other
   * field.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("platformFqdn")
  private String platformFqdn = null;

  @SerializedName("vspClusterId")
  private String vspClusterId = null;

  /**
   * The type is an unconstrained string rather than an enum, so Gson stores any string value from
   * the JSON as it is.
   */
  @SerializedName("type")
  private String type = null;

  /**
   * In the chaining form, new VspClusterReference().id(a).type(b) sets two fields and leaves the
   * other two null.
   */
  public VspClusterReference id(String id) {
    this.id = id;
    return this;
  }

  /**
   * SDDC Manager ID of the VSP cluster
   * @return id
   **/
  @Schema(required = true, description = "SDDC Manager ID of the VSP cluster")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VspClusterReference platformFqdn(String platformFqdn) {
    this.platformFqdn = platformFqdn;
    return this;
  }

  /**
   * The FQDN used to access the VSP Cluster APIs
   * @return platformFqdn
   **/
  @Schema(description = "The FQDN used to access the VSP Cluster APIs")

  public String getPlatformFqdn() {
    return platformFqdn;
  }

  public void setPlatformFqdn(String platformFqdn) {
    this.platformFqdn = platformFqdn;
  }

  public VspClusterReference vspClusterId(String vspClusterId) {
    this.vspClusterId = vspClusterId;
    return this;
  }

  /**
   * VSP cluster instance ID
   * @return vspClusterId
   **/
  @Schema(description = "VSP cluster instance ID")

  public String getVspClusterId() {
    return vspClusterId;
  }

  public void setVspClusterId(String vspClusterId) {
    this.vspClusterId = vspClusterId;
  }

  public VspClusterReference type(String type) {
    this.type = type;
    return this;
  }

  /**
   * The type of VSP cluster
   * @return type
   **/
  @Schema(description = "The type of VSP cluster")

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of any subclass is unequal to this class, even when all
    // four fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VspClusterReference vspClusterReference = (VspClusterReference) o;
    return Objects.equals(this.id, vspClusterReference.id) &&
        Objects.equals(this.platformFqdn, vspClusterReference.platformFqdn) &&
        Objects.equals(this.vspClusterId, vspClusterReference.vspClusterId) &&
        Objects.equals(this.type, vspClusterReference.type);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so a reference with all four fields unset still hashes
    // without error.
    return Objects.hash(id, platformFqdn, vspClusterId, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VspClusterReference {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    platformFqdn: ").append(toIndentedString(platformFqdn)).append("\n");
    sb.append("    vspClusterId: ").append(toIndentedString(vspClusterId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // Line breaks inside a field value gain four spaces of indent, so a value spanning two lines
    // prints its second line further in than the field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
