package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Wraps one CpuInfo under the JSON key "cpu". A missing key leaves it null, and toString then
 * shows "cpu: null".
 */
@Schema(description = "Capacity")
public class Capacity {
    @SerializedName("cpu")
    private CpuInfo cpu = null;

    public Capacity cpu(CpuInfo cpu) {
        this.cpu = cpu;
        return this;
    }

    @Schema(description = "")
    public CpuInfo getCpu() {
        return cpu;
    }

    public void setCpu(CpuInfo cpu) {
        this.cpu = cpu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Capacity capacity = (Capacity) o;
        // Equality is exactly that of the nested CpuInfo.
        return Objects.equals(this.cpu, capacity.cpu);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cpu);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Capacity {\n");
        sb.append("    cpu: ").append(toIndentedString(cpu)).append("\n");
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
