/*
 * Groups depot settings: two DepotAccount values, vmwareAccount and offlineAccount, plus a
 * DepotConfiguration, each mapped to its JSON key through @SerializedName. All three start null
 * and are set through chainable methods or setters without checks, so an instance can hold neither
 * account. equals, hashCode and toString each cover all three fields. Comparing the accounts
 * relies on DepotAccount.equals, which checks all six of that class's fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.depots.DepotConfiguration;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VMware Depot Settings. At least one of vmwareAccount or offlineAccount value must be provided
 */
@Schema(description = "VMware Depot Settings. At least one of vmwareAccount or offlineAccount value must be provided")

public class DepotSettings {
  @SerializedName("vmwareAccount")
  private DepotAccount vmwareAccount = null;

  @SerializedName("offlineAccount")
  private DepotAccount offlineAccount = null;

  @SerializedName("depotConfiguration")
  private DepotConfiguration depotConfiguration = null;

  /**
   * Stores the given DepotAccount by reference, so later changes to that object through its own
   * setters show up in this settings object.
   */
  public DepotSettings vmwareAccount(DepotAccount vmwareAccount) {
    this.vmwareAccount = vmwareAccount;
    return this;
  }

   /**
   * Get vmwareAccount
   * @return vmwareAccount
  **/
  @Schema(description = "")
  public DepotAccount getVmwareAccount() {
    return vmwareAccount;
  }

  public void setVmwareAccount(DepotAccount vmwareAccount) {
    this.vmwareAccount = vmwareAccount;
  }

  public DepotSettings offlineAccount(DepotAccount offlineAccount) {
    this.offlineAccount = offlineAccount;
    return this;
  }

   /**
   * Get offlineAccount
   * @return offlineAccount
  **/
  @Schema(description = "")
  public DepotAccount getOfflineAccount() {
    return offlineAccount;
  }

  public void setOfflineAccount(DepotAccount offlineAccount) {
    this.offlineAccount = offlineAccount;
  }

  public DepotSettings depotConfiguration(DepotConfiguration depotConfiguration) {
    this.depotConfiguration = depotConfiguration;
    return this;
  }

   /**
   * Get depotConfiguration
   * @return depotConfiguration
  **/
  @Schema(description = "")
  public DepotConfiguration getDepotConfiguration() {
    return depotConfiguration;
  }

  public void setDepotConfiguration(DepotConfiguration depotConfiguration) {
    this.depotConfiguration = depotConfiguration;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DepotSettings depotSettings = (DepotSettings) o;
    // Two settings whose accounts differ only in status or message are unequal, because
    // DepotAccount.equals compares those fields too.
    return Objects.equals(this.vmwareAccount, depotSettings.vmwareAccount) &&
        Objects.equals(this.offlineAccount, depotSettings.offlineAccount) &&
        Objects.equals(this.depotConfiguration, depotSettings.depotConfiguration);
  }

  @Override
  public int hashCode() {
    // Hashes the three fields that equals compares, and the nested accounts contribute through
    // DepotAccount.hashCode over their six fields.
    return Objects.hash(vmwareAccount, offlineAccount, depotConfiguration);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DepotSettings {\n");

    // DepotAccount.toString spans several lines, so toIndentedString moves its inner lines from
    // four to eight spaces, which places them under the vmwareAccount label.
    sb.append("    vmwareAccount: ").append(toIndentedString(vmwareAccount)).append("\n");
    sb.append("    offlineAccount: ").append(toIndentedString(offlineAccount)).append("\n");
    sb.append("    depotConfiguration: ").append(toIndentedString(depotConfiguration)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
