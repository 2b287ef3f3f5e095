package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

@Schema(description = "AssessmentInput")
public class AssessmentInput {
    /**
     * SerializedName fixes the Gson JSON key, so renaming the field leaves the wire format
     * unchanged.
     */
    @SerializedName("domainInputs")
    private List<DomainInput> domainInputs = null;

    @SerializedName("metadata")
    private AssessmentMetadata metadata = null;

    /**
     * Fluent setter: stores the list as given, without copying, and returns this for chaining.
     */
    public AssessmentInput domainInputs(List<DomainInput> domainInputs) {
        this.domainInputs = domainInputs;
        return this;
    }

    @Schema(description = "")
    public List<DomainInput> getDomainInputs() {
        return domainInputs;
    }

    public void setDomainInputs(List<DomainInput> domainInputs) {
        this.domainInputs = domainInputs;
    }

    public AssessmentInput metadata(AssessmentMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    @Schema(description = "")
    public AssessmentMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(AssessmentMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssessmentInput assessmentInput = (AssessmentInput) o;
        // Lists compare element by element; two null fields are equal.
        return Objects.equals(this.domainInputs, assessmentInput.domainInputs) &&
                Objects.equals(this.metadata, assessmentInput.metadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domainInputs, metadata);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssessmentInput {\n");
        sb.append("    domainInputs: ").append(toIndentedString(domainInputs)).append("\n");
        sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces so it sits under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
