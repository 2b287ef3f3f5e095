package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * NSX IP address pool representation
 */
@Schema(description = "NSX IP address pool representation")
public class NsxtIpAddressPool {
    /**
     * Read-only model with getters only, so values reach the fields only through Gson
     * deserialization or reflection.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Integer rather than int, so a count missing from the JSON stays null instead of becoming 0.
     */
    @SerializedName("availableIpAddresses")
    private Integer availableIpAddresses = null;

    @SerializedName("totalIpAddresses")
    private Integer totalIpAddresses = null;

    /**
     * Both subnet lists stay null when absent from the JSON; callers must check for null before
     * iterating.
     */
    @SerializedName("blockSubnets")
    private List<NsxtIpAddressPoolBlockSubnet> blockSubnets = null;

    @SerializedName("staticSubnets")
    private List<NsxtIpAddressPoolStaticSubnet> staticSubnets = null;

    /**
     * Name of the IP address pool
     *
     * @return name
     **/
    @Schema(description = "Name of the IP address pool")
    public String getName() {
        return name;
    }

    /**
     * Description of the IP address pool
     *
     * @return description
     **/
    @Schema(description = "Description of the IP address pool")
    public String getDescription() {
        return description;
    }

    /**
     * The number of IP addresses available in the IP address pool
     *
     * @return availableIpAddresses
     **/
    @Schema(description = "The number of IP addresses available in the IP address pool")
    public Integer getAvailableIpAddresses() {
        // May be null; unboxing it into an int without a check throws NullPointerException.
        return availableIpAddresses;
    }

    /**
     * The total number of IP addresses in the IP address pool
     *
     * @return totalIpAddresses
     **/
    @Schema(description = "The total number of IP addresses in the IP address pool")
    public Integer getTotalIpAddresses() {
        return totalIpAddresses;
    }

    /**
     * The list of IP address pool block subnets
     *
     * @return blockSubnets
     **/
    @Schema(description = "The list of IP address pool block subnets")
    public List<NsxtIpAddressPoolBlockSubnet> getBlockSubnets() {
        return blockSubnets;
    }

    /**
     * The list of IP address pool static subnets
     *
     * @return staticSubnets
     **/
    @Schema(description = "The list of IP address pool static subnets")
    public List<NsxtIpAddressPoolStaticSubnet> getStaticSubnets() {
        return staticSubnets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtIpAddressPool nsxtIpAddressPool = (NsxtIpAddressPool) o;
        // Compares the counts as Integer values with Objects.equals, so a null count equals only
        // another null count.
        return Objects.equals(name, nsxtIpAddressPool.name) &&
                Objects.equals(description, nsxtIpAddressPool.description) &&
                Objects.equals(availableIpAddresses, nsxtIpAddressPool.availableIpAddresses) &&
                Objects.equals(totalIpAddresses, nsxtIpAddressPool.totalIpAddresses) &&
                Objects.equals(blockSubnets, nsxtIpAddressPool.blockSubnets) &&
                Objects.equals(staticSubnets, nsxtIpAddressPool.staticSubnets);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so the two stay consistent.
        return Objects.hash(name, description, availableIpAddresses, totalIpAddresses, blockSubnets, staticSubnets);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class NsxtIpAddressPool {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    availableIpAddresses: ").append(toIndentedString(availableIpAddresses)).append("\n");
        sb.append("    totalIpAddresses: ").append(toIndentedString(totalIpAddresses)).append("\n");
        sb.append("    blockSubnets: ").append(toIndentedString(blockSubnets)).append("\n");
        sb.append("    staticSubnets: ").append(toIndentedString(staticSubnets)).append("\n");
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
        // Indents the inner lines of nested subnet objects by four spaces so they line up under
        // their field label.
        return o.toString().replace("\n", "\n    ");
    }
}
