/*
 * Represents one license key and its details: id, key text, product type, description, version, an
 * unlimited flag, edition, capacity unit, minimum core count, a feature list, and nested usage and
 * validity objects from the licensekeys package. Gson fills the fields from the JSON keys of the
 * same names, writing the fields directly. Most fields have only getters, so their values arrive
 * through deserialization. Usage and validity also have chaining methods and setters. equals and
 * hashCode use all twelve fields, including the nested objects and the list, and toString prints
 * each field on its own line.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.licensekeys.LicenseKeyUsage;
import com.vmware.vcf.rest.api.model.v1.licensekeys.LicenseKeyValidity;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Defines a license key and its attributes.
 */
@Schema(description = "Defines a license key and its attributes")
public class LicenseKey {

    /**
     * The id and the key are separate fields, and equals needs both to match along with every
     * other field.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("productType")
    private String productType = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("productVersion")
    private String productVersion = null;

    /**
     * A boxed Boolean: null means no value was given, and isIsUnlimited returns that null as is,
     * so unboxing it into a boolean throws NullPointerException.
     */
    @SerializedName("isUnlimited")
    private Boolean isUnlimited = null;

    @SerializedName("licenseKeyUsage")
    private LicenseKeyUsage licenseKeyUsage = null;

    @SerializedName("licenseKeyValidity")
    private LicenseKeyValidity licenseKeyValidity = null;

    /**
     * Starts as null, not an empty list, and equals treats null and an empty list as different.
     */
    @SerializedName("features")
    private List<String> features = null;

    @SerializedName("licenseEdition")
    private String licenseEdition = null;

    @SerializedName("licenseUnit")
    private String licenseUnit = null;

    /**
     * Boxed so that a missing value stays null instead of reading as 0.
     */
    @SerializedName("minimumCore")
    private Integer minimumCore = null;

    /**
     * The ID of the license key
     *
     * @return id
     */

    @Schema(description = "The ID of the license key")
    public String getId() {
        return id;
    }


    /**
     * The 29 alpha numeric character license key with hyphens
     *
     * @return key
     */
    @Schema(example = "XX0XX-XX0XX-XX0XX-XX0XX-XX0XX ", required = true, description = "The 29 alpha numeric character license key with hyphens")
    public String getKey() {
        return key;
    }


    @Schema(example = "One among: VCENTER, VSAN, ESXI, NSXT, WCP", required = true, description = "The type of the product to which the license key is applicable")
    public String getProductType() {
        return productType;
    }


    @Schema(required = true, description = "Description of the license key given by user")
    public String getDescription() {
        return description;
    }


    @Schema(description = "Product version")
    public String getProductVersion() {
        return productVersion;
    }


    @Schema(description = "Indicates if the license key has unlimited usage")
    public Boolean isIsUnlimited() {
        return isUnlimited;
    }


    /**
     * Usage and validity are the only fields with chaining methods and setters; this one stores
     * the object and returns this.
     */
    public LicenseKey licenseKeyUsage(LicenseKeyUsage licenseKeyUsage) {
        this.licenseKeyUsage = licenseKeyUsage;
        return this;
    }

    /**
     * Get licenseKeyUsage
     *
     * @return licenseKeyUsage
     */

    @Schema(description = "")
    public LicenseKeyUsage getLicenseKeyUsage() {
        return licenseKeyUsage;
    }

    public void setLicenseKeyUsage(LicenseKeyUsage licenseKeyUsage) {
        this.licenseKeyUsage = licenseKeyUsage;
    }

    /**
     * Stores the validity object without copying it, so later changes to that object show up in
     * this key's equals and toString.
     */
    public LicenseKey licenseKeyValidity(LicenseKeyValidity licenseKeyValidity) {
        this.licenseKeyValidity = licenseKeyValidity;
        return this;
    }

    /**
     * Get licenseKeyValidity
     *
     * @return licenseKeyValidity
     */

    @Schema(description = "")
    public LicenseKeyValidity getLicenseKeyValidity() {
        return licenseKeyValidity;
    }

    public void setLicenseKeyValidity(LicenseKeyValidity licenseKeyValidity) {
        this.licenseKeyValidity = licenseKeyValidity;
    }

    /**
     * Get features
     *
     * @return features
     */

    @Schema(description = "License key features")
    public List<String> getFeatures() {
        // Returns the stored list itself, not a copy, so a caller that changes it also changes
        // this object's equals, hashCode and toString results.
        return features;
    }


    @Schema(description = "License key edition")
    public String getLicenseEdition() {
        return licenseEdition;
    }


    @Schema(description = "License capacity unit")
    public String getLicenseUnit() {
        return licenseUnit;
    }


    /**
     * The minimum number of core licenses required per CPU, when license unit is cpu core
     *
     * @return minimumCore
     */

    @Schema(description = "The minimum number of core licenses required per CPU, when license unit is cpu core")
    public Integer getMinimumCore() {
        return minimumCore;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // The getClass check means an instance of a subclass never equals a plain LicenseKey.
            return false;
        }
        LicenseKey licenseKey = (LicenseKey) o;
        // features is compared with List.equals, which needs the same elements in the same order,
        // so [a, b] and [b, a] differ; the nested objects use their own equals.
        return Objects.equals(id, licenseKey.id)
                && Objects.equals(key, licenseKey.key)
                && Objects.equals(productType, licenseKey.productType)
                && Objects.equals(description, licenseKey.description)
                && Objects.equals(productVersion, licenseKey.productVersion)
                && Objects.equals(isUnlimited, licenseKey.isUnlimited)
                && Objects.equals(licenseKeyUsage, licenseKey.licenseKeyUsage)
                && Objects.equals(licenseKeyValidity, licenseKey.licenseKeyValidity)
                && Objects.equals(features, licenseKey.features)
                && Objects.equals(licenseEdition, licenseKey.licenseEdition)
                && Objects.equals(licenseUnit, licenseKey.licenseUnit)
                && Objects.equals(minimumCore, licenseKey.minimumCore);
    }

    @Override
    public int hashCode() {
        // Because the feature list is hashed by content, changing it after this key is stored in a
        // hash-based set or map leaves the entry under a stale hash.
        return Objects.hash(id, key, productType, description, productVersion, isUnlimited, licenseKeyUsage,
                licenseKeyValidity, features, licenseEdition, licenseUnit, minimumCore);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class LicenseKey {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    productType: ").append(toIndentedString(productType)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    productVersion: ").append(toIndentedString(productVersion)).append("\n");
        sb.append("    isUnlimited: ").append(toIndentedString(isUnlimited)).append("\n");
        // The nested usage and validity objects print through their own toString, and
        // toIndentedString shifts their inner lines four spaces right.
        sb.append("    licenseKeyUsage: ").append(toIndentedString(licenseKeyUsage)).append("\n");
        sb.append("    licenseKeyValidity: ").append(toIndentedString(licenseKeyValidity)).append("\n");
        // A null list prints as the word null, and a list prints through its own toString.
        sb.append("    features: ").append(toIndentedString(features)).append("\n");
        sb.append("    licenseEdition: ").append(toIndentedString(licenseEdition)).append("\n");
        sb.append("    licenseUnit: ").append(toIndentedString(licenseUnit)).append("\n");
        sb.append("    minimumCore: ").append(toIndentedString(minimumCore)).append("\n");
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
        // Indents each line after the first by four spaces so that nested output lines up under
        // the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
