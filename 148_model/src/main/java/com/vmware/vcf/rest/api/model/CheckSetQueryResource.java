/*
 * Names one resource for a check-set query by its type, an optional ID and an optional target
 * version, all as strings that Gson maps to the JSON keys in the SerializedName annotations.
 * Fluent methods set a field and return the same object for chaining, while plain getters and
 * setters read and write the same fields. Equality and hashing use all three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Resource input to query check-sets for
 */
@Schema(description = "Resource input to query check-sets for")


public class CheckSetQueryResource {
  /**
   * Only the type is flagged required in the Schema annotations, and nothing in this class checks
   * that flag. Every field can therefore be null after construction, or after Gson reads JSON that
   * lacks the key.
   */
  @SerializedName("resourceType")
  private String resourceType = null;

  @SerializedName("resourceId")
  private String resourceId = null;

  /**
   * Kept as an opaque string; this class neither parses nor compares versions, so any ordering of
   * versions is left to the caller.
   */
  @SerializedName("resourceTargetVersion")
  private String resourceTargetVersion = null;

  public CheckSetQueryResource resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

   /**
   * Type of the resource
   * @return resourceType
  **/
  @Schema(example = "VCENTER", required = true, description = "Type of the resource")
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public CheckSetQueryResource resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * UUID of the resource, if used adds additional filtering
   * @return resourceId
  **/
  @Schema(example = "187f6468-f9e0-45f5-8d34-b28efc1e7a36", description = "UUID of the resource, if used adds additional filtering")
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public CheckSetQueryResource resourceTargetVersion(String resourceTargetVersion) {
    this.resourceTargetVersion = resourceTargetVersion;
    return this;
  }

   /**
   * Upgrade target version for the resources
   * @return resourceTargetVersion
  **/
  @Schema(example = "3.0.0-123456", description = "Upgrade target version for the resources")
  public String getResourceTargetVersion() {
    return resourceTargetVersion;
  }

  public void setResourceTargetVersion(String resourceTargetVersion) {
    this.resourceTargetVersion = resourceTargetVersion;
  }


  /**
   * A query with a resource ID and one without are unequal even when type and target version
   * match, because under Objects.equals a null ID only equals another null ID.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckSetQueryResource checkSetQueryResource = (CheckSetQueryResource) o;
    return Objects.equals(this.resourceType, checkSetQueryResource.resourceType) &&
            Objects.equals(this.resourceId, checkSetQueryResource.resourceId) &&
            Objects.equals(this.resourceTargetVersion, checkSetQueryResource.resourceTargetVersion);
  }

  /**
   * Hashes the same fields that equals compares. With only resourceType set to a string s, the
   * result is (31 + s.hashCode()) * 961.
   */
  @Override
  public int hashCode() {
    return Objects.hash(resourceType, resourceId, resourceTargetVersion);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckSetQueryResource {\n");

    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    resourceTargetVersion: ").append(toIndentedString(resourceTargetVersion)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
