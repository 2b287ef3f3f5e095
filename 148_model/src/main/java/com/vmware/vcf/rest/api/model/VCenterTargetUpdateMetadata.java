/*
 * Carries two Boolean flags about a vCenter update target as a read-only object. Both fields are
 * private and only getters are offered, so in the shown code the fields can be filled only by
 * reflection, as Gson does when it deserializes. equals, hashCode and toString read both flags.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * vCenter update metadata retrieved through manifest.
 */
@Schema(description = "vCenter update metadata retrieved through manifest.")
public class VCenterTargetUpdateMetadata {

    /**
     * Has three states: true, false, or null when the JSON lacks the key or the object was made
     * with new.
     */
    @SerializedName("isQuickPatchSupported")
    private Boolean isQuickPatchSupported = null;

    @SerializedName("isWorkloadManagementImpacted")
    private Boolean isWorkloadManagementImpacted = null;

    /**
     * Support of quick patch on target version.
     * @return isQuickPatchSupported
     */
    @Schema(description = "Support of quick patch on target version.")
    public Boolean isIsQuickPatchSupported() {
        // Returns the boxed flag; unboxing a null result into a primitive boolean throws
        // NullPointerException.
        return isQuickPatchSupported;
    }

    /**
     * On support of quick patch on target, the impact on workload management operations.
     * @return isWorkloadManagementImpacted
     */
    @Schema(description = "On support of quick patch on target, the impact on workload management operations.")
    public Boolean isIsWorkloadManagementImpacted() {
        return isWorkloadManagementImpacted;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VCenterTargetUpdateMetadata vcenterTargetUpdateMetadata = (VCenterTargetUpdateMetadata) o;
        // Two null flags count as equal; true and null do not.
        return Objects.equals(this.isQuickPatchSupported, vcenterTargetUpdateMetadata.isQuickPatchSupported) &&
                Objects.equals(this.isWorkloadManagementImpacted, vcenterTargetUpdateMetadata.isWorkloadManagementImpacted);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal objects hash alike.
        return Objects.hash(isQuickPatchSupported, isWorkloadManagementImpacted);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VCenterTargetUpdateMetadata {\n");

        sb.append("    isQuickPatchSupported: ").append(toIndentedString(isQuickPatchSupported)).append("\n");
        sb.append("    isWorkloadManagementImpacted: ").append(toIndentedString(isWorkloadManagementImpacted)).append("\n");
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
        // Boolean text holds no newline, so for these fields this returns the value text
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
