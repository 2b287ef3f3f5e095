/*
 * Carries a product type plus an optional minimum and maximum version that bound where a
 * configuration drift applies. It is a Gson-mapped bean documented through @Schema. Each field has
 * a fluent writer that returns this and a void setter, and both write the same field. Versions are
 * kept as opaque strings with no parsing or range check here, so any comparison of them happens in
 * the calling code.
 */
package com.vmware.cloud.foundation.rest.configreconciler.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Internal model used to describing Configuration Drift applicability for a Product
 **/
@Schema(description = "Internal model used to describing Configuration Drift applicability for a Product")

public class VersionApplicability {
    /**
     * Required by the schema only; the field stays null until set and nothing here rejects that.
     */
    @SerializedName("productType")
    private String productType = null;

    /**
     * Both bounds are optional and null when unset. This class never checks that minVersion is not
     * greater than maxVersion.
     */
    @SerializedName("minVersion")
    private String minVersion = null;

    @SerializedName("maxVersion")
    private String maxVersion = null;

    /**
     * Returns this so writers chain; new VersionApplicability().productType(p).minVersion(m) fills
     * two fields of one object.
     */
    public VersionApplicability productType(String productType) {
        this.productType = productType;
        return this;
    }

    /**
     * Product type. Options: SDDC_MANAGER|VCENTER|ESXI|NSXT_MANAGER
     *
     * @return productType
     **/
    @Schema(required = true, description = "Product type. Options: SDDC_MANAGER|VCENTER|ESXI|NSXT_MANAGER")
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public VersionApplicability minVersion(String minVersion) {
        this.minVersion = minVersion;
        return this;
    }

    /**
     * Min version of current Product to apply current Configuration Drift
     *
     * @return minVersion
     **/
    @Schema(description = "Min version of current Product to apply current Configuration Drift")
    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public VersionApplicability maxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
        return this;
    }

    /**
     * Max version of current Product to apply current Configuration Drift
     *
     * @return maxVersion
     **/
    @Schema(description = "Max version of current Product to apply current Configuration Drift")
    public String getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VersionApplicability versionApplicability = (VersionApplicability) o;
        // Uses exact string comparison, so versions 1.0 and 1.0.0 count as different, as do
        // product types that differ only in case.
        return Objects.equals(this.productType, versionApplicability.productType) &&
                Objects.equals(this.minVersion, versionApplicability.minVersion) &&
                Objects.equals(this.maxVersion, versionApplicability.maxVersion);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike.
        return Objects.hash(productType, minVersion, maxVersion);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class VersionApplicability {\n");

        sb.append("    productType: ").append(toIndentedString(productType)).append("\n");
        sb.append("    minVersion: ").append(toIndentedString(minVersion)).append("\n");
        sb.append("    maxVersion: ").append(toIndentedString(maxVersion)).append("\n");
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
        // Single-line strings pass through unchanged; only embedded newlines gain four spaces
        // after them.
        return o.toString().replace("\n", "\n    ");
    }

}
