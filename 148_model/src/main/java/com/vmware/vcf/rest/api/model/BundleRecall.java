package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contains bundle recall information
 */

@Schema(
        description = "Bundle Recall model for collection of bundles that are recalled " +
                "with their replacements if applicable.")
public class BundleRecall {
    /**
     * This list starts out empty while replacementBundleIds starts out null, so a fresh object
     * reports no recalled bundles but an absent replacement list.
     */
    @SerializedName("recalledBundleIds")
    private List<String> recalledBundleIds = new ArrayList<>();

    @SerializedName("replacementBundleStatus")
    private String replacementBundleStatus = null;

    /**
     * Stays null until deserialization fills it; there is no setter, so only Gson writes these
     * fields.
     */
    @SerializedName("replacementBundleIds")
    private List<String> replacementBundleIds = null;

    /**
     * List of recalled bundle IDs
     *
     * @return A list of IDs of the bundles that are recalled
     */
    @Schema(required = true, description = "List of Bundle IDs that are recalled")
    public List<String> getRecalledBundleIds() {
        // Returns the live list, not a copy, so changes made by a caller change this object and
        // its hash.
        return recalledBundleIds;
    }

    /**
     * Status of bundle replacement, one among: NONE, PENDING, READY
     *
     * @return A string holding the replacement status.
     */
    @Schema(example = "One among: NONE, PENDING, READY", required = true,
            description = "Status of bundle replacement.")
    public String getReplacementBundleStatus() {
        // The expected values NONE, PENDING and READY appear only in the schema; the field is a
        // plain String and nothing checks it.
        return replacementBundleStatus;
    }

    /**
     * List of Bundle IDs that act as replacement
     *
     * @return A list of IDs of the replacement bundles.
     */
    @Schema(description = "List of Bundle IDs that act as replacement")
    public List<String> getReplacementBundleIds() {
        return replacementBundleIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BundleRecall bundleRecall = (BundleRecall) o;
        // An empty list and a null list are not equal here, so one recall built in code and one
        // read from JSON can differ on that alone.
        return Objects.equals(this.recalledBundleIds, bundleRecall.recalledBundleIds)
                && Objects.equals(this.replacementBundleStatus, bundleRecall.replacementBundleStatus)
                && Objects.equals(this.replacementBundleIds, bundleRecall.replacementBundleIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recalledBundleIds, replacementBundleStatus, replacementBundleIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BundleRecall {\n");

        sb.append("    recalledBundleIds: ").append(toIndentedString(recalledBundleIds)).append("\n");
        sb.append("    replacementBundleStatus: ").append(toIndentedString(replacementBundleStatus)).append("\n");
        sb.append("    replacementBundleIds: ").append(toIndentedString(replacementBundleIds)).append("\n");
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
