package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Pairs a name with a nested NetworkDetailsSpec. Both fields take part in equals and hashCode.
 */
@Schema(description = "NsxManagerSpec")
public class NsxManagerSpec {
    @SerializedName("name")
    private String name = null;

    /**
     * Serialized under the key "networkDetailsSpec". Changing this string changes the JSON
     * contract, not just the field.
     */
    @SerializedName("networkDetailsSpec")
    private NetworkDetailsSpec networkDetailsSpec = null;

    public NsxManagerSpec name(String name) {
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

    public NsxManagerSpec networkDetailsSpec(NetworkDetailsSpec networkDetailsSpec) {
        this.networkDetailsSpec = networkDetailsSpec;
        return this;
    }

    @Schema(description = "")
    public NetworkDetailsSpec getNetworkDetailsSpec() {
        return networkDetailsSpec;
    }

    public void setNetworkDetailsSpec(NetworkDetailsSpec networkDetailsSpec) {
        this.networkDetailsSpec = networkDetailsSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxManagerSpec nsxManagerSpec = (NsxManagerSpec) o;
        return Objects.equals(this.name, nsxManagerSpec.name) &&
                Objects.equals(this.networkDetailsSpec, nsxManagerSpec.networkDetailsSpec);
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares, or equal specs could land in different
        // hash buckets.
        return Objects.hash(name, networkDetailsSpec);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxManagerSpec {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    networkDetailsSpec: ").append(toIndentedString(networkDetailsSpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: nested text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
}
