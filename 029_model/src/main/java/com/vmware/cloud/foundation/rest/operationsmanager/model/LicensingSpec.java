/*
 * Wraps a list of per-resource licensing entries for JSON exchange through Gson under the key
 * resourceLicensingInfos. The list starts empty and can be replaced whole by the setter or fluent
 * method, or grown one item at a time; equals, hashCode and toString all delegate to it.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * License Information of resources
 */
@Schema(description = "License Information of resources")

public class LicensingSpec {
  @SerializedName("resourceLicensingInfos")
  private List<ResourceLicensingInfo> resourceLicensingInfos = new ArrayList<>();

  public LicensingSpec resourceLicensingInfos(List<ResourceLicensingInfo> resourceLicensingInfos) {
    // Keeps the caller's list itself, not a copy: later adds write into that list, and an
    // unmodifiable list makes them throw UnsupportedOperationException.
    this.resourceLicensingInfos = resourceLicensingInfos;
    return this;
  }

  public LicensingSpec addResourceLicensingInfosItem(ResourceLicensingInfo resourceLicensingInfosItem) {
    // Has no null guard, so once the list has been set to null this call throws
    // NullPointerException.
    this.resourceLicensingInfos.add(resourceLicensingInfosItem);
    return this;
  }

   /**
   * List of LicensingInfos of resources
   * @return resourceLicensingInfos
  **/
  @Schema(required = true, description = "List of LicensingInfos of resources")
  public List<ResourceLicensingInfo> getResourceLicensingInfos() {
    return resourceLicensingInfos;
  }

  public void setResourceLicensingInfos(List<ResourceLicensingInfo> resourceLicensingInfos) {
    this.resourceLicensingInfos = resourceLicensingInfos;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensingSpec licensingSpec = (LicensingSpec) o;
    // List equality depends on order, so the same entries in a different order make two specs
    // unequal.
    return Objects.equals(this.resourceLicensingInfos, licensingSpec.resourceLicensingInfos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resourceLicensingInfos);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LicensingSpec {\n");
    
    sb.append("    resourceLicensingInfos: ").append(toIndentedString(resourceLicensingInfos)).append("\n");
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
