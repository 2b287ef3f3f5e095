package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "Storage")
public class Storage {
    /**
     * A boxed Double keeps "not reported" (null) apart from 0.0. The JSON key comes from the
     * annotation, so renaming the field does not change the wire name.
     */
    @SerializedName("totalCapacityMB")
    private Double totalCapacityMB = null;

    @SerializedName("usedCapacityMB")
    private Double usedCapacityMB = null;

    public Storage totalCapacityMB(Double totalCapacityMB) {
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

    public Storage usedCapacityMB(Double usedCapacityMB) {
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
        Storage storage = (Storage) o;
        // Double.equals compares bit patterns. Two NaN values count as equal, while 0.0 and -0.0
        // do not, and hashCode follows the same rule.
        return Objects.equals(this.totalCapacityMB, storage.totalCapacityMB) &&
                Objects.equals(this.usedCapacityMB, storage.usedCapacityMB);
    }

    @Override
    public int hashCode() {
        // With both fields null this yields 31 * 31 = 961.
        return Objects.hash(totalCapacityMB, usedCapacityMB);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Storage {\n");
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
