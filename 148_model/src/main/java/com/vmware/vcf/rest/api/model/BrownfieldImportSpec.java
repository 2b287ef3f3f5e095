/*
 * Carries the parameters of a domain import request as a mutable bean that Gson reads from and
 * writes to JSON under the key named in each @SerializedName. The @Schema annotations only
 * document the fields: they mark vcenterAddress, vcenterSsoUsername, vcenterSsoPassword,
 * vcenterRootSshPassword and nsxtSpec as required, but nothing in this class checks that those
 * fields are set. Callers build an instance with the fluent methods, which assign a value and
 * return this so calls can be chained, or with the void setters. equals, hashCode and toString all
 * walk the same thirteen fields, so a new field must be added to all three to keep them
 * consistent.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Brownfield Import Spec
 */
@Schema(description = "Brownfield Import Spec")

public class BrownfieldImportSpec  {
  /**
   * Every field except skipEsxThumbprintValidation starts as null, so an unset value reads back as
   * null. Under Gson's default settings, null fields are left out of the JSON output unless the
   * builder turns on serializeNulls.
   */
  @SerializedName("domainName")
  private String domainName = null;

  @SerializedName("vcenterAddress")
  private String vcenterAddress = null;

  @SerializedName("vcenterSslThumbprint")
  private String vcenterSslThumbprint = null;

  @SerializedName("vcenterSsoUsername")
  private String vcenterSsoUsername = null;

  @SerializedName("vcenterSsoPassword")
  private String vcenterSsoPassword = null;

  @SerializedName("vcenterRootSshPassword")
  private String vcenterRootSshPassword = null;

  @SerializedName("backupPassword")
  private String backupPassword = null;

  @SerializedName("hostSpecs")
  private List<SddcHostSpec> hostSpecs = null;

  /**
   * Starts as false rather than null. Gson creates the object through the implicit no-argument
   * constructor, so a JSON body without this key keeps false, while an explicit
   * "skipEsxThumbprintValidation": null replaces it with null.
   */
  @SerializedName("skipEsxThumbprintValidation")
  private Boolean skipEsxThumbprintValidation = false;

  @SerializedName("autoProceed")
  private Boolean autoProceed = null;

  @SerializedName("suppressWarnings")
  private Boolean suppressWarnings = null;

  @SerializedName("localAdminPassword")
  private String localAdminPassword = null;

  @SerializedName("nsxtSpec")
  private SddcNsxtSpec nsxtSpec = null;

  /**
   * Fluent setters like this one assign the value as given, with no validation and null accepted,
   * and return the same instance, so a spec can be built in one chain such as new
   * BrownfieldImportSpec().domainName("d1").autoProceed(true).
   */
  public BrownfieldImportSpec domainName(String domainName) {
    this.domainName = domainName;
    return this;
  }

