/*
 * Refers to a vCenter by id, FQDN and instance id: three strings that Gson maps to the JSON keys
 * id, fqdn and vcInstanceId. Only id is marked required in the schema. All three start null and
 * can be set in any order through the chainable methods or the setters. equals and hashCode
 * compare all three, so two references with the same id but different FQDNs are not equal.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Represents a vCenter reference")
public class VcenterReference {
  @SerializedName("id")
  private String id = null;

  @SerializedName("fqdn")
  private String fqdn = null;

  @SerializedName("vcInstanceId")
  private String vcInstanceId = null;

  public VcenterReference id(String id) {
    this.id = id;
    return this;
  }

  /**
   * ID of the vCenter
   * @return id
  **/
  @Schema(required = true, description = "ID of the vCenter")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VcenterReference fqdn(String fqdn) {
    this.fqdn = fqdn;
    return this;
  }

  /**
   * FQDN of the vCenter
   * @return fqdn
  **/
  @Schema(description = "FQDN of the vCenter")
  public String getFqdn() {
    return fqdn;
  }

  public void setFqdn(String fqdn) {
    this.fqdn = fqdn;
  }

  public VcenterReference vcInstanceId(String vcInstanceId) {
    this.vcInstanceId = vcInstanceId;
    return this;
  }

  /**
   * vCenter instance ID
   * @return vcInstanceId
  **/
  @Schema(description = "vCenter instance ID")
  public String getVcInstanceId() {
    return vcInstanceId;
  }

  public void setVcInstanceId(String vcInstanceId) {
    this.vcInstanceId = vcInstanceId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcenterReference vcenterReference = (VcenterReference) o;
    return Objects.equals(this.id, vcenterReference.id) &&
        Objects.equals(this.fqdn, vcenterReference.fqdn) &&
        Objects.equals(this.vcInstanceId, vcenterReference.vcInstanceId);
  }

  @Override
  public int hashCode() {
    // Hashes id, fqdn and vcInstanceId together. Changing the FQDN changes the hash even when the
    // id stays the same.
    return Objects.hash(id, fqdn, vcInstanceId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcenterReference {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    vcInstanceId: ").append(toIndentedString(vcInstanceId)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
