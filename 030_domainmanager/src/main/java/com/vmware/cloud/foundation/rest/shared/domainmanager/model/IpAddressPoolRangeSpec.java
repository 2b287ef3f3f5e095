package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * start and end are stored and compared as text only. Nothing here checks that start precedes end
 * or that both belong to the same address family.
 */
@Schema(description = "IpAddressPoolRangeSpec")
public class IpAddressPoolRangeSpec {
    @SerializedName("start")
    private String start = null;

    @SerializedName("end")
    private String end = null;

    public IpAddressPoolRangeSpec start(String start) {
        this.start = start;
        return this;
    }

    @Schema(description = "")
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public IpAddressPoolRangeSpec end(String end) {
        this.end = end;
        return this;
    }

    @Schema(description = "")
    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IpAddressPoolRangeSpec ipAddressPoolRangeSpec = (IpAddressPoolRangeSpec) o;
        return Objects.equals(this.start, ipAddressPoolRangeSpec.start) &&
                Objects.equals(this.end, ipAddressPoolRangeSpec.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IpAddressPoolRangeSpec {\n");
        sb.append("    start: ").append(toIndentedString(start)).append("\n");
        sb.append("    end: ").append(toIndentedString(end)).append("\n");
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
