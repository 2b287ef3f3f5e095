package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Pairs an id with a displayName. Either may be null, and two instances with both fields null are
 * equal.
 */
@Schema(description = "TargetStateCandidateRest")
public class TargetStateCandidateRest {
    @SerializedName("id")
    private String id = null;

    @SerializedName("displayName")
    private String displayName = null;

    public TargetStateCandidateRest id(String id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TargetStateCandidateRest displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Schema(description = "")
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetStateCandidateRest targetStateCandidateRest = (TargetStateCandidateRest) o;
        // Null-safe comparison: null matches only null, so an unset field never equals a set one.
        return Objects.equals(this.id, targetStateCandidateRest.id) &&
                Objects.equals(this.displayName, targetStateCandidateRest.displayName);
    }

    @Override
    public int hashCode() {
        // Keep this field list in step with equals. A field added to one but not the other breaks
        // hash-based collections.
        return Objects.hash(id, displayName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TargetStateCandidateRest {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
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
