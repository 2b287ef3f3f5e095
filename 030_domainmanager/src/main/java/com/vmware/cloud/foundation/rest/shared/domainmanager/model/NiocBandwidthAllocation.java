package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Holds only a type string. No allowed-values check is made, so any text is accepted.
 */
@Schema(description = "NiocBandwidthAllocation")
public class NiocBandwidthAllocation {
    @SerializedName("type")
    private String type = null;

    public NiocBandwidthAllocation type(String type) {
        this.type = type;
        return this;
    }

    @Schema(description = "")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NiocBandwidthAllocation niocBandwidthAllocation = (NiocBandwidthAllocation) o;
        // The comparison is case-sensitive, so two types differing only in case are unequal.
        return Objects.equals(this.type, niocBandwidthAllocation.type);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so an instance with a null type
        // always hashes to 31.
        return Objects.hash(type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NiocBandwidthAllocation {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
