/*
 * Holds a security request body: a string ESXi certificate mode and a list of root CA certificate
 * entries, each mapped to a JSON key by Gson's SerializedName. Values are set through fluent
 * methods, which return this so calls chain, or through plain setters. equals, hashCode and
 * toString all read both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Spec contains security settings
 **/
@Schema(description = "Spec contains security settings")

public class SecuritySpec {

  @SerializedName("esxiCertsMode")
  private String esxiCertsMode = null;

  /**
   * Starts null rather than empty, so a spec that never gets a certificate has no list at all, and
   * Gson by default leaves the null key out of the JSON it writes.
   */
  @SerializedName("rootCaCerts")
  private List<RootCaCerts> rootCaCerts = null;

  public SecuritySpec esxiCertsMode(String esxiCertsMode) {
    this.esxiCertsMode = esxiCertsMode;
    return this;
  }

  /**
   * ESXi certificates mode. One among:Custom, VMCA
   * @return esxiCertsMode
   **/
  @Schema(example = "VMCA", description = "ESXi certificates mode. One among:Custom, VMCA")
  public String getEsxiCertsMode() {
    return esxiCertsMode;
  }

  public void setEsxiCertsMode(String esxiCertsMode) {
    this.esxiCertsMode = esxiCertsMode;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * spec and through equals.
   */
  public SecuritySpec rootCaCerts(List<RootCaCerts> rootCaCerts) {
    this.rootCaCerts = rootCaCerts;
    return this;
  }

  public SecuritySpec addRootCaCertsItem(RootCaCerts rootCaCertsItem) {
    // Creates the list lazily on the first add, so new
    // SecuritySpec().addRootCaCertsItem(a).addRootCaCertsItem(b) yields [a, b] in call order; a
    // null item is appended like any other.
    if (this.rootCaCerts == null) {
      this.rootCaCerts = new ArrayList<>();
    }
    this.rootCaCerts.add(rootCaCertsItem);
    return this;
  }

  /**
   * Root Certificate Authority certificate list
   * @return rootCaCerts
   **/
  @Schema(description = "Root Certificate Authority certificate list")
  public List<RootCaCerts> getRootCaCerts() {
    return rootCaCerts;
  }

  public void setRootCaCerts(List<RootCaCerts> rootCaCerts) {
    this.rootCaCerts = rootCaCerts;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance never equals a SecuritySpec, even with the
    // same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecuritySpec securitySpec = (SecuritySpec) o;
    return Objects.equals(this.esxiCertsMode, securitySpec.esxiCertsMode) &&
        Objects.equals(this.rootCaCerts, securitySpec.rootCaCerts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(esxiCertsMode, rootCaCerts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecuritySpec {\n");

    sb.append("    esxiCertsMode: ").append(toIndentedString(esxiCertsMode)).append("\n");
    sb.append("    rootCaCerts: ").append(toIndentedString(rootCaCerts)).append("\n");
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
