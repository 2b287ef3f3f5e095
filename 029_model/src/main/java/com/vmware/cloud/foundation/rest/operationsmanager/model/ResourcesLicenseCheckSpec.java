/*
 * Holds a license check request: the resources to check and a flag for whether the check covers
 * all domains. Gson maps each field to the JSON key named in its annotation. Callers fill it
 * through the chaining methods or the setters. equals, hashCode and toString then compare, hash
 * and print both fields together.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resources license check spec
 */
@Schema(description="Resources license check spec")
public class ResourcesLicenseCheckSpec {
  
  /**
   * Stays null until a whole list is assigned or the first item is added.
   */
  @SerializedName("licenseCheckResources")
  private List<LicenseCheckResource> licenseCheckResources = null;

  /**
   * Boxed, so it has three states: true, false, or null when unset. Unboxing the result of
   * isForAllDomains directly throws NullPointerException when the flag is null.
   */
  @SerializedName("forAllDomains")
  private Boolean forAllDomains = null;

  /**
   * Stores the caller's list reference, not a copy. Later addLicenseCheckResourcesItem calls
   * append to that same list, and a fixed-size list such as one from List.of makes them throw.
   */
  public ResourcesLicenseCheckSpec licenseCheckResources(List<LicenseCheckResource> licenseCheckResources) {
    this.licenseCheckResources = licenseCheckResources;
    return this;
  }

  public ResourcesLicenseCheckSpec addLicenseCheckResourcesItem(LicenseCheckResource licenseCheckResourcesItem) {
    // Allocates the list on first add. For example, two adds on a fresh spec leave an ArrayList of
    // size 2.
    if (this.licenseCheckResources == null) {
      this.licenseCheckResources = new ArrayList<LicenseCheckResource>();
    }
    this.licenseCheckResources.add(licenseCheckResourcesItem);
    return this;
  }

   /**
   * A list of resources for which license check needs to be performed
   * @return licenseCheckResources
  **/
  @Schema(description = "A list of resources for which license check needs to be performed")
  public List<LicenseCheckResource> getLicenseCheckResources() {
    return licenseCheckResources;
  }

  public void setLicenseCheckResources(List<LicenseCheckResource> licenseCheckResources) {
    this.licenseCheckResources = licenseCheckResources;
  }

  public ResourcesLicenseCheckSpec forAllDomains(Boolean forAllDomains) {
    this.forAllDomains = forAllDomains;
    return this;
  }

   /**
   * Value that defines whether to get license check for all domains or not
   * @return forAllDomains
  **/
  @Schema(description = "Value that defines whether to get license check for all domains or not")
  public Boolean isForAllDomains() {
    return forAllDomains;
  }

  public void setForAllDomains(Boolean forAllDomains) {
    this.forAllDomains = forAllDomains;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourcesLicenseCheckSpec resourcesLicenseCheckSpec = (ResourcesLicenseCheckSpec) o;
    // Objects.equals treats two nulls as equal. List equality compares items in order.
    return Objects.equals(this.licenseCheckResources, resourcesLicenseCheckSpec.licenseCheckResources) &&
        Objects.equals(this.forAllDomains, resourcesLicenseCheckSpec.forAllDomains);
  }

  @Override
  public int hashCode() {
    return Objects.hash(licenseCheckResources, forAllDomains);
  }


  @Override
  public String toString() {

    return "class ResourcesLicenseCheckSpec {\n" +
        "    licenseCheckResources: " + toIndentedString(licenseCheckResources) + "\n" +
        "    forAllDomains: " + toIndentedString(forAllDomains) + "\n" +
        "}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a nested multi-line toString sits one level under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
