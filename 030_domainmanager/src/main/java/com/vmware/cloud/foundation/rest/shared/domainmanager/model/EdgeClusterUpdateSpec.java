/*
 * Wraps one edge cluster update request: an operation string plus an optional expansion spec and
 * an optional shrinkage spec, mapped to JSON by Gson. Nothing in the class checks that operation
 * matches the nested spec that is filled in, so any mix can be built. equals, hashCode and
 * toString delegate to the nested specs.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * NSX Edge cluster update specification
 */
@Schema(description = "NSX Edge cluster update specification")
public class EdgeClusterUpdateSpec {
    @SerializedName("edgeClusterExpansionSpec")
    private EdgeClusterExpansionSpec edgeClusterExpansionSpec = null;

    @SerializedName("edgeClusterShrinkageSpec")
    private EdgeClusterShrinkageSpec edgeClusterShrinkageSpec = null;

    /**
     * Plain String with no check; the schema example lists EXPANSION and SHRINKAGE, but any value,
     * including null, is stored as given.
     */
    @SerializedName("operation")
    private String operation = null;

    /**
     * Stores the given spec by reference, so later changes to that spec show through this object
     * and change its equals and hashCode results.
     */
    public EdgeClusterUpdateSpec edgeClusterExpansionSpec(EdgeClusterExpansionSpec edgeClusterExpansionSpec) {
        this.edgeClusterExpansionSpec = edgeClusterExpansionSpec;
        return this;
    }

   /**
     * Get edgeClusterExpansionSpec
     * @return edgeClusterExpansionSpec
     **/
    @Schema(description = "")
    public EdgeClusterExpansionSpec getEdgeClusterExpansionSpec() {
        return edgeClusterExpansionSpec;
    }

    public void setEdgeClusterExpansionSpec(EdgeClusterExpansionSpec edgeClusterExpansionSpec) {
        this.edgeClusterExpansionSpec = edgeClusterExpansionSpec;
    }

    public EdgeClusterUpdateSpec edgeClusterShrinkageSpec(EdgeClusterShrinkageSpec edgeClusterShrinkageSpec) {
        this.edgeClusterShrinkageSpec = edgeClusterShrinkageSpec;
        return this;
    }

   /**
     * Get edgeClusterShrinkageSpec
     * @return edgeClusterShrinkageSpec
     **/
    @Schema(description = "")
    public EdgeClusterShrinkageSpec getEdgeClusterShrinkageSpec() {
        return edgeClusterShrinkageSpec;
    }

    public void setEdgeClusterShrinkageSpec(EdgeClusterShrinkageSpec edgeClusterShrinkageSpec) {
        this.edgeClusterShrinkageSpec = edgeClusterShrinkageSpec;
    }

    public EdgeClusterUpdateSpec operation(String operation) {
        this.operation = operation;
        return this;
    }

   /**
     * Edge cluster operation Type.
     * @return operation
     **/
    @Schema(example = "One among: EXPANSION, SHRINKAGE", required = true, description = "Edge cluster operation Type.")
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Compares the nested specs with their own equals, so two update specs are equal when the
     * expansion specs match field by field, the shrinkage specs are equal, and the operation
     * strings match exactly, case included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeClusterUpdateSpec edgeClusterUpdateSpec = (EdgeClusterUpdateSpec) o;
        return Objects.equals(this.edgeClusterExpansionSpec, edgeClusterUpdateSpec.edgeClusterExpansionSpec) &&
                Objects.equals(this.edgeClusterShrinkageSpec, edgeClusterUpdateSpec.edgeClusterShrinkageSpec) &&
                Objects.equals(this.operation, edgeClusterUpdateSpec.operation);
    }

    @Override
    public int hashCode() {
        // Built from the nested specs' hashCode values, so it stays consistent with equals as long
        // as those specs are not changed while this object is used as a hash key.
        return Objects.hash(edgeClusterExpansionSpec, edgeClusterShrinkageSpec, operation);
    }


    /**
     * Nested specs print their own multi-line text; toIndentedString shifts their inner lines four
     * spaces right so they sit under their field label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EdgeClusterUpdateSpec {\n");

        sb.append("    edgeClusterExpansionSpec: ").append(toIndentedString(edgeClusterExpansionSpec)).append("\n");
        sb.append("    edgeClusterShrinkageSpec: ").append(toIndentedString(edgeClusterShrinkageSpec)).append("\n");
        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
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
        // For example, a nested "class EdgeClusterExpansionSpec {\n    x: 1\n}" comes out with its
        // x line indented eight spaces and its closing brace indented four.
        return o.toString().replace("\n", "\n    ");
    }
}
