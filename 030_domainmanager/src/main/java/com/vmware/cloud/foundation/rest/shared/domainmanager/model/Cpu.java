package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped CPU figures; the fields are boxed so a key missing from the JSON stays null and is
 * not confused with 0.
 */
@Schema(description = "Cpu")
public class Cpu {
    /**
     * Double rather than double keeps null distinct from 0.0 for an absent value.
     */
    @SerializedName("frequencyMHz")
    private Double frequencyMHz = null;

    @SerializedName("usedFrequencyMHz")
    private Double usedFrequencyMHz = null;

    @SerializedName("cores")
    private Integer cores = null;

    public Cpu frequencyMHz(Double frequencyMHz) {
        this.frequencyMHz = frequencyMHz;
        return this;
    }

    @Schema(description = "")
    public Double getFrequencyMHz() {
        return frequencyMHz;
    }

    public void setFrequencyMHz(Double frequencyMHz) {
        this.frequencyMHz = frequencyMHz;
    }

    public Cpu usedFrequencyMHz(Double usedFrequencyMHz) {
        this.usedFrequencyMHz = usedFrequencyMHz;
        return this;
    }

    @Schema(description = "")
    public Double getUsedFrequencyMHz() {
        return usedFrequencyMHz;
    }

    public void setUsedFrequencyMHz(Double usedFrequencyMHz) {
        this.usedFrequencyMHz = usedFrequencyMHz;
    }

    public Cpu cores(Integer cores) {
        this.cores = cores;
        return this;
    }

    @Schema(description = "")
    public Integer getCores() {
        return cores;
    }

    public void setCores(Integer cores) {
        this.cores = cores;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Cpu cpu = (Cpu) o;
        // Objects.equals on boxed Double uses Double.equals: NaN equals NaN, while 0.0 and -0.0
        // are not equal.
        return Objects.equals(this.frequencyMHz, cpu.frequencyMHz) &&
                Objects.equals(this.usedFrequencyMHz, cpu.usedFrequencyMHz) &&
                Objects.equals(this.cores, cpu.cores);
    }

    @Override
    public int hashCode() {
        // Boxed Double hashing follows the same rules as its equals, so 0.0 and -0.0 usually hash
        // differently.
        return Objects.hash(frequencyMHz, usedFrequencyMHz, cores);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Cpu {\n");
        sb.append("    frequencyMHz: ").append(toIndentedString(frequencyMHz)).append("\n");
        sb.append("    usedFrequencyMHz: ").append(toIndentedString(usedFrequencyMHz)).append("\n");
        sb.append("    cores: ").append(toIndentedString(cores)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null"; numbers print with their own toString, and any newline gets a
     * four-space indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
