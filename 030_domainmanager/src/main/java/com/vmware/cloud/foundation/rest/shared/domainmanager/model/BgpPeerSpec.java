package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * One BGP neighbour: address, autonomous system number and session password, all optional.
 */
@Schema(description = "BgpPeerSpec")
public class BgpPeerSpec {
    @SerializedName("ip")
    private String ip = null;

    /**
     * Long rather than Integer, so four-byte AS numbers up to 4294967295 fit; Integer stops at
     * 2147483647.
     */
    @SerializedName("asn")
    private Long asn = null;

    @SerializedName("password")
    private String password = null;

    public BgpPeerSpec ip(String ip) {
        this.ip = ip;
        return this;
    }

    @Schema(description = "")
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public BgpPeerSpec asn(Long asn) {
        this.asn = asn;
        return this;
    }

    @Schema(description = "")
    public Long getAsn() {
        return asn;
    }

    public void setAsn(Long asn) {
        this.asn = asn;
    }

    public BgpPeerSpec password(String password) {
        this.password = password;
        return this;
    }

    @Schema(description = "")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BgpPeerSpec bgpPeerSpec = (BgpPeerSpec) o;
        // The ip is compared as text, so one address written two ways, such as with and without
        // leading zeros, counts as different.
        return Objects.equals(this.ip, bgpPeerSpec.ip) &&
                Objects.equals(this.asn, bgpPeerSpec.asn) &&
                Objects.equals(this.password, bgpPeerSpec.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ip, asn, password);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BgpPeerSpec {\n");
        sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
        sb.append("    asn: ").append(toIndentedString(asn)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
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
