package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Single-field wrapper around SupervisorManagementNetworkDetails, serialized under the key
 * "details".
 */
@Schema(description = "SupervisorManagementNetwork")
public class SupervisorManagementNetwork {
    @SerializedName("details")
    private SupervisorManagementNetworkDetails details = null;

    /**
     * No copy is made; the given details object is held by reference.
     */
    public SupervisorManagementNetwork details(SupervisorManagementNetworkDetails details) {
        this.details = details;
        return this;
    }

    @Schema(description = "")
    public SupervisorManagementNetworkDetails getDetails() {
        return details;
    }

    public void setDetails(SupervisorManagementNetworkDetails details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupervisorManagementNetwork supervisorManagementNetwork = (SupervisorManagementNetwork) o;
        // Two wrappers are equal when both details are null or when the details objects are equal.
        return Objects.equals(this.details, supervisorManagementNetwork.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SupervisorManagementNetwork {\n");
        // Nested details are printed through toIndentedString, so their lines are indented under
        // this key.
        sb.append("    details: ").append(toIndentedString(details)).append("\n");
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
