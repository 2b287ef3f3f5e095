package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Model holding only a VDS name. A null name is allowed, and two details with null names are equal
 * because Objects.equals treats two nulls as equal.
 */
@Schema(description = "VdsDetail")
public class VdsDetail {
    @SerializedName("vdsName")
    private String vdsName = null;

    public VdsDetail vdsName(String vdsName) {
        this.vdsName = vdsName;
        return this;
    }

    @Schema(description = "")
    public String getVdsName() {
        return vdsName;
    }

    public void setVdsName(String vdsName) {
        this.vdsName = vdsName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdsDetail vdsDetail = (VdsDetail) o;
        return Objects.equals(this.vdsName, vdsDetail.vdsName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vdsName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdsDetail {\n");
        sb.append("    vdsName: ").append(toIndentedString(vdsName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Inner lines of a multi-line value get four spaces of indentation so they nest under the
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
