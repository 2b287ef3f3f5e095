/*
 * Holds the vSAN gateway IP and subnet CIDR of an ESXi host as a value object that Gson maps to
 * and from JSON. Gson reads and writes the two private fields under the keys given by
 * @SerializedName, and callers fill them through setters or chained fluent calls. equals, hashCode
 * and toString all cover both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Contains the vSAN Network details")
public class VSANNetworkSpec {
    @SerializedName("vsanGatewayIP")
    private String vsanGatewayIP = null;

    @SerializedName("vsanCidr")
    private String vsanCidr = null;


    /**
     * Fluent setter that returns this, so a spec can be built in one expression, e.g. new
     * VSANNetworkSpec().vsanGatewayIP(g).vsanCidr(c).
     */
    public VSANNetworkSpec vsanGatewayIP(String vsanGatewayIP) {
        this.vsanGatewayIP = vsanGatewayIP;
        return this;
    }


    /**
     * The required flag only marks the OpenAPI schema; the setters accept null and nothing here
     * checks the value.
     */
    @Schema(required = true, description = "vSAN Gateway IP of the ESXi host")
    public String getVsanGatewayIP() {
        return vsanGatewayIP;
    }


    public void setVsanGatewayIP(String vsanGatewayIP) {
        this.vsanGatewayIP = vsanGatewayIP;
    }


    public VSANNetworkSpec vsanCidr(String vsanCidr) {
        this.vsanCidr = vsanCidr;
        return this;
    }


    @Schema(required = true, description = "vSAN subnet cidr of the ESXi host")
    public String getVsanCidr() {
        return vsanCidr;
    }


    public void setVsanCidr(String vsanCidr) {
        this.vsanCidr = vsanCidr;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VSANNetworkSpec vSANNetworkSpec = (VSANNetworkSpec) o;
        return Objects.equals(vsanGatewayIP, vSANNetworkSpec.vsanGatewayIP) &&
                Objects.equals(vsanCidr, vSANNetworkSpec.vsanCidr);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vsanGatewayIP, vsanCidr);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class VSANNetworkSpec {\n");

        sb.append("    vsanGatewayIP: ").append(toIndentedString(vsanGatewayIP)).append("\n");
        sb.append("    vsanCidr: ").append(toIndentedString(vsanCidr)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Returns "null" for a null field; otherwise every line after the first is indented four
     * spaces, so "a\nb" becomes "a\n    b" and stays inside the braces.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
