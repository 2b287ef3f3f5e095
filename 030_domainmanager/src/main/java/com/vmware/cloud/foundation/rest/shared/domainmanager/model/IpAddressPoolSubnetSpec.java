/*
 * Describes one subnet of an IP address pool: its CIDR, its default gateway and the list of IP
 * allocation ranges, mapped to JSON by Gson. The range list starts as an empty ArrayList, so it is
 * non-null on a fresh object and adding works at once. The schema marks all three fields as
 * required for the API description, while the setters here store whatever value they are given,
 * including null.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the parameters required to create an IP address pool subnet
 **/
@Schema(description = "This specification contains the parameters required to create an IP address pool subnet")
public class IpAddressPoolSubnetSpec {

    /**
     * Initialized to an empty list so addIpAddressPoolRangesItem can append without creating one
     * first.
     */
    @SerializedName("ipAddressPoolRanges")
    private List<IpAddressPoolRangeSpec> ipAddressPoolRanges = new ArrayList<>();

    @SerializedName("cidr")
    private String cidr = null;

    @SerializedName("gateway")
    private String gateway = null;

    /**
     * Replaces the list by reference; passing null makes a later addIpAddressPoolRangesItem throw
     * NullPointerException, since the add does not recreate the list.
     */
    public IpAddressPoolSubnetSpec ipAddressPoolRanges(List<IpAddressPoolRangeSpec> ipAddressPoolRanges) {
        this.ipAddressPoolRanges = ipAddressPoolRanges;
        return this;
    }

    public IpAddressPoolSubnetSpec addIpAddressPoolRangesItem(IpAddressPoolRangeSpec ipAddressPoolRangesItem) {
        this.ipAddressPoolRanges.add(ipAddressPoolRangesItem);
        return this;
    }

    /**
     * List of the IP allocation ranges. Atleast 1 IP address range has to be specified
     */
    @Schema(required = true, description = "List of the IP allocation ranges. Atleast 1 IP address range has to be specified")
    public List<IpAddressPoolRangeSpec> getIpAddressPoolRanges() {
        return this.ipAddressPoolRanges;
    }

    public void setIpAddressPoolRanges(List<IpAddressPoolRangeSpec> ipAddressPoolRanges) {
        this.ipAddressPoolRanges = ipAddressPoolRanges;
    }

    public IpAddressPoolSubnetSpec cidr(String cidr) {
        this.cidr = cidr;
        return this;
    }

    /**
     * The subnet representation, contains the network address and the prefix length
     */
    @Schema(required = true, description = "The subnet representation, contains the network address and the prefix length")
    public String getCidr() {
        return this.cidr;
    }

    public void setCidr(String cidr) {
        this.cidr = cidr;
    }

    public IpAddressPoolSubnetSpec gateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     * The default gateway address of the network
     */
    @Schema(required = true, description = "The default gateway address of the network")
    public String getGateway() {
        return this.gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        IpAddressPoolSubnetSpec ipAddressPoolSubnetSpec = (IpAddressPoolSubnetSpec) o;
        return Objects.equals(this.ipAddressPoolRanges, ipAddressPoolSubnetSpec.ipAddressPoolRanges) &&
               Objects.equals(this.cidr, ipAddressPoolSubnetSpec.cidr) &&
               Objects.equals(this.gateway, ipAddressPoolSubnetSpec.gateway);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal subnet specs give equal hash
        // codes.
        return Objects.hash(ipAddressPoolRanges, cidr, gateway);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class IpAddressPoolSubnetSpec {\n");

        // The range list prints through List.toString, each element through its own toString, and
        // toIndentedString then indents the nested lines.
        sb.append("    ipAddressPoolRanges: ").append(toIndentedString(ipAddressPoolRanges)).append("\n");
        sb.append("    cidr: ").append(toIndentedString(cidr)).append("\n");
        sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
