package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains site affinity mappings for stretch cluster remote datastore mount
 */
@Schema(description = "This specification contains site affinity mappings for stretch cluster remote datastore mount")

public class VsanSiteAffinity {
  /**
   * Schema marks this required, yet the field starts null and no check enforces it.
   */
  @SerializedName("serverSite")
  private String serverSite = null;

  /**
   * Optional; may remain null and still be valid per the schema.
   */
  @SerializedName("clientSite")
  private String clientSite = null;

  public VsanSiteAffinity serverSite(String serverSite) {
    this.serverSite = serverSite;
    return this;
  }

  /**
   * Server site affinity for vSAN remote datastore mount for stretched server clsuter.
   * @return serverSite
   **/
  @Schema(required = true, description = "Server site affinity for vSAN remote datastore mount for stretched server clsuter.")
  public String getServerSite() {
    return serverSite;
  }

  public void setServerSite(String serverSite) {
    this.serverSite = serverSite;
  }

  public VsanSiteAffinity clientSite(String clientSite) {
    this.clientSite = clientSite;
    return this;
  }

  /**
   * Client site affinity incase of client cluster is also stretched.
   * @return clientSite
   **/
  @Schema(description = "Client site affinity incase of client cluster is also stretched.")

  public String getClientSite() {
    return clientSite;
  }

  public void setClientSite(String clientSite) {
    this.clientSite = clientSite;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VsanSiteAffinity vsanSiteAffinity = (VsanSiteAffinity) o;
    // Two affinities are equal only when both sites match, with null matching null.
    return Objects.equals(this.serverSite, vsanSiteAffinity.serverSite) &&
        Objects.equals(this.clientSite, vsanSiteAffinity.clientSite);
  }

  @Override
  public int hashCode() {
    // Hashes the same pair compared in equals.
    return Objects.hash(serverSite, clientSite);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VsanSiteAffinity {\n");

    sb.append("    serverSite: ").append(toIndentedString(serverSite)).append("\n");
    sb.append("    clientSite: ").append(toIndentedString(clientSite)).append("\n");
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
    // Continuation lines get four extra spaces so the text nests under the parent field.
    return o.toString().replace("\n", "\n    ");
  }

}
