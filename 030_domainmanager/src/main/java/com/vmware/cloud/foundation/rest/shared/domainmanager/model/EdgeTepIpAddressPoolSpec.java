package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

@Schema(description = "EdgeTepIpAddressPoolSpec")
public class EdgeTepIpAddressPoolSpec {
    @SerializedName("name")
    private String name = null;

    @SerializedName("nsxId")
    private String nsxId = null;

    /**
     * Fluent setter that returns this so calls can be chained, e.g. new
     * EdgeTepIpAddressPoolSpec().name(a).nsxId(b).
     */
    public EdgeTepIpAddressPoolSpec name(String name) {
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

    public EdgeTepIpAddressPoolSpec nsxId(String nsxId) {
        this.nsxId = nsxId;
        return this;
    }

    @Schema(description = "")
    public String getNsxId() {
        return nsxId;
    }

    public void setNsxId(String nsxId) {
        this.nsxId = nsxId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeTepIpAddressPoolSpec edgeTepIpAddressPoolSpec = (EdgeTepIpAddressPoolSpec) o;
        return Objects.equals(this.name, edgeTepIpAddressPoolSpec.name) &&
                Objects.equals(this.nsxId, edgeTepIpAddressPoolSpec.nsxId);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal specs always hash alike.
        return Objects.hash(name, nsxId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EdgeTepIpAddressPoolSpec {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nsxId: ").append(toIndentedString(nsxId)).append("\n");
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
