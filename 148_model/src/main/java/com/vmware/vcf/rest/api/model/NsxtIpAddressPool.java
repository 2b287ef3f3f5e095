package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools.NsxtIpAddressPoolBlockSubnet;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools.NsxtIpAddressPoolStaticSubnet;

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
   * Every field starts null and the class has no setters or fluent methods, so values arrive only
   * through Gson reflection on these serialized names; renaming a name breaks the JSON mapping.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Boxed Integer rather than int so an absent count stays null instead of reading as zero.
   */
  @SerializedName("availableIpAddresses")
  private Integer availableIpAddresses = null;

  @SerializedName("totalIpAddresses")
  private Integer totalIpAddresses = null;

  /**
   * A missing list stays null, not empty, and equals treats null and an empty list as different.
   */
  @SerializedName("blockSubnets")
  private List<NsxtIpAddressPoolBlockSubnet> blockSubnets = null;

  @SerializedName("staticSubnets")
  private List<NsxtIpAddressPoolStaticSubnet> staticSubnets = null;

  /**
   * Name of the IP address pool
   * @return name
   **/
  @Schema(description = "Name of the IP address pool")
  public String getName() {
    return name;
  }

  /**
   * Description of the IP address pool
   * @return description
   **/
  @Schema(description = "Description of the IP address pool")
  public String getDescription() {
    return description;
  }

  /**
   * The number of IP addresses available in the IP address pool
   * @return availableIpAddresses
   **/
  @Schema(description = "The number of IP addresses available in the IP address pool")
  public Integer getAvailableIpAddresses() {
    return availableIpAddresses;
  }

  /**
   * The total number of IP addresses in the IP address pool
   * @return totalIpAddresses
   **/
  @Schema(description = "The total number of IP addresses in the IP address pool")
  public Integer getTotalIpAddresses() {
    return totalIpAddresses;
  }

  /**
   * The list of IP address pool block subnets
   * @return blockSubnets
   **/
  @Schema(description = "The list of IP address pool block subnets")
  public List<NsxtIpAddressPoolBlockSubnet> getBlockSubnets() {
    return blockSubnets;
  }

  /**
   * The list of IP address pool static subnets
   * @return staticSubnets
   **/
  @Schema(description = "The list of IP address pool static subnets")
  public List<NsxtIpAddressPoolStaticSubnet> getStaticSubnets() {
    return staticSubnets;
  }

  /**
   * Exact class match rather than instanceof, so a subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtIpAddressPool nsxtIpAddressPool = (NsxtIpAddressPool) o;
    // Lists compare element by element in order, so the same subnets in another order make two
    // pools unequal.
    return Objects.equals(this.name, nsxtIpAddressPool.name) &&
        Objects.equals(this.description, nsxtIpAddressPool.description) &&
        Objects.equals(this.availableIpAddresses, nsxtIpAddressPool.availableIpAddresses) &&
        Objects.equals(this.totalIpAddresses, nsxtIpAddressPool.totalIpAddresses) &&
        Objects.equals(this.blockSubnets, nsxtIpAddressPool.blockSubnets) &&
        Objects.equals(this.staticSubnets, nsxtIpAddressPool.staticSubnets);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, keeping equal pools in the same hash bucket; any
    // field added to equals must be added here too.
    return Objects.hash(name, description, availableIpAddresses, totalIpAddresses, blockSubnets, staticSubnets);
  }


  @Override
  public String toString()  {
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested lines so a nested object's own toString block nests one level deeper, e.g.
    // "a\nb" becomes "a\n    b"; the first line is left as is because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }

}
