package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped edge node reference with optional id and hostName, null when missing from the JSON.
 */
@Schema(description = "EdgeNodeReference")
public class EdgeNodeReference {
    @SerializedName("id")
    private String id = null;

    @SerializedName("hostName")
    private String hostName = null;

    public EdgeNodeReference id(String id) {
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

    public EdgeNodeReference hostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Schema(description = "")
    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeNodeReference edgeNodeReference = (EdgeNodeReference) o;
        // Both fields must match. Host names compare as exact strings, so case differences make
        // references unequal.
        return Objects.equals(this.id, edgeNodeReference.id) &&
                Objects.equals(this.hostName, edgeNodeReference.hostName);
    }

    @Override
    public int hashCode() {
        // The hash covers the same two fields as equals, keeping equal instances consistent in
        // hashed collections.
        return Objects.hash(id, hostName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EdgeNodeReference {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    hostName: ").append(toIndentedString(hostName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null"; continuation lines of a value get a four-space indent to match the
     * enclosing block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
