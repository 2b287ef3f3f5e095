/*
 * Holds four settings for a distributed transit gateway (a VLAN and three CIDR strings) as a
 * mutable bean that Gson maps to and from JSON and Schema describes for OpenAPI. Each field has a
 * fluent method that returns this, plus a getter and setter, and all fields start as null. equals,
 * hashCode and toString cover the same four fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Specification for Distributed Transit Gateway aka DTGW")
public class DtgwSpec {

    /**
     * A boxed Long, so it stays null until set; nothing in this class checks the number against
     * any VLAN range.
     */
    @SerializedName("vlan")
    private Long vlan = null;

    /**
     * Kept as plain text; this class does not parse or validate the CIDR notation, so a malformed
     * string passes through unchanged.
     */
    @SerializedName("gatewayCidr")
    private String gatewayCidr = null;

    @SerializedName("externalIpBlockCidr")
    private String externalIpBlockCidr = null;

    @SerializedName("privateTgwIpBlockCidr")
    private String privateTgwIpBlockCidr = null;

    /**
     * Returns this so calls chain, as in new DtgwSpec().vlan(100L).gatewayCidr(...); it stores the
     * same value setVlan would.
     */
    public DtgwSpec vlan(Long vlan) {
        this.vlan = vlan;
        return this;
    }

     /**
     * VLAN for Distributed Transit Gateway
     * @return vlan
    **/
    @Schema(required = true, description = "VLAN for Distributed Transit Gateway")
    public Long getVlan() {
        return vlan;
    }

    public void setVlan(Long vlan) {
        this.vlan = vlan;
    }

    public DtgwSpec gatewayCidr(String gatewayCidr) {
        this.gatewayCidr = gatewayCidr;
        return this;
    }

     /**
     * Gateway CIDR for Distributed Transit Gateway
     * @return gatewayCidr
    **/
    @Schema(required = true, description = "Gateway CIDR for Distributed Transit Gateway")
    public String getGatewayCidr() {
        return gatewayCidr;
    }

    public void setGatewayCidr(String gatewayCidr) {
        this.gatewayCidr = gatewayCidr;
    }

    public DtgwSpec externalIpBlockCidr(String externalIpBlockCidr) {
        this.externalIpBlockCidr = externalIpBlockCidr;
        return this;
    }

     /**
     * External IP Block CIDR for VPCs, required for external connectivity via DTGW
     * @return externalIpBlockCidr
    **/
    @Schema(required = true, description = "External IP Block CIDR for VPCs, required for external connectivity via DTGW")
    public String getExternalIpBlockCidr() {
        return externalIpBlockCidr;
    }

    public void setExternalIpBlockCidr(String externalIpBlockCidr) {
        this.externalIpBlockCidr = externalIpBlockCidr;
    }

    /**
     * The one field that Schema does not mark as required, although as with the other three, no
     * method here rejects null.
     */
    public DtgwSpec privateTgwIpBlockCidr(String privateTgwIpBlockCidr) {
        this.privateTgwIpBlockCidr = privateTgwIpBlockCidr;
        return this;
    }

     /**
     * Private TGW IP Block CIDR for VPCs
     * @return privateTgwIpBlockCidr
    **/
    @Schema(description = "Private TGW IP Block CIDR for VPCs")
    public String getPrivateTgwIpBlockCidr() {
        return privateTgwIpBlockCidr;
    }

    public void setPrivateTgwIpBlockCidr(String privateTgwIpBlockCidr) {
        this.privateTgwIpBlockCidr = privateTgwIpBlockCidr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DtgwSpec dtgwSpec = (DtgwSpec) o;
        // Objects.equals treats null as equal to null, so two specs with nothing set compare
        // equal; vlan is compared by Long value, not by reference.
        return Objects.equals(this.vlan, dtgwSpec.vlan) &&
                Objects.equals(this.gatewayCidr, dtgwSpec.gatewayCidr) &&
                Objects.equals(this.externalIpBlockCidr, dtgwSpec.externalIpBlockCidr) &&
                Objects.equals(this.privateTgwIpBlockCidr, dtgwSpec.privateTgwIpBlockCidr);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal specs hash the same; a null field adds 0.
        return Objects.hash(vlan, gatewayCidr, externalIpBlockCidr, privateTgwIpBlockCidr);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DtgwSpec {\n");
        
        sb.append("    vlan: ").append(toIndentedString(vlan)).append("\n");
        sb.append("    gatewayCidr: ").append(toIndentedString(gatewayCidr)).append("\n");
        sb.append("    externalIpBlockCidr: ").append(toIndentedString(externalIpBlockCidr)).append("\n");
        sb.append("    privateTgwIpBlockCidr: ").append(toIndentedString(privateTgwIpBlockCidr)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // The four values here are a Long and strings, which normally print on one line, so the
        // newline replacement only matters if a string holds a line break.
        return o.toString().replace("\n", "\n    ");
    }

}
