/*
 * Wraps a list of ResourceLicensingInfo entries as a Gson and Swagger bean whose single property
 * is marked required in the schema. The list starts empty and can be grown one item at a time or
 * replaced whole. equals, hashCode and toString all delegate to that list.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.licensekeys.ResourceLicensingInfo;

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
    // Keeps the caller's list reference rather than a copy, so changes made through either
    // reference are seen by both. The setter and the list returned by the getter behave the same
    // way.
    this.resourceLicensingInfos = resourceLicensingInfos;
    return this;
  }

  public LicensingSpec addResourceLicensingInfosItem(ResourceLicensingInfo resourceLicensingInfosItem) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensingSpec licensingSpec = (LicensingSpec) o;
    // List equality is checked element by element in order, so the same entries in a different
    // order are not equal.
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
    
    // The list's own toString is indented by toIndentedString so that any multi-line entries nest
    // under the label.
    sb.append("    resourceLicensingInfos: ").append(toIndentedString(resourceLicensingInfos)).append("\n");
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
