/*
 * Holds one host switch setting for NSX as a Gson-mapped, Swagger-described bean: a distributed
 * switch name, an uplink profile name, an IP address pool name that the schema does not mark as
 * required, and an ordered list of uplink mappings. Values go in through chained fluent methods or
 * setters and come out through getters, and equals, hashCode and toString all work over these same
 * four fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains the configurations to be
 * applied on the Host switch.
 */
@Schema(description = "This specification contains the configurations to be applied on the Host switch.")
public class NsxtHostSwitchConfig {
    @SerializedName("vdsName")
    private String vdsName = null;

    @SerializedName("uplinkProfileName")
    private String uplinkProfileName = null;

    @SerializedName("ipAddressPoolName")
    private String ipAddressPoolName = null;

    /**
     * Starts as an empty list, not null, so addVdsUplinkToNsxUplinkItem can append on a new
     * object; NsxtHostSwitchConfiguration instead starts its list as null and creates it on the
     * first add.
     */
    @SerializedName("vdsUplinkToNsxUplink")
    private List<UplinkMapping> vdsUplinkToNsxUplink = new ArrayList<>();


    public NsxtHostSwitchConfig vdsName(String vdsName) {
        this.vdsName = vdsName;
        return this;
    }

    /**
     * The name of the vSphere Distributed Switch
     *
     * @return vdsName
     **/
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
     *
     * @return uplinkProfileName
     **/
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
     *
     * @return ipAddressPoolName
     **/
    @Schema(description = "The IP address pool name")
    public String getIpAddressPoolName() {
        return ipAddressPoolName;
    }

    public void setIpAddressPoolName(String ipAddressPoolName) {
        this.ipAddressPoolName = ipAddressPoolName;
    }

    /**
     * Stores the caller's list by reference with no copy; passing null or an unmodifiable list
     * makes a later addVdsUplinkToNsxUplinkItem throw.
     */
    public NsxtHostSwitchConfig vdsUplinkToNsxUplink(List<UplinkMapping> vdsUplinkToNsxUplink) {
        this.vdsUplinkToNsxUplink = vdsUplinkToNsxUplink;
        return this;
    }

    /**
     * Items keep the order of the calls, and that order counts in equals.
     */
    public NsxtHostSwitchConfig addVdsUplinkToNsxUplinkItem(UplinkMapping vdsUplinkToNsxUplinkItem) {
        this.vdsUplinkToNsxUplink.add(vdsUplinkToNsxUplinkItem);
        return this;
    }

    /**
     * The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.
     *
     * @return vdsUplinkToNsxUplink
     **/
    @Schema(required = true, description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")
    public List<UplinkMapping> getVdsUplinkToNsxUplink() {
        return vdsUplinkToNsxUplink;
    }

    public void setVdsUplinkToNsxUplink(List<UplinkMapping> vdsUplinkToNsxUplink) {
        this.vdsUplinkToNsxUplink = vdsUplinkToNsxUplink;
    }

    /**
     * Equal only for the same object or the same concrete class with all four fields matching
     * under Objects.equals, where two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtHostSwitchConfig nsxtHostSwitchConfig = (NsxtHostSwitchConfig) o;
        // The mapping lists must hold equal UplinkMapping elements in the same order, so equality
        // here also depends on how UplinkMapping defines equals.
        return Objects.equals(vdsName, nsxtHostSwitchConfig.vdsName) &&
                Objects.equals(uplinkProfileName, nsxtHostSwitchConfig.uplinkProfileName) &&
                Objects.equals(ipAddressPoolName, nsxtHostSwitchConfig.ipAddressPoolName) &&
                Objects.equals(vdsUplinkToNsxUplink, nsxtHostSwitchConfig.vdsUplinkToNsxUplink);
    }

    /**
     * Covers exactly the four fields compared in equals, so equal configs hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(vdsName, uplinkProfileName, ipAddressPoolName, vdsUplinkToNsxUplink);
    }


    /**
     * Prints one labelled line per field between a header and a closing brace, passing each value
     * through toIndentedString.
     */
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
        // Null fields print as the text null rather than failing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested output lines up under its
        // label; a value without newlines, such as a list printed as [a, b], comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
