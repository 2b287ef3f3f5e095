package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Spec contains the Witness host parameters that are part of each stretched cluster
 */
@Schema(description = "Spec contains the Witness host parameters that are part of each stretched cluster")
public class WitnessSpec {

  /**
   * All three fields are marked required only in the schema. The class itself stores any value,
   * including null.
   */
  @SerializedName("vsanIp")
  private String vsanIp = null;

  @SerializedName("fqdn")
  private String fqdn = null;

  @SerializedName("vsanCidr")
  private String vsanCidr = null;

  /**
   * vSAN IP of the witness host
   * @return vsanIp
   **/
  @Schema(required = true, description = "vSAN IP of the witness host")
  public String getVsanIp() {
    return vsanIp;
  }

  public void setVsanIp(String vsanIp) {
    this.vsanIp = vsanIp;
  }

    /**
     * Returns this for chaining and sets the same field as setVsanIp.
     */
    public WitnessSpec vsanIp(String vsanIp) {
      this.vsanIp = vsanIp;
      return this;
    }

  /**
   * Management ip of the witness host
   * @return fqdn
   **/
  @Schema(required = true, description = "Management ip of the witness host")
  public String getFqdn() {
    return fqdn;
  }

  public void setFqdn(String fqdn) {
    this.fqdn = fqdn;
  }

    public WitnessSpec fqdn(String fqdn) {
      this.fqdn = fqdn;
      return this;
    }

  /**
   * vSAN subnet cidr of the witness host
   * @return vsanCidr
   **/
  @Schema(required = true, description = "vSAN subnet cidr of the witness host")
  public String getVsanCidr() {
    return vsanCidr;
  }

  public void setVsanCidr(String vsanCidr) {
    this.vsanCidr = vsanCidr;
  }

    public WitnessSpec vsanCidr(String vsanCidr) {
      this.vsanCidr = vsanCidr;
      return this;
    }

  /**
   * Equal only for the same class with vsanIp, fqdn and vsanCidr all matching. A null field
   * matches only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WitnessSpec witnessSpec = (WitnessSpec) o;
    return Objects.equals(this.vsanIp, witnessSpec.vsanIp) &&
        Objects.equals(this.fqdn, witnessSpec.fqdn) &&
        Objects.equals(this.vsanCidr, witnessSpec.vsanCidr);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields compared in equals.
    return Objects.hash(vsanIp, fqdn, vsanCidr);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WitnessSpec {\n");
    sb.append("    vsanIp: ").append(toIndentedString(vsanIp)).append("\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    vsanCidr: ").append(toIndentedString(vsanCidr)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces to match the surrounding block layout.
    return o.toString().replace("\n", "\n    ");
  }
}
