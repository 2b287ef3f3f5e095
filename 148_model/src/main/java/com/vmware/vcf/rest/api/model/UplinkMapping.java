/*
 * Pairs one vSphere Distributed Switch uplink name with one NSX switch uplink name as a
 * Gson-mapped data object. Each name has a chaining method that returns this and a plain setter
 * that writes the same field. equals and hashCode compare both names, so two mappings holding the
 * same pair act as the same key in a set or map.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.
 */
@Schema(description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")
public class UplinkMapping {

    /**
     * Both names start null; the schema marks them required, yet the class accepts null or any
     * string for either.
     */
    @SerializedName("vdsUplinkName")
    private String vdsUplinkName = null;

    @SerializedName("nsxUplinkName")
    private String nsxUplinkName = null;

    /**
     * Returns this so a mapping can be built in one expression, as in new
     * UplinkMapping().vdsUplinkName(a).nsxUplinkName(b).
     */
    public UplinkMapping vdsUplinkName(String vdsUplinkName) {
        this.vdsUplinkName = vdsUplinkName;
        return this;
    }

    /**
     * The uplink name of the vSphere Distributed Switch
     * @return vdsUplinkName
     */
    @Schema(required = true, description = "The uplink name of the vSphere Distributed Switch")
    public String getVdsUplinkName() {
        return vdsUplinkName;
    }

    public void setVdsUplinkName(String vdsUplinkName) {
        this.vdsUplinkName = vdsUplinkName;
    }

    public UplinkMapping nsxUplinkName(String nsxUplinkName) {
        this.nsxUplinkName = nsxUplinkName;
        return this;
    }

    /**
     * The uplink name of the NSX switch
     * @return nsxUplinkName
     */
    @Schema(required = true, description = "The uplink name of the NSX switch")
    public String getNsxUplinkName() {
        return nsxUplinkName;
    }

    public void setNsxUplinkName(String nsxUplinkName) {
        this.nsxUplinkName = nsxUplinkName;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UplinkMapping uplinkMapping = (UplinkMapping) o;
        // Both names must match, and Objects.equals lets two null names count as equal.
        return Objects.equals(this.vdsUplinkName, uplinkMapping.vdsUplinkName) &&
                Objects.equals(this.nsxUplinkName, uplinkMapping.nsxUplinkName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields in the same order that equals reads them.
        return Objects.hash(vdsUplinkName, nsxUplinkName);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UplinkMapping {\n");

        sb.append("    vdsUplinkName: ").append(toIndentedString(vdsUplinkName)).append("\n");
        sb.append("    nsxUplinkName: ").append(toIndentedString(nsxUplinkName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces; a null input returns earlier and
        // prints as null.
        return o.toString().replace("\n", "\n    ");
    }
}
