package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Gson-mapped domain with id, name and a list of VcenterReference; fields stay null when missing
 * from the JSON.
 */
@Schema(description = "Domain")
public class Domain {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("vcenters")
    private List<VcenterReference> vcenters = null;

    public Domain id(String id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Domain name(String name) {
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

    /**
     * Stores the given list by reference; the caller's later edits show through here.
     */
    public Domain vcenters(List<VcenterReference> vcenters) {
        this.vcenters = vcenters;
        return this;
    }

    @Schema(description = "")
    public List<VcenterReference> getVcenters() {
        return vcenters;
    }

    public void setVcenters(List<VcenterReference> vcenters) {
        this.vcenters = vcenters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Domain domain = (Domain) o;
        // The vcenters comparison is ordered and uses each VcenterReference's own equals. A null
        // list equals only null, not an empty list.
        return Objects.equals(this.id, domain.id) &&
                Objects.equals(this.name, domain.name) &&
                Objects.equals(this.vcenters, domain.vcenters);
    }

    @Override
    public int hashCode() {
        // Hashes the list contents, so changing the list after use as a map key changes the hash.
        return Objects.hash(id, name, vcenters);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Domain {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    vcenters: ").append(toIndentedString(vcenters)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the nested multi-line output of each vcenter four spaces so it nests under vcenters;
     * null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
