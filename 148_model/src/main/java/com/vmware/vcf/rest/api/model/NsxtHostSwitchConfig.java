/*
 * Describes the settings to apply on one host switch: a switch name, an uplink profile name, an
 * optional IP pool name and a list of UplinkMapping entries. Gson binds these to JSON through the
 * @SerializedName keys. Unlike the other models here, the mapping list starts as an empty
 * ArrayList rather than null, so add calls work right after construction. vdsName,
 * uplinkProfileName and the list are marked required only in the @Schema metadata; no check in
 * this class enforces it.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains the configurations to be applied on the Host switch.")
public class NsxtHostSwitchConfig {
    /**
     * vdsName and uplinkProfileName start null even though the schema marks them required, so a
     * new object is incomplete until both are set.
     */
    @SerializedName("vdsName")
    private String vdsName = null;

    @SerializedName("uplinkProfileName")
    private String uplinkProfileName = null;

    @SerializedName("ipAddressPoolName")
    private String ipAddressPoolName = null;

    /**
     * Starts as an empty list, so a freshly built object prints an empty list for this field, and
     * Gson writes an empty array for its key.
     */
    @SerializedName("vdsUplinkToNsxUplink")
    private List<UplinkMapping> vdsUplinkToNsxUplink = new ArrayList<>();

    public NsxtHostSwitchConfig vdsName(String vdsName) {
        this.vdsName = vdsName;
        return this;
    }

    /**
     * The name of the vSphere Distributed Switch
     * @return vdsName
     */
    @Schema(required = true, description = "The name of the vSphere Distributed Switch")

    public String getVdsName() {
        return vdsName;
    }

    public void setVdsName(String vdsName) {
        this.vdsName = vdsName;
    }

    public NsxtHostSwitchConfig uplinkProfileName(String uplinkProfileName) {
        this.uplinkProfileName = uplinkProfileName;
        return this;
    }

    /**
     * The name of the uplink profile
     * @return uplinkProfileName
     */
    @Schema(required = true, description = "The name of the uplink profile")

    public String getUplinkProfileName() {
        return uplinkProfileName;
    }

    public void setUplinkProfileName(String uplinkProfileName) {
        this.uplinkProfileName = uplinkProfileName;
    }

    public NsxtHostSwitchConfig ipAddressPoolName(String ipAddressPoolName) {
        this.ipAddressPoolName = ipAddressPoolName;
        return this;
    }

    /**
     * The IP address pool name
     * @return ipAddressPoolName
     */
    @Schema(description = "The IP address pool name")

    public String getIpAddressPoolName() {
        return ipAddressPoolName;
    }

    public void setIpAddressPoolName(String ipAddressPoolName) {
        this.ipAddressPoolName = ipAddressPoolName;
    }

    /**
     * Keeps the caller's list object, not a copy. Passing null here leaves no list, and a later
     * addVdsUplinkToNsxUplinkItem call then throws NullPointerException.
     */
    public NsxtHostSwitchConfig vdsUplinkToNsxUplink(List<UplinkMapping> vdsUplinkToNsxUplink) {
        this.vdsUplinkToNsxUplink = vdsUplinkToNsxUplink;
        return this;
    }

    public NsxtHostSwitchConfig addVdsUplinkToNsxUplinkItem(UplinkMapping vdsUplinkToNsxUplinkItem) {
        // Has no null check: it requires the field to hold a list. That holds after construction,
        // but not after the list has been set to null through either setter. Items are appended in
        // call order with no duplicate check.
        this.vdsUplinkToNsxUplink.add(vdsUplinkToNsxUplinkItem);
        return this;
    }

    /**
     * The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.
     * @return vdsUplinkToNsxUplink
     */
    @Schema(required = true, description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")

    public List<UplinkMapping> getVdsUplinkToNsxUplink() {
        // Returns the stored list itself, so edits made through it change this object and its
        // equals and hashCode.
        return vdsUplinkToNsxUplink;
    }

    public void setVdsUplinkToNsxUplink(List<UplinkMapping> vdsUplinkToNsxUplink) {
        this.vdsUplinkToNsxUplink = vdsUplinkToNsxUplink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtHostSwitchConfig nsxtHostSwitchConfig = (NsxtHostSwitchConfig) o;
        // List equality is order-sensitive, and an empty list is not equal to null. Element
        // equality depends on UplinkMapping's equals.
        return Objects.equals(this.vdsName, nsxtHostSwitchConfig.vdsName) &&
                Objects.equals(this.uplinkProfileName, nsxtHostSwitchConfig.uplinkProfileName) &&
                Objects.equals(this.ipAddressPoolName, nsxtHostSwitchConfig.ipAddressPoolName) &&
                Objects.equals(this.vdsUplinkToNsxUplink, nsxtHostSwitchConfig.vdsUplinkToNsxUplink);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals. A mutable object whose fields change after it is
        // used as a hash key can no longer be found by lookup.
        return Objects.hash(vdsName, uplinkProfileName, ipAddressPoolName, vdsUplinkToNsxUplink);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxtHostSwitchConfig {\n");

        sb.append("    vdsName: ").append(toIndentedString(vdsName)).append("\n");
        sb.append("    uplinkProfileName: ").append(toIndentedString(uplinkProfileName)).append("\n");
        sb.append("    ipAddressPoolName: ").append(toIndentedString(ipAddressPoolName)).append("\n");
        sb.append("    vdsUplinkToNsxUplink: ").append(toIndentedString(vdsUplinkToNsxUplink)).append("\n");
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
        // Indents each line after the first by four more spaces. For example, a mapping printed as
        // "a {\n    b\n}" appears under its field as "a {\n        b\n    }". A null value prints
        // as "null".
        return o.toString().replace("\n", "\n    ");
    }
}
