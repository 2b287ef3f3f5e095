package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped reference; both id and name are optional and stay null when missing from the JSON.
 */
@Schema(description = "ClusterImageReference")
public class ClusterImageReference {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    public ClusterImageReference id(String id) {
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

    public ClusterImageReference name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterImageReference clusterImageReference = (ClusterImageReference) o;
        // Equality needs both id and name to match, so two references with the same id but
        // different names are not equal.
        return Objects.equals(this.id, clusterImageReference.id) &&
                Objects.equals(this.name, clusterImageReference.name);
    }

    @Override
    public int hashCode() {
        // Hash uses the same two fields as equals, keeping equal references in the same hash
        // bucket.
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterImageReference {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A null renders as "null". Each newline in a nested value gains four spaces of indent,
     * matching the field lines above.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
