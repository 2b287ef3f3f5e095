package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

@Schema(description = "Network")
public class Network {
    @SerializedName("id")
    private String id = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("ipAddressVersion")
    private String ipAddressVersion = null;

    @SerializedName("ipAddressAssignmentMode")
    private String ipAddressAssignmentMode = null;

    /**
     * vlanId, mtu and prefix are boxed Integer. Null means the key was absent, and no range check
     * is applied here.
     */
    @SerializedName("vlanId")
    private Integer vlanId = null;

    @SerializedName("mtu")
    private Integer mtu = null;

    @SerializedName("subnet")
    private String subnet = null;

    @SerializedName("mask")
    private String mask = null;

    @SerializedName("prefix")
    private Integer prefix = null;

    @SerializedName("gateway")
    private String gateway = null;

    /**
     * freeIps and usedIps are stored by reference and never checked for overlap or duplicates.
     * Nothing keeps them in step with the count fields.
     */
    @SerializedName("freeIps")
    private List<String> freeIps = null;

    @SerializedName("usedIps")
    private List<String> usedIps = null;

    /**
     * The counts are strings, not numbers, so they compare textually in equals and "5" differs
     * from "05". A caller needing arithmetic must parse them and handle a null or non-numeric
     * value.
     */
    @SerializedName("usedIpCount")
    private String usedIpCount = null;

    @SerializedName("freeIpCount")
    private String freeIpCount = null;

    public Network id(String id) {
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

    public Network type(String type) {
        this.type = type;
        return this;
    }

    @Schema(description = "")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Network ipAddressVersion(String ipAddressVersion) {
        this.ipAddressVersion = ipAddressVersion;
        return this;
    }

    @Schema(description = "")
    public String getIpAddressVersion() {
        return ipAddressVersion;
    }

    public void setIpAddressVersion(String ipAddressVersion) {
        this.ipAddressVersion = ipAddressVersion;
    }

    public Network ipAddressAssignmentMode(String ipAddressAssignmentMode) {
        this.ipAddressAssignmentMode = ipAddressAssignmentMode;
        return this;
    }

    @Schema(description = "")
    public String getIpAddressAssignmentMode() {
        return ipAddressAssignmentMode;
    }

    public void setIpAddressAssignmentMode(String ipAddressAssignmentMode) {
        this.ipAddressAssignmentMode = ipAddressAssignmentMode;
    }

    public Network vlanId(Integer vlanId) {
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

    public Network mtu(Integer mtu) {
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

    public Network subnet(String subnet) {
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

    public Network mask(String mask) {
        this.mask = mask;
        return this;
    }

    @Schema(description = "")
    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public Network prefix(Integer prefix) {
        this.prefix = prefix;
        return this;
    }

    @Schema(description = "")
    public Integer getPrefix() {
        return prefix;
    }

    public void setPrefix(Integer prefix) {
        this.prefix = prefix;
    }

    public Network gateway(String gateway) {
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

    /**
     * Passing null clears the list. An empty list is a different state and is kept as such, so
     * JSON output and equals tell the two apart.
     */
    public Network freeIps(List<String> freeIps) {
        this.freeIps = freeIps;
        return this;
    }

    @Schema(description = "")
    public List<String> getFreeIps() {
        return freeIps;
    }

    public void setFreeIps(List<String> freeIps) {
        this.freeIps = freeIps;
    }

    public Network usedIps(List<String> usedIps) {
        this.usedIps = usedIps;
        return this;
    }

    @Schema(description = "")
    public List<String> getUsedIps() {
        return usedIps;
    }

    public void setUsedIps(List<String> usedIps) {
        this.usedIps = usedIps;
    }

    public Network usedIpCount(String usedIpCount) {
        this.usedIpCount = usedIpCount;
        return this;
    }

    @Schema(description = "")
    public String getUsedIpCount() {
        return usedIpCount;
    }

    public void setUsedIpCount(String usedIpCount) {
        this.usedIpCount = usedIpCount;
    }

    public Network freeIpCount(String freeIpCount) {
        this.freeIpCount = freeIpCount;
        return this;
    }

    @Schema(description = "")
    public String getFreeIpCount() {
        return freeIpCount;
    }

    public void setFreeIpCount(String freeIpCount) {
        this.freeIpCount = freeIpCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Network network = (Network) o;
        // All fourteen fields take part. The two IP lists are compared element by element in
        // order, so the same addresses in a different order make two networks unequal.
        return Objects.equals(this.id, network.id) &&
                Objects.equals(this.type, network.type) &&
                Objects.equals(this.ipAddressVersion, network.ipAddressVersion) &&
                Objects.equals(this.ipAddressAssignmentMode, network.ipAddressAssignmentMode) &&
                Objects.equals(this.vlanId, network.vlanId) &&
                Objects.equals(this.mtu, network.mtu) &&
                Objects.equals(this.subnet, network.subnet) &&
                Objects.equals(this.mask, network.mask) &&
                Objects.equals(this.prefix, network.prefix) &&
                Objects.equals(this.gateway, network.gateway) &&
                Objects.equals(this.freeIps, network.freeIps) &&
                Objects.equals(this.usedIps, network.usedIps) &&
                Objects.equals(this.usedIpCount, network.usedIpCount) &&
                Objects.equals(this.freeIpCount, network.freeIpCount);
    }

    @Override
    public int hashCode() {
        // Keep this field list identical to the one in equals. Hashing the IP lists walks every
        // element, so each call costs time proportional to the list sizes.
        return Objects.hash(id, type, ipAddressVersion, ipAddressAssignmentMode, vlanId, mtu, subnet, mask, prefix, gateway, freeIps, usedIps, usedIpCount, freeIpCount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Network {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    ipAddressVersion: ").append(toIndentedString(ipAddressVersion)).append("\n");
        sb.append("    ipAddressAssignmentMode: ").append(toIndentedString(ipAddressAssignmentMode)).append("\n");
        sb.append("    vlanId: ").append(toIndentedString(vlanId)).append("\n");
        sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
        sb.append("    subnet: ").append(toIndentedString(subnet)).append("\n");
        sb.append("    mask: ").append(toIndentedString(mask)).append("\n");
        sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
        sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
        sb.append("    freeIps: ").append(toIndentedString(freeIps)).append("\n");
        sb.append("    usedIps: ").append(toIndentedString(usedIps)).append("\n");
        sb.append("    usedIpCount: ").append(toIndentedString(usedIpCount)).append("\n");
        sb.append("    freeIpCount: ").append(toIndentedString(freeIpCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Multi-line values are indented so nested output lines up under its key: a value printing
     * "a\nb" appears as "a" followed by "    b". Null prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
