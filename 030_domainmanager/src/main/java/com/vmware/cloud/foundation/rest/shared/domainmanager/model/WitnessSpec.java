/*
 * Carries the witness host parameters of a stretched cluster as a Gson-mapped model of three
 * strings: the vSAN IP, the fqdn value and the vSAN subnet in CIDR form. Values are set through
 * chaining methods that return the object or through plain setters. Equality, hashing and the text
 * form use all three fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Spec contains the Witness host parameters that are part of each stretched cluster
 */
@Schema(description = "Spec contains the Witness host parameters that are part of each stretched cluster")

public class WitnessSpec {
    /**
     * Fields stay null until they are set or Gson finds their JSON key; the schema marks all three
     * required, but nothing in this class checks that.
     */
    @SerializedName("vsanIp")
    private String vsanIp = null;

    @SerializedName("fqdn")
    private String fqdn = null;

    @SerializedName("vsanCidr")
    private String vsanCidr = null;

    /**
     * Returns this so calls chain, for example new WitnessSpec().vsanIp(ip).fqdn(f).vsanCidr(c).
     */
    public WitnessSpec vsanIp(String vsanIp) {
        this.vsanIp = vsanIp;
        return this;
    }

    /**
     * vSAN IP of the witness host
     *
     * @return vsanIp
     **/
    @Schema(required = true, description = "vSAN IP of the witness host")
    public String getVsanIp() {
        return vsanIp;
    }

    public void setVsanIp(String vsanIp) {
        this.vsanIp = vsanIp;
    }

    public WitnessSpec fqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }

    /**
     * Management ip of the witness host
     *
     * @return fqdn
     **/
    @Schema(required = true, description = "Management ip of the witness host")
    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public WitnessSpec vsanCidr(String vsanCidr) {
        this.vsanCidr = vsanCidr;
        return this;
    }

    /**
     * vSAN subnet cidr of the witness host
     *
     * @return vsanCidr
     **/
    @Schema(required = true, description = "vSAN subnet cidr of the witness host")
    public String getVsanCidr() {
        return vsanCidr;
    }

    public void setVsanCidr(String vsanCidr) {
        this.vsanCidr = vsanCidr;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check makes a subclass instance unequal to a plain WitnessSpec, even when
        // it holds the same three values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WitnessSpec witnessSpec = (WitnessSpec) o;
        // Each field is compared null-safely, so two specs with all fields null are equal.
        return Objects.equals(this.vsanIp, witnessSpec.vsanIp) &&
                Objects.equals(this.fqdn, witnessSpec.fqdn) &&
                Objects.equals(this.vsanCidr, witnessSpec.vsanCidr);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal specs always get equal hashes.
        return Objects.hash(vsanIp, fqdn, vsanCidr);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WitnessSpec {\n");

        sb.append("    vsanIp: ").append(toIndentedString(vsanIp)).append("\n");
        sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
        sb.append("    vsanCidr: ").append(toIndentedString(vsanCidr)).append("\n");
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
        // A value without line breaks comes back unchanged, and one with breaks gets four spaces
        // after each so it lines up under its key.
        return o.toString().replace("\n", "\n    ");
    }
}
