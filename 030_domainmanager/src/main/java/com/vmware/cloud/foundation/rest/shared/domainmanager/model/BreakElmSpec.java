package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * A single optional flag. Null, true and false are three distinct states in equals and hashCode.
 */
@Schema(description = "BreakElmSpec")
public class BreakElmSpec {
    @SerializedName("isReconcileWorkflow")
    private Boolean isReconcileWorkflow = null;

    public BreakElmSpec isReconcileWorkflow(Boolean isReconcileWorkflow) {
        this.isReconcileWorkflow = isReconcileWorkflow;
        return this;
    }

    /**
     * Gson matches the key "isReconcileWorkflow" through the field annotation, so this getter's
     * name has no effect on the JSON.
     */
    @Schema(description = "")
    public Boolean getIsReconcileWorkflow() {
        return isReconcileWorkflow;
    }

    public void setIsReconcileWorkflow(Boolean isReconcileWorkflow) {
        this.isReconcileWorkflow = isReconcileWorkflow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakElmSpec breakElmSpec = (BreakElmSpec) o;
        return Objects.equals(this.isReconcileWorkflow, breakElmSpec.isReconcileWorkflow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isReconcileWorkflow);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BreakElmSpec {\n");
        sb.append("    isReconcileWorkflow: ").append(toIndentedString(isReconcileWorkflow)).append("\n");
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
