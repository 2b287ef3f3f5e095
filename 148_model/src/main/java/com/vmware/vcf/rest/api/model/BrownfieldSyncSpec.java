/*
 * Carries the parameters of a request to sync an existing domain: six fields that Gson maps to and
 * from JSON through @SerializedName, with @Schema marking only domainName as required, for
 * documentation only. Values are set through fluent methods that return this for chaining, or
 * through void setters, and getters hand back the stored references unchanged. equals, hashCode
 * and toString each cover all six fields in the same order, so a new field has to be added to all
 * three.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Brownfield Sync Spec
 */
@Schema(description = "Brownfield Sync Spec")

public class BrownfieldSyncSpec  {
  @SerializedName("domainName")
  private String domainName = null;

  /**
   * Defaults to false while the other five fields default to null. Gson runs the implicit
   * no-argument constructor, so a request that omits this key reads back false, whereas an
   * explicit JSON null sets it to null.
   */
  @SerializedName("skipEsxThumbprintValidation")
  private Boolean skipEsxThumbprintValidation = false;

  @SerializedName("hostSpecs")
  private List<SddcHostSpec> hostSpecs = null;

  @SerializedName("suppressWarnings")
  private Boolean suppressWarnings = null;

  @SerializedName("localAdminPassword")
  private String localAdminPassword = null;

  @SerializedName("enableEdgeClusterSync")
  private Boolean enableEdgeClusterSync = null;

  public BrownfieldSyncSpec domainName(String domainName) {
    this.domainName = domainName;
    return this;
  }

   /**
   * Name of the domain to sync
   * @return domainName
  **/
      @Schema(required = true, description = "Name of the domain to sync")  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public BrownfieldSyncSpec skipEsxThumbprintValidation(Boolean skipEsxThumbprintValidation) {
    this.skipEsxThumbprintValidation = skipEsxThumbprintValidation;
    return this;
  }

   /**
   * Flag that indicates if ESXi SSH keys should be automatically trusted
   * @return skipEsxThumbprintValidation
  **/
      @Schema(description = "Flag that indicates if ESXi SSH keys should be automatically trusted")  public Boolean isSkipEsxThumbprintValidation() {
    return skipEsxThumbprintValidation;
  }

  public void setSkipEsxThumbprintValidation(Boolean skipEsxThumbprintValidation) {
    this.skipEsxThumbprintValidation = skipEsxThumbprintValidation;
  }

  /**
   * Keeps the caller's list object itself rather than a copy, so later edits to that list change
   * this spec as well.
   */
  public BrownfieldSyncSpec hostSpecs(List<SddcHostSpec> hostSpecs) {
    this.hostSpecs = hostSpecs;
    return this;
  }

  public BrownfieldSyncSpec addHostSpecsItem(SddcHostSpec hostSpecsItem) {
    // An ArrayList is created only on the first add, so hostSpecs stays null until a host is
    // added. A list given through hostSpecs or setHostSpecs is appended to directly, and an
    // unmodifiable one makes this throw UnsupportedOperationException.
    if (this.hostSpecs == null) {
      this.hostSpecs = new ArrayList<SddcHostSpec>();
    }
    this.hostSpecs.add(hostSpecsItem);
    return this;
  }

   /**
   * List of the vCenter ESXi Hosts with their hostnames and SSH keys (sshThumbprint field) to trust. Can be skipped if skipEsxThumbprintValidation is set to true.
   * @return hostSpecs
  **/
      @Schema(description = "List of the vCenter ESXi Hosts with their hostnames and SSH keys (sshThumbprint field) to trust. Can be skipped if skipEsxThumbprintValidation is set to true.")  public List<SddcHostSpec> getHostSpecs() {
    return hostSpecs;
  }

  public void setHostSpecs(List<SddcHostSpec> hostSpecs) {
    this.hostSpecs = hostSpecs;
  }

  public BrownfieldSyncSpec suppressWarnings(Boolean suppressWarnings) {
    this.suppressWarnings = suppressWarnings;
    return this;
  }

   /**
   * When provided, sync operation will continue even if warnings occur
   * @return suppressWarnings
  **/
      @Schema(description = "When provided, sync operation will continue even if warnings occur")  public Boolean isSuppressWarnings() {
    return suppressWarnings;
  }

  public void setSuppressWarnings(Boolean suppressWarnings) {
    this.suppressWarnings = suppressWarnings;
  }

   /**
   * SDDC Manager local admin password
   * @return localAdminPassword
  **/
      @Schema(description = "SDDC Manager local admin password")  public String getLocalAdminPassword() {
    return localAdminPassword;
  }


  public BrownfieldSyncSpec enableEdgeClusterSync(Boolean enableEdgeClusterSync) {
    this.enableEdgeClusterSync = enableEdgeClusterSync;
    return this;
  }

   /**
   * When provided, existing Edge clusters will be synced to inventory, now and in future auto-sync runs
   * @return enableEdgeClusterSync
  **/
      @Schema(description = "When provided, existing Edge clusters will be synced to inventory, now and in future auto-sync runs")  public Boolean isEnableEdgeClusterSync() {
    // Returns the Boolean wrapper, which is null unless set; callers that unbox it to boolean must
    // check for null first, and the same holds for isSuppressWarnings.
    return enableEdgeClusterSync;
  }

  public void setEnableEdgeClusterSync(Boolean enableEdgeClusterSync) {
    this.enableEdgeClusterSync = enableEdgeClusterSync;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass keeps subclasses from ever comparing equal. Fields are then compared with
    // Objects.equals, so two null values match, but a null hostSpecs does not match an empty list.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrownfieldSyncSpec brownfieldSyncSpec = (BrownfieldSyncSpec) o;
    return Objects.equals(this.domainName, brownfieldSyncSpec.domainName) &&
        Objects.equals(this.skipEsxThumbprintValidation, brownfieldSyncSpec.skipEsxThumbprintValidation) &&
        Objects.equals(this.hostSpecs, brownfieldSyncSpec.hostSpecs) &&
        Objects.equals(this.suppressWarnings, brownfieldSyncSpec.suppressWarnings) &&
        Objects.equals(this.localAdminPassword, brownfieldSyncSpec.localAdminPassword) &&
        Objects.equals(this.enableEdgeClusterSync, brownfieldSyncSpec.enableEdgeClusterSync);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, keeping equal specs on equal hash codes as
    // HashMap and HashSet require.
    return Objects.hash(domainName, skipEsxThumbprintValidation, hostSpecs, suppressWarnings, localAdminPassword, enableEdgeClusterSync);
  }


  @Override
  public String toString()  {
    // Prints the six fields in declaration order, one per line, with localAdminPassword included
    // as stored.
    StringBuilder sb = new StringBuilder();
    sb.append("class BrownfieldSyncSpec {\n");
    
    sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
    sb.append("    skipEsxThumbprintValidation: ").append(toIndentedString(skipEsxThumbprintValidation)).append("\n");
    sb.append("    hostSpecs: ").append(toIndentedString(hostSpecs)).append("\n");
    sb.append("    suppressWarnings: ").append(toIndentedString(suppressWarnings)).append("\n");
    sb.append("    localAdminPassword: ").append(toIndentedString(localAdminPassword)).append("\n");
    sb.append("    enableEdgeClusterSync: ").append(toIndentedString(enableEdgeClusterSync)).append("\n");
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
    // Indents every line after the first by four spaces, so any multi-line text from a nested
    // value, such as the entries of hostSpecs, stays aligned under its label; a null value becomes
    // the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
