package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Four independent string fields. Any of them may be null, because nothing is set on construction.
 */
@Schema(description = "NsxTManager")
public class NsxTManager {
    /**
     * Gson reads and writes this field as "id". The other fields follow the same rule with their
     * own keys.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("fqdn")
    private String fqdn = null;

    @SerializedName("ipAddress")
    private String ipAddress = null;

    @SerializedName("name")
    private String name = null;

    public NsxTManager id(String id) {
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

    public NsxTManager fqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }

    @Schema(description = "")
    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public NsxTManager ipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    @Schema(description = "")
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public NsxTManager name(String name) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null or a different runtime class returns false before the cast below, so that cast
        // cannot fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxTManager nsxTManager = (NsxTManager) o;
        // Objects.equals treats two nulls as equal, so two freshly built managers compare equal.
        return Objects.equals(this.id, nsxTManager.id) &&
                Objects.equals(this.fqdn, nsxTManager.fqdn) &&
                Objects.equals(this.ipAddress, nsxTManager.ipAddress) &&
                Objects.equals(this.name, nsxTManager.name);
    }

    @Override
    public int hashCode() {
        // Objects.hash tolerates null elements, so an all-null manager still hashes without error.
        return Objects.hash(id, fqdn, ipAddress, name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxTManager {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only "\n" is replaced. A "\r\n" line break keeps its "\r" before the added indent.
        return o.toString().replace("\n", "\n    ");
    }
}
