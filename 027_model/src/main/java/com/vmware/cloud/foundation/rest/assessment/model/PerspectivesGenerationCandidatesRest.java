package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Both fields may be null. Nothing here checks that candidates is non-empty.
 */
@Schema(description = "PerspectivesGenerationCandidatesRest")
public class PerspectivesGenerationCandidatesRest {
    @SerializedName("referenceId")
    private String referenceId = null;

    /**
     * Equality of this list relies on PerspectiveElementCandidatesRest's own equals and is
     * ordered: the same candidates in another order compare unequal.
     */
    @SerializedName("candidates")
    private List<PerspectiveElementCandidatesRest> candidates = null;

    public PerspectivesGenerationCandidatesRest referenceId(String referenceId) {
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
     * The caller's list is stored itself, not copied, so later changes to it alter this object's
     * equality and hash.
     */
    public PerspectivesGenerationCandidatesRest candidates(List<PerspectiveElementCandidatesRest> candidates) {
        this.candidates = candidates;
        return this;
    }

    @Schema(description = "")
    public List<PerspectiveElementCandidatesRest> getCandidates() {
        return candidates;
    }

    public void setCandidates(List<PerspectiveElementCandidatesRest> candidates) {
        this.candidates = candidates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PerspectivesGenerationCandidatesRest perspectivesGenerationCandidatesRest = (PerspectivesGenerationCandidatesRest) o;
        return Objects.equals(this.referenceId, perspectivesGenerationCandidatesRest.referenceId) &&
                Objects.equals(this.candidates, perspectivesGenerationCandidatesRest.candidates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referenceId, candidates);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PerspectivesGenerationCandidatesRest {\n");
        sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
        // Each candidate's multi-line output is indented by four spaces, keeping it nested under
        // "candidates:".
        sb.append("    candidates: ").append(toIndentedString(candidates)).append("\n");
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
