package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson-mapped datacenter record; domainId, name and morId are all optional and stay null when
 * missing from the JSON.
 */
@Schema(description = "Datacenter")
public class Datacenter {
    @SerializedName("domainId")
    private String domainId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("morId")
    private String morId = null;

    public Datacenter domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    @Schema(description = "")
    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public Datacenter name(String name) {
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

    public Datacenter morId(String morId) {
        this.morId = morId;
        return this;
    }

    @Schema(description = "")
    public String getMorId() {
        return morId;
    }

    public void setMorId(String morId) {
        this.morId = morId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Datacenter datacenter = (Datacenter) o;
        // All three fields must match for equality, so the same name under a different domainId or
        // morId is a different datacenter.
        return Objects.equals(this.domainId, datacenter.domainId) &&
                Objects.equals(this.name, datacenter.name) &&
                Objects.equals(this.morId, datacenter.morId);
    }

    @Override
    public int hashCode() {
        // The hash covers exactly the fields equals compares, keeping equal instances in the same
        // bucket.
        return Objects.hash(domainId, name, morId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Datacenter {\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    morId: ").append(toIndentedString(morId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Renders null as "null" and indents continuation lines four spaces so nested values line up
     * with the fields.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
