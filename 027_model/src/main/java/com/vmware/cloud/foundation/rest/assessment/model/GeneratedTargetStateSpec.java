package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Both fields may be null. Nothing here checks that referenceId is set or that the list is
 * non-empty.
 */
@Schema(description = "GeneratedTargetStateSpec")
public class GeneratedTargetStateSpec {
    @SerializedName("referenceId")
    private String referenceId = null;

    /**
     * List equality is ordered and counts duplicates, so ["a","a"] differs from ["a"].
     */
    @SerializedName("targetStateIds")
    private List<String> targetStateIds = null;

    public GeneratedTargetStateSpec referenceId(String referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    @Schema(description = "")
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * The caller's list is stored itself, not copied, so changing it afterwards changes this
     * object's equality and hash.
     */
    public GeneratedTargetStateSpec targetStateIds(List<String> targetStateIds) {
        this.targetStateIds = targetStateIds;
        return this;
    }

    @Schema(description = "")
    public List<String> getTargetStateIds() {
        return targetStateIds;
    }

    public void setTargetStateIds(List<String> targetStateIds) {
        this.targetStateIds = targetStateIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeneratedTargetStateSpec generatedTargetStateSpec = (GeneratedTargetStateSpec) o;
        return Objects.equals(this.referenceId, generatedTargetStateSpec.referenceId) &&
                Objects.equals(this.targetStateIds, generatedTargetStateSpec.targetStateIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referenceId, targetStateIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GeneratedTargetStateSpec {\n");
        sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
        // A list prints as [a, b]. A null list prints as "null", so null and empty stay
        // distinguishable in the output.
        sb.append("    targetStateIds: ").append(toIndentedString(targetStateIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
