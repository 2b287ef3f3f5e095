package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * All three fields are free-form strings. Nothing here checks that ipAddress parses or that it
 * agrees with ipAddressVersion.
 */
@Schema(description = "IpAddress")
public class IpAddress {
    @SerializedName("ipAddress")
    private String ipAddress = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("ipAddressVersion")
    private String ipAddressVersion = null;

    public IpAddress ipAddress(String ipAddress) {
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

    public IpAddress type(String type) {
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

    public IpAddress ipAddressVersion(String ipAddressVersion) {
        this.ipAddressVersion = ipAddressVersion;
        return this;
    }

    @Schema(description = "")
    public String getIpAddressVersion() {
        return ipAddressVersion;
    }

    public void setIpAddressVersion(String ipAddressVersion) {
        this.ipAddressVersion = ipAddressVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance is never equal to a
        // plain IpAddress, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IpAddress ipAddress = (IpAddress) o;
        return Objects.equals(this.ipAddress, ipAddress.ipAddress) &&
                Objects.equals(this.type, ipAddress.type) &&
                Objects.equals(this.ipAddressVersion, ipAddress.ipAddressVersion);
    }

    @Override
    public int hashCode() {
        // This must list the same fields as equals. A field added to one and not the other breaks
        // HashMap and HashSet lookups.
        return Objects.hash(ipAddress, type, ipAddressVersion);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IpAddress {\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    ipAddressVersion: ").append(toIndentedString(ipAddressVersion)).append("\n");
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
