package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Specification for VCF Operations Node
 */
@Schema(description = "Specification for VCF Operations Node")

public class VcfOperationsNode {
  @SerializedName("hostname")
  private String hostname = null;

  /**
   * Carries a credential in plain text; toString prints it and equals and hashCode include it.
   */
  @SerializedName("rootUserPassword")
  private String rootUserPassword = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("sslThumbprint")
  private String sslThumbprint = null;

  public VcfOperationsNode hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

  /**
   * Host name
   * @return hostname
  **/
  @Schema(example = "vcfoperations-master.example", required = true, description = "Host name")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public VcfOperationsNode rootUserPassword(String rootUserPassword) {
    this.rootUserPassword = rootUserPassword;
    return this;
  }

  /**
   * Root user password.
   * @return rootUserPassword
  **/
  @Schema(description = "Root user password.")
  public String getRootUserPassword() {
    return rootUserPassword;
  }

  public void setRootUserPassword(String rootUserPassword) {
    this.rootUserPassword = rootUserPassword;
  }

  public VcfOperationsNode type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Node type. One among: master, replica, data. If building a secondary VCF instance, specify the master node details.
   * @return type
  **/
  @Schema(example = "master", description = "Node type. One among: master, replica, data. If building a secondary VCF instance, specify the master node details.")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public VcfOperationsNode sslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
    return this;
  }

  /**
   * SSL thumbprint (SHA256) of the node certificate. Need to be populated when using existing VCF Ops deployment or when connecting a secondary VCF instance to the primary VCF instance (fleet).
   * @return sslThumbprint
   */
  @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "SSL thumbprint (SHA256) of the node certificate. Need to be populated when using existing VCF Ops deployment or when connecting a secondary VCF instance to the primary VCF instance (fleet).")
  public String getSslThumbprint() {
    return sslThumbprint;
  }

  public void setSslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match rather than instanceof, so a subclass instance never equals a
    // VcfOperationsNode.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcfOperationsNode vcfOperationsNode = (VcfOperationsNode) o;
    return Objects.equals(this.hostname, vcfOperationsNode.hostname) &&
           Objects.equals(this.rootUserPassword, vcfOperationsNode.rootUserPassword) &&
           Objects.equals(this.type, vcfOperationsNode.type) &&
           Objects.equals(this.sslThumbprint, vcfOperationsNode.sslThumbprint);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, including the password, so nodes differing only in
    // password hash and compare as different.
    return Objects.hash(hostname, rootUserPassword, type, sslThumbprint);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcfOperationsNode {\n");
    
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    // Writes the root password into the string form, so any log of this object contains it.
    sb.append("    rootUserPassword: ").append(toIndentedString(rootUserPassword)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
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
    // Indents nested lines by 4 spaces so nested output lines up under the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
