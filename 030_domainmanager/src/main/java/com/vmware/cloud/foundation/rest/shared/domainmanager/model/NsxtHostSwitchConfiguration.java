/*
 * Describes the configuration applied on a host switch as a Gson-mapped bean with the same four
 * JSON keys as NsxtHostSwitchConfig, but its mapping list holds VdsUplinkToNsxUplinkConfiguration
 * entries, the schema marks none of its properties as required, and the list starts as null.
 * Fluent methods and setters write the fields, getters read them, and equals, hashCode and
 * toString cover all four fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "The configurations to be applied on the Host switch.")
public class NsxtHostSwitchConfiguration {
    @SerializedName("vdsName")
    private String vdsName = null;

    @SerializedName("uplinkProfileName")
    private String uplinkProfileName = null;

    @SerializedName("ipAddressPoolName")
    private String ipAddressPoolName = null;

    /**
     * Stays null until a list is set or the first item is added, so getVdsUplinkToNsxUplink can
     * return null and callers must check before iterating.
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
     * Keeps the given reference without copying; null is accepted and simply returns the field to
     * the unset state that addVdsUplinkToNsxUplinkItem handles.
     */
    public NsxtHostSwitchConfiguration vdsUplinkToNsxUplink(List<VdsUplinkToNsxUplinkConfiguration> vdsUplinkToNsxUplink) {
        this.vdsUplinkToNsxUplink = vdsUplinkToNsxUplink;
        return this;
    }

    public NsxtHostSwitchConfiguration addVdsUplinkToNsxUplinkItem(VdsUplinkToNsxUplinkConfiguration vdsUplinkToNsxUplinkItem) {
        // Creates the list lazily on the first add, so a fresh object needs no setup: two adds on
        // a new instance give a list of size 2 in call order. A list set from outside is used as
        // is, so an unmodifiable one still makes the add throw.
        if (this.vdsUplinkToNsxUplink == null) {
            this.vdsUplinkToNsxUplink = new ArrayList<>();
        }
        this.vdsUplinkToNsxUplink.add(vdsUplinkToNsxUplinkItem);
        return this;
    }

    /**
     * The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.
     * @return vdsUplinkToNsxUplink
     */
    @Schema(description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")
    public List<VdsUplinkToNsxUplinkConfiguration> getVdsUplinkToNsxUplink() {
        return vdsUplinkToNsxUplink;
    }

    public void setVdsUplinkToNsxUplink(List<VdsUplinkToNsxUplinkConfiguration> vdsUplinkToNsxUplink) {
        this.vdsUplinkToNsxUplink = vdsUplinkToNsxUplink;
    }


    /**
     * Equal for the same object, or for the same concrete class with all four fields matching
     * under Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtHostSwitchConfiguration nsxtHostSwitchConfiguration = (NsxtHostSwitchConfiguration) o;
        // A null list and an empty list are not equal here: an object that never had items added
        // and one given vdsUplinkToNsxUplink(new ArrayList<>()) compare unequal, since
        // Objects.equals(null, []) is false.
        return Objects.equals(vdsName, nsxtHostSwitchConfiguration.vdsName) &&
                Objects.equals(uplinkProfileName, nsxtHostSwitchConfiguration.uplinkProfileName) &&
                Objects.equals(ipAddressPoolName, nsxtHostSwitchConfiguration.ipAddressPoolName) &&
                Objects.equals(vdsUplinkToNsxUplink, nsxtHostSwitchConfiguration.vdsUplinkToNsxUplink);
    }

    /**
     * Objects.hash counts a null list as 0 and an empty list as 1, so null and empty lists also
     * hash differently, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(vdsName, uplinkProfileName, ipAddressPoolName, vdsUplinkToNsxUplink);
    }

    /**
     * An unset list prints as null while an empty one prints as [], so the output shows which of
     * the two states equals is seeing.
     */
    @Override
    public String toString()  {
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
        // Null fields print as the text null instead of failing on a null toString call.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so multi-line nested values sit one level deeper
        // than their label; the first line gets no prefix because it follows the label.
        return o.toString().replace("\n", "\n    ");
    }
}
