package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "AcknowledgmentSpec")
public class AcknowledgmentSpec {
    /**
     * This has three states: true, false, or null when the key is absent. Null is distinct from
     * false in equals and hashCode.
     */
    @SerializedName("ackThatOfflineBackupsTaken")
    private Boolean ackThatOfflineBackupsTaken = null;

    public AcknowledgmentSpec ackThatOfflineBackupsTaken(Boolean ackThatOfflineBackupsTaken) {
        this.ackThatOfflineBackupsTaken = ackThatOfflineBackupsTaken;
        return this;
    }

    @Schema(description = "")
    public Boolean getAckThatOfflineBackupsTaken() {
        return ackThatOfflineBackupsTaken;
    }

    public void setAckThatOfflineBackupsTaken(Boolean ackThatOfflineBackupsTaken) {
        this.ackThatOfflineBackupsTaken = ackThatOfflineBackupsTaken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AcknowledgmentSpec acknowledgmentSpec = (AcknowledgmentSpec) o;
        return Objects.equals(this.ackThatOfflineBackupsTaken, acknowledgmentSpec.ackThatOfflineBackupsTaken);
    }

    @Override
    public int hashCode() {
        // TRUE hashes to 31 + 1231 = 1262, FALSE to 31 + 1237 = 1268 and null to 31, so all three
        // stay distinct.
        return Objects.hash(ackThatOfflineBackupsTaken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AcknowledgmentSpec {\n");
        sb.append("    ackThatOfflineBackupsTaken: ").append(toIndentedString(ackThatOfflineBackupsTaken)).append("\n");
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
