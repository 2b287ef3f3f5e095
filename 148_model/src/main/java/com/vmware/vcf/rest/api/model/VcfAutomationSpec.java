/*
 * Carries the input for setting up VCF Automation, either by deploying it or by importing an
 * existing deployment, as a mutable bean. Gson maps it to JSON keys and Swagger's @Schema
 * describes it for OpenAPI. Each field has a fluent method returning this, a void setter and a
 * getter. The IP pool list also gets an append helper that creates the list on first use. Apart
 * from useExistingDeployment, which starts false, every field starts null. No cross-field rules
 * are enforced, such as needing platformFqdn or sslThumbprint depending on useExistingDeployment.
 * equals, hashCode and toString all cover the same ten fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Specification for VCF Automation")

public class VcfAutomationSpec   {
  @SerializedName("hostname")
  private String hostname = null;

  @SerializedName("platformFqdn")
  private String platformFqdn = null;

  @SerializedName("adminUserPassword")
  private String adminUserPassword = null;

  /**
   * Starts null rather than as an empty list. Callers reading it must handle null until either
   * ipPool, setIpPool or addIpPoolItem has run.
   */
  @SerializedName("ipPool")
  private List<String> ipPool = null;

  @SerializedName("internalClusterCidr")
  private String internalClusterCidr = null;

  @SerializedName("nodePrefix")
  private String nodePrefix = null;

  @SerializedName("size")
  private String size = null;

  @SerializedName("version")
  private String version = null;

  /**
   * The only field with a non-null default. A new instance reports false until changed, but the
   * fluent method and setter both accept null and store it.
   */
  @SerializedName("useExistingDeployment")
  private Boolean useExistingDeployment = false;

  @SerializedName("sslThumbprint")
  private String sslThumbprint = null;

  public VcfAutomationSpec hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

   /**
   * Host name
   * @return hostname
  **/
  @Schema(example = "vcfautomation.corp.example", required = true, description = "Host name")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  /**
   * The description ties this to useExistingDeployment, yet the class accepts any value or null
   * here regardless of that flag.
   */
  public VcfAutomationSpec platformFqdn(String platformFqdn) {
    this.platformFqdn = platformFqdn;
    return this;
  }

   /**
   * FQDN of the VSP platform (required when useExistingDeployment is not &#x27;true&#x27;)
   * @return platformFqdn
  **/
  @Schema(example = "vsp-platform.corp.example", description = "FQDN of the VSP platform (required when useExistingDeployment is not 'true')")
  public String getPlatformFqdn() {
    return platformFqdn;
  }

  public void setPlatformFqdn(String platformFqdn) {
    this.platformFqdn = platformFqdn;
  }

  public VcfAutomationSpec adminUserPassword(String adminUserPassword) {
    this.adminUserPassword = adminUserPassword;
    return this;
  }

   /**
   * Admin user password. Password must be at least 15 characters long. If blank the password will be auto-generated.
   * @return adminUserPassword
  **/
  @Schema(description = "Admin user password. Password must be at least 15 characters long. If blank the password will be auto-generated.")
  public String getAdminUserPassword() {
    return adminUserPassword;
  }

  public void setAdminUserPassword(String adminUserPassword) {
    this.adminUserPassword = adminUserPassword;
  }

  /**
   * Keeps the caller's list object itself, not a copy. Later addIpPoolItem calls append into that
   * same list, and outside edits to it show up here.
   */
  public VcfAutomationSpec ipPool(List<String> ipPool) {
    this.ipPool = ipPool;
    return this;
  }

  /**
   * Builds the pool one address at a time. On a fresh spec, addIpPoolItem("a").addIpPoolItem("b")
   * leaves [a, b]. Duplicates and null items are appended as given, and insertion order is kept.
   */
  public VcfAutomationSpec addIpPoolItem(String ipPoolItem) {
    // The field starts null, so the first append creates an ArrayList. Without this the add call
    // would fail on a null list.
    if (this.ipPool == null) {
      this.ipPool = new ArrayList<String>();
    }
    this.ipPool.add(ipPoolItem);
    return this;
  }

   /**
   * List of IP addresses for the IP pool
   * @return ipPool
  **/
  @Schema(example = "['10.0.0.80', '10.0.0.81', '10.0.0.82', '10.0.0.83', '10.0.0.84', '10.0.0.85']", description = "List of IP addresses for the IP pool")
  public List<String> getIpPool() {
    // Returns the internal list, so changes made through the result alter this spec, including its
    // equals and hashCode results.
    return ipPool;
  }

  public void setIpPool(List<String> ipPool) {
    this.ipPool = ipPool;
  }

  public VcfAutomationSpec internalClusterCidr(String internalClusterCidr) {
    this.internalClusterCidr = internalClusterCidr;
    return this;
  }

   /**
   * Internal Cluster CIDR. The set of addresses must be completely unique and not in use anywhere in your entire environment.
   * @return internalClusterCidr
  **/
  @Schema(required = true, description = "Internal Cluster CIDR. The set of addresses must be completely unique and not in use anywhere in your entire environment.")
  public String getInternalClusterCidr() {
    return internalClusterCidr;
  }

  public void setInternalClusterCidr(String internalClusterCidr) {
    this.internalClusterCidr = internalClusterCidr;
  }

  public VcfAutomationSpec nodePrefix(String nodePrefix) {
    this.nodePrefix = nodePrefix;
    return this;
  }

   /**
   * Node Prefix. It cannot be blank and must begin and end with an alphanumeric character, and can only contain lowercase alphanumeric characters or hyphens.
   * @return nodePrefix
  **/
  @Schema(example = "node-123", description = "Node Prefix. It cannot be blank and must begin and end with an alphanumeric character, and can only contain lowercase alphanumeric characters or hyphens.")
  public String getNodePrefix() {
    return nodePrefix;
  }

  public void setNodePrefix(String nodePrefix) {
    this.nodePrefix = nodePrefix;
  }

  public VcfAutomationSpec size(String size) {
    this.size = size;
    return this;
  }

   /**
   * size
   * @return size
  **/
  @Schema(example = "small", description = "size")
  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public VcfAutomationSpec version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Version
   * @return version
  **/
  @Schema(example = "9.0.0.0.24597083", description = "Version")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Boolean object rather than boolean, so null is possible. Code reading isUseExistingDeployment
   * must allow for null as well as true and false.
   */
  public VcfAutomationSpec useExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
    return this;
  }

   /**
   * Import existing deployment or deploy one.
   * @return useExistingDeployment
  **/
  @Schema(example = "true", description = "Import existing deployment or deploy one.")
  public Boolean isUseExistingDeployment() {
    return useExistingDeployment;
  }

  public void setUseExistingDeployment(Boolean useExistingDeployment) {
    this.useExistingDeployment = useExistingDeployment;
  }

  /**
   * Expected as colon-separated hex pairs, as in the schema example. No format or length check is
   * done here.
   */
  public VcfAutomationSpec sslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
    return this;
  }

   /**
   * SSL thumbprint (SHA256) of the product&#x27;s certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.
   * @return sslThumbprint
  **/
  @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.")
  public String getSslThumbprint() {
    return sslThumbprint;
  }

  public void setSslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class match means a subclass instance never equals a VcfAutomationSpec, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcfAutomationSpec vcfAutomationSpec = (VcfAutomationSpec) o;
    // Lists compare element by element in order, so pools [a, b] and [b, a] make two specs
    // unequal. Two null pools count as equal, but a null pool and an empty list do not.
    return Objects.equals(this.hostname, vcfAutomationSpec.hostname) &&
        Objects.equals(this.platformFqdn, vcfAutomationSpec.platformFqdn) &&
        Objects.equals(this.adminUserPassword, vcfAutomationSpec.adminUserPassword) &&
        Objects.equals(this.ipPool, vcfAutomationSpec.ipPool) &&
        Objects.equals(this.internalClusterCidr, vcfAutomationSpec.internalClusterCidr) &&
        Objects.equals(this.nodePrefix, vcfAutomationSpec.nodePrefix) &&
        Objects.equals(this.size, vcfAutomationSpec.size) &&
        Objects.equals(this.version, vcfAutomationSpec.version) &&
        Objects.equals(this.useExistingDeployment, vcfAutomationSpec.useExistingDeployment) &&
        Objects.equals(this.sslThumbprint, vcfAutomationSpec.sslThumbprint);
  }

  @Override
  public int hashCode() {
    // Covers the same ten fields as equals, keeping equal specs on equal hashes. Because ipPool is
    // hashed by content, appending an address to a spec held in a hash-based collection changes
    // its hash.
    return Objects.hash(hostname, platformFqdn, adminUserPassword, ipPool, internalClusterCidr, nodePrefix, size, version, useExistingDeployment, sslThumbprint);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcfAutomationSpec {\n");
    
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    platformFqdn: ").append(toIndentedString(platformFqdn)).append("\n");
    sb.append("    adminUserPassword: ").append(toIndentedString(adminUserPassword)).append("\n");
    // The list prints through its own toString, e.g. [a, b], which has no line breaks, so
    // toIndentedString leaves it unchanged.
    sb.append("    ipPool: ").append(toIndentedString(ipPool)).append("\n");
    sb.append("    internalClusterCidr: ").append(toIndentedString(internalClusterCidr)).append("\n");
    sb.append("    nodePrefix: ").append(toIndentedString(nodePrefix)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    useExistingDeployment: ").append(toIndentedString(useExistingDeployment)).append("\n");
    sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of causing a call on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a nested multi-line value lines up under the
    // field labels while its first line stays beside the label.
    return o.toString().replace("\n", "\n    ");
  }

}
