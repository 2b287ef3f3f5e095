package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped request body with a single optional field; an absent key leaves clusterImageId null.
 */
@Schema(description = "ClusterImageComplianceCheckSpec")
public class ClusterImageComplianceCheckSpec {
    @SerializedName("clusterImageId")
    private String clusterImageId = null;

    public ClusterImageComplianceCheckSpec clusterImageId(String clusterImageId) {
        this.clusterImageId = clusterImageId;
        return this;
    }

    @Schema(description = "")
    public String getClusterImageId() {
        return clusterImageId;
    }

    public void setClusterImageId(String clusterImageId) {
        this.clusterImageId = clusterImageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterImageComplianceCheckSpec clusterImageComplianceCheckSpec = (ClusterImageComplianceCheckSpec) o;
        // Two specs are equal when both ids are null or the strings match exactly; the comparison
        // is case-sensitive.
        return Objects.equals(this.clusterImageId, clusterImageComplianceCheckSpec.clusterImageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clusterImageId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterImageComplianceCheckSpec {\n");
        sb.append("    clusterImageId: ").append(toIndentedString(clusterImageId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A null renders as the text "null", and line breaks in a value get a four-space indent to
     * match the enclosing block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
