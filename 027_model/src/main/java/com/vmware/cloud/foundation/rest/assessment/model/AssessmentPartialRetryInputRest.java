package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

@Schema(description = "AssessmentPartialRetryInputRest")
public class AssessmentPartialRetryInputRest {
    @SerializedName("options")
    private DiscoveryOptions options = null;

    /**
     * JSON key "targetStateIds"; a missing key leaves the list null, not empty.
     */
    @SerializedName("targetStateIds")
    private List<String> targetStateIds = null;

    public AssessmentPartialRetryInputRest options(DiscoveryOptions options) {
        this.options = options;
        return this;
    }

    @Schema(description = "")
    public DiscoveryOptions getOptions() {
        return options;
    }

    public void setOptions(DiscoveryOptions options) {
        this.options = options;
    }

    /**
     * Stores the caller's list without copying and returns this for chaining.
     */
    public AssessmentPartialRetryInputRest targetStateIds(List<String> targetStateIds) {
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
        // Exact class match, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssessmentPartialRetryInputRest assessmentPartialRetryInputRest = (AssessmentPartialRetryInputRest) o;
        // Both fields must match; null equals null.
        return Objects.equals(this.options, assessmentPartialRetryInputRest.options) &&
                Objects.equals(this.targetStateIds, assessmentPartialRetryInputRest.targetStateIds);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares.
        return Objects.hash(options, targetStateIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssessmentPartialRetryInputRest {\n");
        sb.append("    options: ").append(toIndentedString(options)).append("\n");
        sb.append("    targetStateIds: ").append(toIndentedString(targetStateIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output so it nests under its field.
        return o.toString().replace("\n", "\n    ");
    }
}
