package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Wrapper holding a single nested NsxTClusterSpec. An unset field stays null, and toString prints
 * it as "null".
 */
@Schema(description = "NsxClusterSpec")
public class NsxClusterSpec {
    @SerializedName("nsxTClusterSpec")
    private NsxTClusterSpec nsxTClusterSpec = null;

    /**
     * Keeps the reference passed in rather than a copy.
     */
    public NsxClusterSpec nsxTClusterSpec(NsxTClusterSpec nsxTClusterSpec) {
        this.nsxTClusterSpec = nsxTClusterSpec;
        return this;
    }

    @Schema(description = "")
    public NsxTClusterSpec getNsxTClusterSpec() {
        return nsxTClusterSpec;
    }

    public void setNsxTClusterSpec(NsxTClusterSpec nsxTClusterSpec) {
        this.nsxTClusterSpec = nsxTClusterSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxClusterSpec nsxClusterSpec = (NsxClusterSpec) o;
        // Equality delegates to NsxTClusterSpec.equals, so it goes only as deep as that class
        // makes it.
        return Objects.equals(this.nsxTClusterSpec, nsxClusterSpec.nsxTClusterSpec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nsxTClusterSpec);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxClusterSpec {\n");
        sb.append("    nsxTClusterSpec: ").append(toIndentedString(nsxTClusterSpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of the nested object's text by four spaces, so it
        // lines up under its key.
        return o.toString().replace("\n", "\n    ");
    }
}
