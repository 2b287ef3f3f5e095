package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Model of a vVol datastore: its name and a VASA provider spec. Equality and hashing also depend
 * on VasaProviderSpec's own equals and hashCode.
 */
@Schema(description = "VvolDatastoreSpec")
public class VvolDatastoreSpec {
    @SerializedName("name")
    private String name = null;

    @SerializedName("vasaProviderSpec")
    private VasaProviderSpec vasaProviderSpec = null;

    public VvolDatastoreSpec name(String name) {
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

    public VvolDatastoreSpec vasaProviderSpec(VasaProviderSpec vasaProviderSpec) {
        this.vasaProviderSpec = vasaProviderSpec;
        return this;
    }

    @Schema(description = "")
    public VasaProviderSpec getVasaProviderSpec() {
        return vasaProviderSpec;
    }

    public void setVasaProviderSpec(VasaProviderSpec vasaProviderSpec) {
        this.vasaProviderSpec = vasaProviderSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VvolDatastoreSpec vvolDatastoreSpec = (VvolDatastoreSpec) o;
        return Objects.equals(this.name, vvolDatastoreSpec.name) &&
                Objects.equals(this.vasaProviderSpec, vvolDatastoreSpec.vasaProviderSpec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, vasaProviderSpec);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VvolDatastoreSpec {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // The nested spec's toString may span several lines. toIndentedString indents its inner
        // lines so the output stays nested under this label.
        sb.append("    vasaProviderSpec: ").append(toIndentedString(vasaProviderSpec)).append("\n");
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
