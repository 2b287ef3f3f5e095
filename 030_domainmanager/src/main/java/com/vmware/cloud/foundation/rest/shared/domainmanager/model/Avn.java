package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * A network record with addressing (subnet, subnetMask, gateway), layer-2 settings (mtu, vlanId),
 * and port group and router names. Every field is optional and stored as received; no format or
 * range is checked here.
 */
@Schema(description = "Avn")
public class Avn {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("regionType")
    private String regionType = null;

    /**
     * Subnet, subnetMask and gateway are plain strings. Nothing ties them together or checks that
     * gateway lies inside subnet.
     */
    @SerializedName("subnet")
    private String subnet = null;

    @SerializedName("subnetMask")
    private String subnetMask = null;

    @SerializedName("gateway")
    private String gateway = null;

    /**
     * A boxed Integer lets an absent mtu stay null rather than 0. A JSON value such as 1.5 fails
     * Gson's Integer parsing rather than being truncated.
     */
    @SerializedName("mtu")
    private Integer mtu = null;

    /**
     * The same null-versus-0 distinction applies here: a null vlanId and a vlanId of 0 are unequal
     * in equals.
     */
    @SerializedName("vlanId")
    private Integer vlanId = null;

    @SerializedName("portGroupName")
    private String portGroupName = null;

    @SerializedName("portGroupSourceId")
    private String portGroupSourceId = null;

    @SerializedName("domainName")
    private String domainName = null;

    @SerializedName("routerName")
    private String routerName = null;

    public Avn id(String id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Avn name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avn regionType(String regionType) {
        this.regionType = regionType;
        return this;
    }

    @Schema(description = "")
    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public Avn subnet(String subnet) {
        this.subnet = subnet;
        return this;
    }

    @Schema(description = "")
    public String getSubnet() {
        return subnet;
    }

    public void setSubnet(String subnet) {
        this.subnet = subnet;
    }

    public Avn subnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    @Schema(description = "")
    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public Avn gateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    @Schema(description = "")
    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public Avn mtu(Integer mtu) {
        this.mtu = mtu;
        return this;
    }

    @Schema(description = "")
    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public Avn vlanId(Integer vlanId) {
        this.vlanId = vlanId;
        return this;
    }

    @Schema(description = "")
    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    public Avn portGroupName(String portGroupName) {
        this.portGroupName = portGroupName;
        return this;
    }

    @Schema(description = "")
    public String getPortGroupName() {
        return portGroupName;
    }

    public void setPortGroupName(String portGroupName) {
        this.portGroupName = portGroupName;
    }

    public Avn portGroupSourceId(String portGroupSourceId) {
        this.portGroupSourceId = portGroupSourceId;
        return this;
    }

    @Schema(description = "")
    public String getPortGroupSourceId() {
        return portGroupSourceId;
    }

    public void setPortGroupSourceId(String portGroupSourceId) {
        this.portGroupSourceId = portGroupSourceId;
    }

    public Avn domainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    @Schema(description = "")
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Avn routerName(String routerName) {
        this.routerName = routerName;
        return this;
    }

    @Schema(description = "")
    public String getRouterName() {
        return routerName;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Avn avn = (Avn) o;
        // All twelve fields take part, so a change to any one, even a name, makes two records
        // unequal. An Avn held in a hash-based collection must not be changed through its setters,
        // or lookups stop finding it.
        return Objects.equals(this.id, avn.id) &&
                Objects.equals(this.name, avn.name) &&
                Objects.equals(this.regionType, avn.regionType) &&
                Objects.equals(this.subnet, avn.subnet) &&
                Objects.equals(this.subnetMask, avn.subnetMask) &&
                Objects.equals(this.gateway, avn.gateway) &&
                Objects.equals(this.mtu, avn.mtu) &&
                Objects.equals(this.vlanId, avn.vlanId) &&
                Objects.equals(this.portGroupName, avn.portGroupName) &&
                Objects.equals(this.portGroupSourceId, avn.portGroupSourceId) &&
                Objects.equals(this.domainName, avn.domainName) &&
                Objects.equals(this.routerName, avn.routerName);
    }

    @Override
    public int hashCode() {
        // Twelve nulls give 31^12, which wraps past the int range to -293403007. The value only
        // has meaning alongside equals.
        return Objects.hash(id, name, regionType, subnet, subnetMask, gateway, mtu, vlanId, portGroupName, portGroupSourceId, domainName, routerName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Avn {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    regionType: ").append(toIndentedString(regionType)).append("\n");
        sb.append("    subnet: ").append(toIndentedString(subnet)).append("\n");
        sb.append("    subnetMask: ").append(toIndentedString(subnetMask)).append("\n");
        sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
        sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
        sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
        sb.append("    portGroupName: ").append(toIndentedString(portGroupName)).append("\n");
        sb.append("    portGroupSourceId: ").append(toIndentedString(portGroupSourceId)).append("\n");
        sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
        sb.append("    routerName: ").append(toIndentedString(routerName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Nested line breaks get four extra spaces, and null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
