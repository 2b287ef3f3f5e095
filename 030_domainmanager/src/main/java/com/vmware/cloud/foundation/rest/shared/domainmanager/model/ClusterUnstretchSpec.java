package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped spec with a single optional azToRemove string; a missing key leaves it null.
 */
@Schema(description = "ClusterUnstretchSpec")
public class ClusterUnstretchSpec {
    @SerializedName("azToRemove")
    private String azToRemove = null;

    public ClusterUnstretchSpec azToRemove(String azToRemove) {
        this.azToRemove = azToRemove;
        return this;
    }

    @Schema(description = "")
    public String getAzToRemove() {
        return azToRemove;
    }

    public void setAzToRemove(String azToRemove) {
        this.azToRemove = azToRemove;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterUnstretchSpec clusterUnstretchSpec = (ClusterUnstretchSpec) o;
        // Equality is exact string comparison, case-sensitive, with null equal only to null.
        return Objects.equals(this.azToRemove, clusterUnstretchSpec.azToRemove);
    }

    @Override
    public int hashCode() {
        return Objects.hash(azToRemove);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterUnstretchSpec {\n");
        sb.append("    azToRemove: ").append(toIndentedString(azToRemove)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints null as "null" and indents continuation lines four spaces to match the enclosing
     * block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
