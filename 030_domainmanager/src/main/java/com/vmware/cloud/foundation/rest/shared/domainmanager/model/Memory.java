package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * The capacities are boxed Double, so null means the value was not reported and is distinct from
 * 0.0. Nothing here keeps usedCapacityMB at or below totalCapacityMB.
 */
@Schema(description = "Memory")
public class Memory {
    @SerializedName("totalCapacityMB")
    private Double totalCapacityMB = null;

    @SerializedName("usedCapacityMB")
    private Double usedCapacityMB = null;

    public Memory totalCapacityMB(Double totalCapacityMB) {
        this.totalCapacityMB = totalCapacityMB;
        return this;
    }

    @Schema(description = "")
    public Double getTotalCapacityMB() {
        return totalCapacityMB;
    }

    public void setTotalCapacityMB(Double totalCapacityMB) {
        this.totalCapacityMB = totalCapacityMB;
    }

    public Memory usedCapacityMB(Double usedCapacityMB) {
        this.usedCapacityMB = usedCapacityMB;
        return this;
    }

    @Schema(description = "")
    public Double getUsedCapacityMB() {
        return usedCapacityMB;
    }

    public void setUsedCapacityMB(Double usedCapacityMB) {
        this.usedCapacityMB = usedCapacityMB;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Memory memory = (Memory) o;
        // Objects.equals on Double uses Double.equals: NaN equals NaN, but 0.0 and -0.0 are
        // unequal. A computed 1023.9999 also never matches 1024.0.
        return Objects.equals(this.totalCapacityMB, memory.totalCapacityMB) &&
                Objects.equals(this.usedCapacityMB, memory.usedCapacityMB);
    }

    @Override
    public int hashCode() {
        return Objects.hash(totalCapacityMB, usedCapacityMB);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Memory {\n");
        sb.append("    totalCapacityMB: ").append(toIndentedString(totalCapacityMB)).append("\n");
        sb.append("    usedCapacityMB: ").append(toIndentedString(usedCapacityMB)).append("\n");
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