   /**
   * Name for a domain to import. If not passed, it will be auto-generated with the following format: &#39;domain-&lt;vcenter_short_hostname&gt;&#39;
   * @return domainName
  **/
      @Schema(description = "Name for a domain to import. If not passed, it will be auto-generated with the following format: 'domain-<vcenter_short_hostname>'")  public String getDomainName() {
    // Returns null when no name was supplied; this getter does not produce the generated name that
    // the schema text describes.
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public BrownfieldImportSpec vcenterAddress(String vcenterAddress) {
    this.vcenterAddress = vcenterAddress;
    return this;
  }

   /**
   * vCenter FQDN
   * @return vcenterAddress
  **/
      @Schema(required = true, description = "vCenter FQDN")  public String getVcenterAddress() {
    return vcenterAddress;
  }

  public void setVcenterAddress(String vcenterAddress) {
    this.vcenterAddress = vcenterAddress;
  }

  public BrownfieldImportSpec vcenterSslThumbprint(String vcenterSslThumbprint) {
    this.vcenterSslThumbprint = vcenterSslThumbprint;
    return this;
  }

   /**
   * vCenter SSL thumbprint
   * @return vcenterSslThumbprint
  **/
      @Schema(description = "vCenter SSL thumbprint")  public String getVcenterSslThumbprint() {
    return vcenterSslThumbprint;
  }

  public void setVcenterSslThumbprint(String vcenterSslThumbprint) {
    this.vcenterSslThumbprint = vcenterSslThumbprint;
  }

  public BrownfieldImportSpec vcenterSsoUsername(String vcenterSsoUsername) {
    this.vcenterSsoUsername = vcenterSsoUsername;
    return this;
  }

   /**
   * vCenter SSO username
   * @return vcenterSsoUsername
  **/
      @Schema(example = "administrator@vsphere.local", required = true, description = "vCenter SSO username")  public String getVcenterSsoUsername() {
    return vcenterSsoUsername;
  }

  public void setVcenterSsoUsername(String vcenterSsoUsername) {
    this.vcenterSsoUsername = vcenterSsoUsername;
  }

   /**
   * vCenter SSO password
   * @return vcenterSsoPassword
  **/
      @Schema(required = true, description = "vCenter SSO password")  public String getVcenterSsoPassword() {
    return vcenterSsoPassword;
  }


   /**
   * vCenter SSH root password
   * @return vcenterRootSshPassword
  **/
      @Schema(required = true, description = "vCenter SSH root password")  public String getVcenterRootSshPassword() {
    return vcenterRootSshPassword;
  }


   /**
   * SDDC Manager backup user password
   * @return backupPassword
  **/
      @Schema(description = "SDDC Manager backup user password")  public String getBackupPassword() {
    return backupPassword;
  }


  /**
   * Stores the caller's list by reference, so later changes to that list show up in this spec,
   * including in its equals and hashCode results.
   */
  public BrownfieldImportSpec hostSpecs(List<SddcHostSpec> hostSpecs) {
    this.hostSpecs = hostSpecs;
    return this;
  }

  public BrownfieldImportSpec addHostSpecsItem(SddcHostSpec hostSpecsItem) {
    // The list is created only on the first add, so a spec that never receives a host keeps
    // hostSpecs null rather than empty. A list supplied through hostSpecs or setHostSpecs is
    // appended to in place, so an unmodifiable one, such as one from List.of, makes add throw
    // UnsupportedOperationException.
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

  public BrownfieldImportSpec skipEsxThumbprintValidation(Boolean skipEsxThumbprintValidation) {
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

  public BrownfieldImportSpec autoProceed(Boolean autoProceed) {
    this.autoProceed = autoProceed;
    return this;
  }

   /**
   * When provided, proceed with NSX deployment without confirmation
   * @return autoProceed
  **/
      @Schema(description = "When provided, proceed with NSX deployment without confirmation")  public Boolean isAutoProceed() {
    // Boolean getters return the wrapper, which is null here unless a value was set. Unboxing it,
    // as in if (spec.isAutoProceed()), throws NullPointerException when the value is null; the
    // same applies to isSuppressWarnings.
    return autoProceed;
  }

  public void setAutoProceed(Boolean autoProceed) {
    this.autoProceed = autoProceed;
  }

  public BrownfieldImportSpec suppressWarnings(Boolean suppressWarnings) {
    this.suppressWarnings = suppressWarnings;
    return this;
  }

   /**
   * When provided, import operation will continue even if warnings occur
   * @return suppressWarnings
  **/
      @Schema(description = "When provided, import operation will continue even if warnings occur")  public Boolean isSuppressWarnings() {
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


  public BrownfieldImportSpec nsxtSpec(SddcNsxtSpec nsxtSpec) {
    this.nsxtSpec = nsxtSpec;
    return this;
  }

   /**
   * Get nsxtSpec
   * @return nsxtSpec
  **/
      @Schema(required = true, description = "")  public SddcNsxtSpec getNsxtSpec() {
    return nsxtSpec;
  }

  public void setNsxtSpec(SddcNsxtSpec nsxtSpec) {
    this.nsxtSpec = nsxtSpec;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a
    // BrownfieldImportSpec even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrownfieldImportSpec brownfieldImportSpec = (BrownfieldImportSpec) o;
    // Objects.equals treats two nulls as equal. hostSpecs is compared with List.equals, which is
    // order sensitive and tells null from empty: a null list differs from an empty one, and [h1,
    // h2] differs from [h2, h1].
    return Objects.equals(this.domainName, brownfieldImportSpec.domainName) &&
        Objects.equals(this.vcenterAddress, brownfieldImportSpec.vcenterAddress) &&
        Objects.equals(this.vcenterSslThumbprint, brownfieldImportSpec.vcenterSslThumbprint) &&
        Objects.equals(this.vcenterSsoUsername, brownfieldImportSpec.vcenterSsoUsername) &&
        Objects.equals(this.vcenterSsoPassword, brownfieldImportSpec.vcenterSsoPassword) &&
        Objects.equals(this.vcenterRootSshPassword, brownfieldImportSpec.vcenterRootSshPassword) &&
        Objects.equals(this.backupPassword, brownfieldImportSpec.backupPassword) &&
        Objects.equals(this.hostSpecs, brownfieldImportSpec.hostSpecs) &&
        Objects.equals(this.skipEsxThumbprintValidation, brownfieldImportSpec.skipEsxThumbprintValidation) &&
        Objects.equals(this.autoProceed, brownfieldImportSpec.autoProceed) &&
        Objects.equals(this.suppressWarnings, brownfieldImportSpec.suppressWarnings) &&
        Objects.equals(this.localAdminPassword, brownfieldImportSpec.localAdminPassword) &&
        Objects.equals(this.nsxtSpec, brownfieldImportSpec.nsxtSpec);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal specs always get equal codes.
    // Objects.hash counts a null field as 0 while an empty ArrayList hashes to 1, so null and
    // empty hostSpecs also hash differently.
    return Objects.hash(domainName, vcenterAddress, vcenterSslThumbprint, vcenterSsoUsername, vcenterSsoPassword, vcenterRootSshPassword, backupPassword, hostSpecs, skipEsxThumbprintValidation, autoProceed, suppressWarnings, localAdminPassword, nsxtSpec);
  }


  @Override
  public String toString()  {
    // Writes one line per field in declaration order, password values included as stored, with
    // each value passed through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class BrownfieldImportSpec {\n");
    
    sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
    sb.append("    vcenterAddress: ").append(toIndentedString(vcenterAddress)).append("\n");
    sb.append("    vcenterSslThumbprint: ").append(toIndentedString(vcenterSslThumbprint)).append("\n");
    sb.append("    vcenterSsoUsername: ").append(toIndentedString(vcenterSsoUsername)).append("\n");
    sb.append("    vcenterSsoPassword: ").append(toIndentedString(vcenterSsoPassword)).append("\n");
    sb.append("    vcenterRootSshPassword: ").append(toIndentedString(vcenterRootSshPassword)).append("\n");
    sb.append("    backupPassword: ").append(toIndentedString(backupPassword)).append("\n");
    sb.append("    hostSpecs: ").append(toIndentedString(hostSpecs)).append("\n");
    sb.append("    skipEsxThumbprintValidation: ").append(toIndentedString(skipEsxThumbprintValidation)).append("\n");
    sb.append("    autoProceed: ").append(toIndentedString(autoProceed)).append("\n");
    sb.append("    suppressWarnings: ").append(toIndentedString(suppressWarnings)).append("\n");
    sb.append("    localAdminPassword: ").append(toIndentedString(localAdminPassword)).append("\n");
    sb.append("    nsxtSpec: ").append(toIndentedString(nsxtSpec)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Adding four spaces after every line break indents a nested object's multi-line output under
    // its label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }",
    // while the first line stays on the field's own line.
    return o.toString().replace("\n", "\n    ");
  }

}
