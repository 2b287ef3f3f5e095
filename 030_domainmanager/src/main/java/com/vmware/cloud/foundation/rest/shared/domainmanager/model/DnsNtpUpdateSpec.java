package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Gson-mapped update body with two optional string lists; a missing key leaves that list null,
 * which is distinct from an empty list.
 */
@Schema(description = "DnsNtpUpdateSpec")
public class DnsNtpUpdateSpec {
    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

    /**
     * The caller's list is kept by reference; changing it later changes this spec.
     */
    public DnsNtpUpdateSpec dnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
        return this;
    }

    @Schema(description = "")
    public List<String> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    public DnsNtpUpdateSpec ntpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
        return this;
    }

    @Schema(description = "")
    public List<String> getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DnsNtpUpdateSpec dnsNtpUpdateSpec = (DnsNtpUpdateSpec) o;
        // List equality is ordered and element-wise, so ["a","b"] differs from ["b","a"]. A null
        // list also differs from an empty one.
        return Objects.equals(this.dnsServers, dnsNtpUpdateSpec.dnsServers) &&
                Objects.equals(this.ntpServers, dnsNtpUpdateSpec.ntpServers);
    }

    @Override
    public int hashCode() {
        // The hash depends on list contents, so changing a list after using the spec as a key
        // breaks lookups.
        return Objects.hash(dnsServers, ntpServers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DnsNtpUpdateSpec {\n");
        sb.append("    dnsServers: ").append(toIndentedString(dnsServers)).append("\n");
        sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Lists print on one line, so the indent rarely applies; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
