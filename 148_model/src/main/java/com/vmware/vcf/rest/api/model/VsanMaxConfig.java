/*
 * Holds two optional switches for a cluster's vSAN Max setup, the feature flag and the external
 * network flag, in a Gson-mapped object keyed by its SerializedName annotations. Both start null,
 * so an unset flag is distinct from false. The setters and chainable methods write the same two
 * fields that equals, hashCode and toString read.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This spec contains cluster vSAN MAX configuration")
public class VsanMaxConfig   {
  /**
   * Null means the value was not given, and equals treats null and false as different values.
   */
  @SerializedName("enableVsanMax")
  private Boolean enableVsanMax = null;

  @SerializedName("enableVsanExternalNetwork")
  private Boolean enableVsanExternalNetwork = null;

  /**
   * Field to enable Vsan Max on the Cluster
   * @return enableVsanMax
   **/
  @Schema(description = "Field to enable Vsan Max on the Cluster")
  
    public Boolean isEnableVsanMax() {
    // Returns the boxed value as stored; a caller writing if (config.isEnableVsanMax()) gets a
    // NullPointerException when the flag was never set.
    return enableVsanMax;
  }

  public void setEnableVsanMax(Boolean enableVsanMax) {
    this.enableVsanMax = enableVsanMax;
  }

  /**
   * Field to enable Vsan Max External Network on the Cluster
   * @return enableVsanExternalNetwork
   **/
  @Schema(description = "Field to enable Vsan Max External Network on the Cluster")
  
    public Boolean isEnableVsanExternalNetwork() {
    return enableVsanExternalNetwork;
  }

  public void setEnableVsanExternalNetwork(Boolean enableVsanExternalNetwork) {
    this.enableVsanExternalNetwork = enableVsanExternalNetwork;
  }

  

  

  

  

  /**
   * Chainable setter; for example, new VsanMaxConfig().enableVsanMax(true) leaves
   * enableVsanExternalNetwork null.
   */
  public VsanMaxConfig enableVsanMax(Boolean enableVsanMax) {
    this.enableVsanMax = enableVsanMax;
    return this;
  }

  public VsanMaxConfig enableVsanExternalNetwork(Boolean enableVsanExternalNetwork) {
    this.enableVsanExternalNetwork = enableVsanExternalNetwork;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VsanMaxConfig vsanMaxConfig = (VsanMaxConfig) o;
    return Objects.equals(this.enableVsanMax, vsanMaxConfig.enableVsanMax) &&
        Objects.equals(this.enableVsanExternalNetwork, vsanMaxConfig.enableVsanExternalNetwork);
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, so equal configs hash alike.
    return Objects.hash(enableVsanMax, enableVsanExternalNetwork);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VsanMaxConfig {\n");
    
    sb.append("    enableVsanMax: ").append(toIndentedString(enableVsanMax)).append("\n");
    sb.append("    enableVsanExternalNetwork: ").append(toIndentedString(enableVsanExternalNetwork)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset flags print as null rather than false in the toString output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
