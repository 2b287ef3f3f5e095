/*
 * Describes one patch bundle with an ID, a type, a list of element strings and a starting version.
 * The class has getters but no setters or fluent methods, so its values are filled only by
 * reflective mapping such as Gson's, using the @SerializedName keys. equals, hashCode and toString
 * cover all four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model for patch bundle in a release
 **/
@Schema(description = "Model for patch bundle in a release")

public class PatchBundle {

    @SerializedName("bundleId")
    private String bundleId = null;

    @SerializedName("bundleType")
    private String bundleType = null;

    /**
     * Starts as an empty ArrayList rather than null, so a freshly constructed bundle returns an
     * empty list from its getter.
     */
    @SerializedName("bundleElements")
    private List<String> bundleElements = new ArrayList<String>();

    @SerializedName("cumulativeFromVcfVersion")
    private String cumulativeFromVcfVersion = null;

    /**
     * Bundle ID of the patch bundle
     *
     * @return bundleId
     **/
    @Schema(required = true, description = "Bundle ID of the patch bundle")

    public String getBundleId() {
        return bundleId;
    }

    /**
     * Bundle type of the patch bundle
     *
     * @return bundleType
     **/
    @Schema(required = true, description = "Bundle type of the patch bundle")

    public String getBundleType() {
        return bundleType;
    }

    /**
     * Bundle elements of the patch bundle
     *
     * @return bundleElements
     **/
    @Schema(required = true, description = "Bundle elements of the patch bundle")

    public List<String> getBundleElements() {
        // Returns the live list, so adding to it changes this bundle's equality and hash; required
        // = true in the schema is not enforced by this class.
        return bundleElements;
    }

    /**
     * Minimum VCF version that this patch bundle can be directly applied on
     *
     * @return cumulativeFromVcfVersion
     **/
    @Schema(required = true, description = "Minimum VCF version that this patch bundle can be directly applied on")

    public String getCumulativeFromVcfVersion() {
        return cumulativeFromVcfVersion;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact-class comparison: null or a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatchBundle patchBundle = (PatchBundle) o;
        // Null-safe per field; bundleElements compares in order, so ["a","b"] and ["b","a"] make
        // two bundles unequal.
        return Objects.equals(this.bundleId, patchBundle.bundleId) &&
                Objects.equals(this.bundleType, patchBundle.bundleType) &&
                Objects.equals(this.bundleElements, patchBundle.bundleElements) &&
                Objects.equals(this.cumulativeFromVcfVersion, patchBundle.cumulativeFromVcfVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals checks, keeping equal bundles at equal hashes.
        return Objects.hash(bundleId, bundleType, bundleElements, cumulativeFromVcfVersion);
    }

    @java.lang.Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class PatchBundle {\n");

        sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
        sb.append("    bundleType: ").append(toIndentedString(bundleType)).append("\n");
        sb.append("    bundleElements: ").append(toIndentedString(bundleElements)).append("\n");
        sb.append("    cumulativeFromVcfVersion: ").append(toIndentedString(cumulativeFromVcfVersion)).append("\n");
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
        // Indents every line after the first by four spaces so multi-line values nest under their
        // label, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
