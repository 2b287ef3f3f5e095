package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Gson-mapped body listing edge node ids. The list is kept as given: duplicates and order are
 * preserved, and a missing key leaves it null.
 */
@Schema(description = "EdgeClusterShrinkageSpec")
public class EdgeClusterShrinkageSpec {
    @SerializedName("edgeNodeIds")
    private List<String> edgeNodeIds = null;

    public EdgeClusterShrinkageSpec edgeNodeIds(List<String> edgeNodeIds) {
        this.edgeNodeIds = edgeNodeIds;
        return this;
    }

    @Schema(description = "")
    public List<String> getEdgeNodeIds() {
        return edgeNodeIds;
    }

    public void setEdgeNodeIds(List<String> edgeNodeIds) {
        this.edgeNodeIds = edgeNodeIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeClusterShrinkageSpec edgeClusterShrinkageSpec = (EdgeClusterShrinkageSpec) o;
        // Ordered list comparison: the same ids in a different order, or with a repeat, make the
        // specs unequal.
        return Objects.equals(this.edgeNodeIds, edgeClusterShrinkageSpec.edgeNodeIds);
    }

    @Override
    public int hashCode() {
        // The hash follows list contents, so mutating the list changes it.
        return Objects.hash(edgeNodeIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EdgeClusterShrinkageSpec {\n");
        sb.append("    edgeNodeIds: ").append(toIndentedString(edgeNodeIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * The list prints on one line as [a, b]; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
