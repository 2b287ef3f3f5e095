package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

@Schema(description = "AssessmentPerspectiveComponentsInputRest")
public class AssessmentPerspectiveComponentsInputRest {
    /**
     * JSON key "components"; null when absent.
     */
    @SerializedName("components")
    private List<PerspectiveElementData> components = null;

    /**
     * Keeps the given list by reference and returns this.
     */
    public AssessmentPerspectiveComponentsInputRest components(List<PerspectiveElementData> components) {
        this.components = components;
        return this;
    }

    @Schema(description = "")
    public List<PerspectiveElementData> getComponents() {
        return components;
    }

    public void setComponents(List<PerspectiveElementData> components) {
        this.components = components;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssessmentPerspectiveComponentsInputRest assessmentPerspectiveComponentsInputRest = (AssessmentPerspectiveComponentsInputRest) o;
        // The only field decides equality; the lists compare element by element.
        return Objects.equals(this.components, assessmentPerspectiveComponentsInputRest.components);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares.
        return Objects.hash(components);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssessmentPerspectiveComponentsInputRest {\n");
        sb.append("    components: ").append(toIndentedString(components)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
