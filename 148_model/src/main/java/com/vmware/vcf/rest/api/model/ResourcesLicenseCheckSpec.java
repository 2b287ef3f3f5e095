/*
 * Requests a license check, either for an explicit list of resources or through the flag that
 * covers every domain. It is a mutable Gson bean with chained and plain setters over two nullable
 * fields. equals, hashCode and toString use both fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.licensekeys.LicenseCheckResource;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resources license check spec
 */
@Schema(description = "Resources license check spec")
public class ResourcesLicenseCheckSpec {
    @SerializedName("licenseCheckResources")
    private List<LicenseCheckResource> licenseCheckResources = null;

    @SerializedName("forAllDomains")
    private Boolean forAllDomains = null;

    public ResourcesLicenseCheckSpec licenseCheckResources(List<LicenseCheckResource> licenseCheckResources) {
        this.licenseCheckResources = licenseCheckResources;
        return this;
    }

    /**
     * Creates an ArrayList on first call, so adding two resources to a fresh spec gives a
     * two-element list in call order; duplicates are kept.
     */
    public ResourcesLicenseCheckSpec addLicenseCheckResourcesItem(LicenseCheckResource licenseCheckResourcesItem) {
        if (this.licenseCheckResources == null) {
            this.licenseCheckResources = new ArrayList<LicenseCheckResource>();
        }
        this.licenseCheckResources.add(licenseCheckResourcesItem);
        return this;
    }

   /**
     * A list of resources for which license check needs to be performed
     *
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
     *
     * @return forAllDomains
    **/
      @Schema(description = "Value that defines whether to get license check for all domains or not")
    public Boolean isForAllDomains() {
        // Returns the wrapper, so unboxing an unset flag throws NullPointerException.
        return forAllDomains;
    }

    public void setForAllDomains(Boolean forAllDomains) {
        this.forAllDomains = forAllDomains;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourcesLicenseCheckSpec resourcesLicenseCheckSpec = (ResourcesLicenseCheckSpec) o;
        // An unset list and an empty list compare unequal, since Objects.equals(null, emptyList)
        // is false.
        return Objects.equals(this.licenseCheckResources, resourcesLicenseCheckSpec.licenseCheckResources) &&
                Objects.equals(this.forAllDomains, resourcesLicenseCheckSpec.forAllDomains);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal specs in the same hash
        // bucket.
        return Objects.hash(licenseCheckResources, forAllDomains);
    }


    @java.lang.Override
    public java.lang.String toString() {

        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class ResourcesLicenseCheckSpec {\n");

        sb.append("    licenseCheckResources: ").append(toIndentedString(licenseCheckResources)).append("\n");
        sb.append("    forAllDomains: ").append(toIndentedString(forAllDomains)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces so list contents nest under their field
        // name.
        return o.toString().replace("\n", "\n    ");
    }

}
