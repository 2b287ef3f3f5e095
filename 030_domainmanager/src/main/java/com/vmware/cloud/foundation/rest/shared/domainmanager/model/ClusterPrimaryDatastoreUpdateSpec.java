package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped update body holding one optional datastoreId; a missing key leaves it null.
 */
@Schema(description = "ClusterPrimaryDatastoreUpdateSpec")
public class ClusterPrimaryDatastoreUpdateSpec {
    @SerializedName("datastoreId")
    private String datastoreId = null;

    public ClusterPrimaryDatastoreUpdateSpec datastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
        return this;
    }

    @Schema(description = "")
    public String getDatastoreId() {
        return datastoreId;
    }

    public void setDatastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterPrimaryDatastoreUpdateSpec clusterPrimaryDatastoreUpdateSpec = (ClusterPrimaryDatastoreUpdateSpec) o;
        // A null id equals only another null id; otherwise the strings must match exactly, case
        // included.
        return Objects.equals(this.datastoreId, clusterPrimaryDatastoreUpdateSpec.datastoreId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(datastoreId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterPrimaryDatastoreUpdateSpec {\n");
        sb.append("    datastoreId: ").append(toIndentedString(datastoreId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints null as "null" and indents any continuation lines by four spaces so nested output
     * stays aligned.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
