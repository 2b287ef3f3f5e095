/*
 * Holds the settings applied on a host switch: a switch name, an uplink profile name, an IP pool
 * name and a list of VdsUplinkToNsxUplinkConfiguration entries. It is a mutable object that Gson
 * maps to and from JSON by the @SerializedName keys. It uses the same four JSON keys as
 * NsxtHostSwitchConfig, but here every field, the list included, starts null and none is marked
 * required. The list is created on the first add call. equals, hashCode and toString each read all
 * four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.VdsUplinkToNsxUplinkConfiguration;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The configurations to be applied on the Host switch.
 */
@Schema(description = "The configurations to be applied on the Host switch.")
public class NsxtHostSwitchConfiguration {
    @SerializedName("vdsName")
    private String vdsName = null;

    @SerializedName("uplinkProfileName")
    private String uplinkProfileName = null;

    /**
     * Stored exactly as given. The class does not turn an empty string into null or the reverse,
     * so code testing for the empty DHCP case should check both.
     */
    @SerializedName("ipAddressPoolName")
    private String ipAddressPoolName = null;

    /**
     * Starts null rather than empty, so an object that never received mappings can be told apart
     * from one given an empty list.
     */
    @SerializedName("vdsUplinkToNsxUplink")
    private List<VdsUplinkToNsxUplinkConfiguration> vdsUplinkToNsxUplink = null;

    public NsxtHostSwitchConfiguration vdsName(String vdsName) {
        this.vdsName = vdsName;
        return this;
    }

    /**
     * The name of the vSphere Distributed Switch
     * @return vdsName
     */
    @Schema(description = "The name of the vSphere Distributed Switch")

    public String getVdsName() {
        return vdsName;
    }

    public void setVdsName(String vdsName) {
        this.vdsName = vdsName;
    }

    public NsxtHostSwitchConfiguration uplinkProfileName(String uplinkProfileName) {
        this.uplinkProfileName = uplinkProfileName;
        return this;
    }

    /**
     * The name of the uplink profile
     * @return uplinkProfileName
     */
    @Schema(description = "The name of the uplink profile")

    public String getUplinkProfileName() {
        return uplinkProfileName;
    }

    public void setUplinkProfileName(String uplinkProfileName) {
        this.uplinkProfileName = uplinkProfileName;
    }

    public NsxtHostSwitchConfiguration ipAddressPoolName(String ipAddressPoolName) {
        this.ipAddressPoolName = ipAddressPoolName;
        return this;
    }

    /**
     * The IP address Pool name. For DHCP, this field will be empty
     * @return ipAddressPoolName
     */
    @Schema(description = "The IP address Pool name. For DHCP, this field will be empty")

    public String getIpAddressPoolName() {
        return ipAddressPoolName;
    }

    public void setIpAddressPoolName(String ipAddressPoolName) {
        this.ipAddressPoolName = ipAddressPoolName;
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes to that list show up here.
     */
    public NsxtHostSwitchConfiguration vdsUplinkToNsxUplink(List<VdsUplinkToNsxUplinkConfiguration> vdsUplinkToNsxUplink) {
        this.vdsUplinkToNsxUplink = vdsUplinkToNsxUplink;
        return this;
    }

    public NsxtHostSwitchConfiguration addVdsUplinkToNsxUplinkItem(VdsUplinkToNsxUplinkConfiguration vdsUplinkToNsxUplinkItem) {
        // Creates the list on the first add, so a new object can be filled item by item without
        // setting a list first.
        if (this.vdsUplinkToNsxUplink == null) {
            this.vdsUplinkToNsxUplink = new ArrayList<>();
        }
        // Appends in call order with no duplicate check. If the stored list came from a caller as
        // an unmodifiable list, this add throws UnsupportedOperationException.
        this.vdsUplinkToNsxUplink.add(vdsUplinkToNsxUplinkItem);
        return this;
    }

    /**
     * The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.
     * @return vdsUplinkToNsxUplink
     */
    @Schema(description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")

    public List<VdsUplinkToNsxUplinkConfiguration> getVdsUplinkToNsxUplink() {
        // Returns null when no list was set or added to, so callers must check before iterating.
        // Otherwise it returns the stored list itself.
        return vdsUplinkToNsxUplink;
    }

    public void setVdsUplinkToNsxUplink(List<VdsUplinkToNsxUplinkConfiguration> vdsUplinkToNsxUplink) {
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
        NsxtHostSwitchConfiguration nsxtHostSwitchConfiguration = (NsxtHostSwitchConfiguration) o;
        // Two nulls compare equal, but null and an empty list do not. The list comparison is
        // order-sensitive and uses VdsUplinkToNsxUplinkConfiguration's equals for each element.
        return Objects.equals(this.vdsName, nsxtHostSwitchConfiguration.vdsName) &&
                Objects.equals(this.uplinkProfileName, nsxtHostSwitchConfiguration.uplinkProfileName) &&
                Objects.equals(this.ipAddressPoolName, nsxtHostSwitchConfiguration.ipAddressPoolName) &&
                Objects.equals(this.vdsUplinkToNsxUplink, nsxtHostSwitchConfiguration.vdsUplinkToNsxUplink);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal objects' hashes equal.
        // Changing a field after insertion into a hash-based collection makes that entry
        // unreachable by lookup.
        return Objects.hash(vdsName, uplinkProfileName, ipAddressPoolName, vdsUplinkToNsxUplink);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NsxtHostSwitchConfiguration {\n");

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
        // Adds four spaces after each line break in the value's text, so nested multi-line output
        // stays under its field name. A null value prints as "null".
        return o.toString().replace("\n", "\n    ");
    }
}
