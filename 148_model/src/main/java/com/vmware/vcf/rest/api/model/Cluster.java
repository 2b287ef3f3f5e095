/*
 * Carries one cluster as exchanged in JSON: identity, owning domain and vCenter, primary datastore
 * details, member hosts, switch specs, capacity and network servers. Gson fills and reads the
 * fields through the keys in @SerializedName. Code builds an instance either by chaining the
 * methods that return this or by calling the setters, and reads it back through the getters. Every
 * field starts null, so a key missing from the JSON leaves its field null, and each list-valued
 * field has an add method that creates the list on first use. equals, hashCode and toString all
 * walk the same 24 fields in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.VdsSpec;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.Capacity;
import com.vmware.vcf.rest.api.model.v1.domains.Datacenter;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;
import com.vmware.vcf.rest.api.model.v1.hosts.HostReference;
import com.vmware.vcf.rest.api.model.v1.tags.Tag;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cluster representation
 */
@Schema(description = "Cluster representation")


public class Cluster {
  /**
   * Identifier string kept as given with no format check; equals compares it together with every
   * other field, not on its own.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("domain")
  private DomainReference domain = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("hciMeshData")
  private HciMeshData hciMeshData = null;

  /**
   * These three datastore fields are independent strings; nothing in this class keeps them
   * consistent with each other or with hciMeshData.
   */
  @SerializedName("primaryDatastoreNativeId")
  private String primaryDatastoreNativeId = null;

  @SerializedName("primaryDatastoreName")
  private String primaryDatastoreName = null;

  @SerializedName("primaryDatastoreType")
  private String primaryDatastoreType = null;

  /**
   * Starts null rather than empty, so getHosts returns null until hosts, setHosts or addHostsItem
   * supplies a list; callers must check for null before iterating.
   */
  @SerializedName("hosts")
  private List<HostReference> hosts = null;

  /**
   * Boxed Boolean gives three states: true, false, and null for not reported. Its getter name is
   * the prefix is plus the field name, giving isIsStretched.
   */
  @SerializedName("isStretched")
  private Boolean isStretched = null;

  @SerializedName("isDefault")
  private Boolean isDefault = null;

  /**
   * Boxed so that null can mean not reported; no range is checked here, so a negative value passes
   * through unchanged.
   */
  @SerializedName("failuresToTolerate")
  private Integer failuresToTolerate = null;

  @SerializedName("vdsSpecs")
  private List<VdsSpec> vdsSpecs = null;

  /**
   * Stored and compared like any other list; the setter and add method keep whatever tags they are
   * given, and nothing in this class clears them.
   */
  @SerializedName("tags")
  private List<Tag> tags = null;

  @SerializedName("isImageBased")
  private Boolean isImageBased = null;

  @SerializedName("configManagerEnabled")
  private Boolean configManagerEnabled = null;

  /**
   * Capacity, vCenter and datacenter are nested model objects held by reference; their own equals
   * and toString decide how this class compares and prints them.
   */
  @SerializedName("capacity")
  private Capacity capacity = null;

  @SerializedName("vcenter")
  private VcenterReference vcenter = null;

  @SerializedName("managedObjectReferenceId")
  private String managedObjectReferenceId = null;

  /**
   * Free-form string with no allowed values checked in this class.
   */
  @SerializedName("vsanClusterMode")
  private String vsanClusterMode = null;

  @SerializedName("datacenter")
  private Datacenter datacenter = null;

  @SerializedName("isImported")
  private Boolean isImported = null;

  /**
   * DNS and NTP server lists hold plain strings without validation; like the other lists they
   * start null and are created lazily by their add methods.
   */
  @SerializedName("dnsServers")
  private List<String> dnsServers = null;

  @SerializedName("ntpServers")
  private List<String> ntpServers = null;

  public Cluster id(String id) {
    // Each chainable method assigns and returns this, so calls such as new Cluster().id(x).name(y)
    // build an instance in one expression.
    this.id = id;
    return this;
  }

   /**
   * ID of the cluster
   * @return id
  **/
  @Schema(description = "ID of the cluster")
  public String getId() {
    // Returns the stored value directly with no default, so null means the id was never set or was
    // absent from the JSON.
    return id;
  }

  public void setId(String id) {
    // Does the same assignment as id(String) but returns nothing, giving the bean-style void
    // setter form.
    this.id = id;
  }

  public Cluster domain(DomainReference domain) {
    this.domain = domain;
    return this;
  }

   /**
   * Get domain
   * @return domain
  **/
  @Schema(description = "")
  public DomainReference getDomain() {
    return domain;
  }

  public void setDomain(DomainReference domain) {
    this.domain = domain;
  }

  public Cluster name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of the cluster
   * @return name
  **/
  @Schema(description = "Name of the cluster")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Cluster status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Status of the cluster
   * @return status
  **/
  @Schema(example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING", description = "Status of the cluster")
  public String getStatus() {
    // Returns the raw string, so a comparison against a value such as ACTIVE must match its case
    // exactly.
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Cluster hciMeshData(HciMeshData hciMeshData) {
    this.hciMeshData = hciMeshData;
    return this;
  }

   /**
   * Get hciMeshData
   * @return hciMeshData
  **/
  @Schema(description = "")
  public HciMeshData getHciMeshData() {
    return hciMeshData;
  }

  public void setHciMeshData(HciMeshData hciMeshData) {
    this.hciMeshData = hciMeshData;
  }

  public Cluster primaryDatastoreNativeId(String primaryDatastoreNativeId) {
    this.primaryDatastoreNativeId = primaryDatastoreNativeId;
    return this;
  }

   /**
   * Native ID of the primary datastore
   * @return primaryDatastoreNativeId
  **/
  @Schema(description = "Native ID of the primary datastore")
  public String getPrimaryDatastoreNativeId() {
    return primaryDatastoreNativeId;
  }

  public void setPrimaryDatastoreNativeId(String primaryDatastoreNativeId) {
    this.primaryDatastoreNativeId = primaryDatastoreNativeId;
  }

  public Cluster primaryDatastoreName(String primaryDatastoreName) {
    this.primaryDatastoreName = primaryDatastoreName;
    return this;
  }

   /**
   * Name of the primary datastore
   * @return primaryDatastoreName
  **/
  @Schema(description = "Name of the primary datastore")
  public String getPrimaryDatastoreName() {
    return primaryDatastoreName;
  }

  public void setPrimaryDatastoreName(String primaryDatastoreName) {
    this.primaryDatastoreName = primaryDatastoreName;
  }

  public Cluster primaryDatastoreType(String primaryDatastoreType) {
    this.primaryDatastoreType = primaryDatastoreType;
    return this;
  }

   /**
   * Storage type of the primary datastore
   * @return primaryDatastoreType
  **/
  @Schema(example = "One among: VSAN, VSAN_ESA, VSAN_MAX, NFS, FC, VVOL_FC, VVOL_ISCSI, VVOL_NFS, VSAN_REMOTE, VMFS, VVOL", description = "Storage type of the primary datastore")
  public String getPrimaryDatastoreType() {
    return primaryDatastoreType;
  }

  public void setPrimaryDatastoreType(String primaryDatastoreType) {
    this.primaryDatastoreType = primaryDatastoreType;
  }

  public Cluster hosts(List<HostReference> hosts) {
    // The caller's list is kept by reference, not copied, so later edits to it change this cluster
    // and its hashCode.
    this.hosts = hosts;
    return this;
  }

  public Cluster addHostsItem(HostReference hostsItem) {
    // Creates the list on first add so chaining addHostsItem works even when no list was ever set;
    // two adds on a new Cluster yield a two-element ArrayList.
    if (this.hosts == null) {
      this.hosts = new ArrayList<HostReference>();
    }
    // Appends without a duplicate check, so adding the same host twice leaves it in the list
    // twice.
    this.hosts.add(hostsItem);
    return this;
  }

   /**
   * List of hosts associated with the cluster
   * @return hosts
  **/
  @Schema(description = "List of hosts associated with the cluster")
  public List<HostReference> getHosts() {
    // Returns the internal list itself, so a caller that adds to it changes this cluster directly.
    return hosts;
  }

  public void setHosts(List<HostReference> hosts) {
    this.hosts = hosts;
  }

  public Cluster isStretched(Boolean isStretched) {
    this.isStretched = isStretched;
    return this;
  }

   /**
   * Status of the cluster if Stretched or not
   * @return isStretched
  **/
  @Schema(description = "Status of the cluster if Stretched or not")
  public Boolean isIsStretched() {
    // Returns the boxed value; unboxing a null result in a boolean context throws
    // NullPointerException.
    return isStretched;
  }

  public void setIsStretched(Boolean isStretched) {
    this.isStretched = isStretched;
  }

  public Cluster isDefault(Boolean isDefault) {
    this.isDefault = isDefault;
    return this;
  }

   /**
   * Status of the cluster if default or not
   * @return isDefault
  **/
  @Schema(description = "Status of the cluster if default or not")
  public Boolean isIsDefault() {
    // Same tri-state rule as isIsStretched: null means the flag was not reported.
    return isDefault;
  }

  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

  public Cluster failuresToTolerate(Integer failuresToTolerate) {
    this.failuresToTolerate = failuresToTolerate;
    return this;
  }

   /**
   * Number of ESXi host failures to tolerate in the vSAN cluster. Applicable only for clusters with vSAN datastore
   * @return failuresToTolerate
  **/
  @Schema(description = "Number of ESXi host failures to tolerate in the vSAN cluster. Applicable only for clusters with vSAN datastore")
  public Integer getFailuresToTolerate() {
    // Returns null when not reported; callers doing arithmetic must handle that before unboxing.
    return failuresToTolerate;
  }

  public void setFailuresToTolerate(Integer failuresToTolerate) {
    this.failuresToTolerate = failuresToTolerate;
  }

  public Cluster vdsSpecs(List<VdsSpec> vdsSpecs) {
    this.vdsSpecs = vdsSpecs;
    return this;
  }

  public Cluster addVdsSpecsItem(VdsSpec vdsSpecsItem) {
    // Same lazy creation as for hosts: the first addVdsSpecsItem call replaces null with a new
    // ArrayList.
    if (this.vdsSpecs == null) {
      this.vdsSpecs = new ArrayList<VdsSpec>();
    }
    this.vdsSpecs.add(vdsSpecsItem);
    return this;
  }

   /**
   * Distributed switches to added to the cluster
   * @return vdsSpecs
  **/
  @Schema(description = "Distributed switches to added to the cluster")
  public List<VdsSpec> getVdsSpecs() {
    return vdsSpecs;
  }

  public void setVdsSpecs(List<VdsSpec> vdsSpecs) {
    this.vdsSpecs = vdsSpecs;
  }

  public Cluster tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  public Cluster addTagsItem(Tag tagsItem) {
    // Lazily creates the tag list in the same way as the other add methods.
    if (this.tags == null) {
      this.tags = new ArrayList<Tag>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Deprecated, this list will always be returned empty
   * @return tags
  **/
  @Schema(description = "Deprecated, this list will always be returned empty")
  public List<Tag> getTags() {
    return tags;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  public Cluster isImageBased(Boolean isImageBased) {
    this.isImageBased = isImageBased;
    return this;
  }

   /**
   * Is cluster managed by vSphere Lifecycle Manager Images - true if managed, false if managed by vSphere Lifecycle Manager Baselines
   * @return isImageBased
  **/
  @Schema(description = "Is cluster managed by vSphere Lifecycle Manager Images - true if managed, false if managed by vSphere Lifecycle Manager Baselines")
  public Boolean isIsImageBased() {
    return isImageBased;
  }

  public void setIsImageBased(Boolean isImageBased) {
    this.isImageBased = isImageBased;
  }

  public Cluster configManagerEnabled(Boolean configManagerEnabled) {
    this.configManagerEnabled = configManagerEnabled;
    return this;
  }

   /**
   * Indicates if the cluster is managed by vSphere Configuration Profiles
   * @return configManagerEnabled
  **/
  @Schema(description = "Indicates if the cluster is managed by vSphere Configuration Profiles")
  public Boolean isConfigManagerEnabled() {
    // Named isConfigManagerEnabled, not isIsConfigManagerEnabled, because this field name lacks
    // the is prefix; null still means not reported.
    return configManagerEnabled;
  }

  public void setConfigManagerEnabled(Boolean configManagerEnabled) {
    this.configManagerEnabled = configManagerEnabled;
  }

  public Cluster capacity(Capacity capacity) {
    this.capacity = capacity;
    return this;
  }

   /**
   * Get capacity
   * @return capacity
  **/
  @Schema(description = "")
  public Capacity getCapacity() {
    return capacity;
  }

  public void setCapacity(Capacity capacity) {
    this.capacity = capacity;
  }

  public Cluster vcenter(VcenterReference vcenter) {
    this.vcenter = vcenter;
    return this;
  }

   /**
   * Get vcenter
   * @return vcenter
  **/
  @Schema(description = "")
  public VcenterReference getVcenter() {
    return vcenter;
  }

  public void setVcenter(VcenterReference vcenter) {
    this.vcenter = vcenter;
  }

  public Cluster managedObjectReferenceId(String managedObjectReferenceId) {
    this.managedObjectReferenceId = managedObjectReferenceId;
    return this;
  }

   /**
   * Managed Object Reference Id of this cluster in vCenter
   * @return managedObjectReferenceId
  **/
  @Schema(description = "Managed Object Reference Id of this cluster in vCenter")
  public String getManagedObjectReferenceId() {
    return managedObjectReferenceId;
  }

  public void setManagedObjectReferenceId(String managedObjectReferenceId) {
    this.managedObjectReferenceId = managedObjectReferenceId;
  }

  public Cluster vsanClusterMode(String vsanClusterMode) {
    this.vsanClusterMode = vsanClusterMode;
    return this;
  }

   /**
   * vSAN cluster mode
   * @return vsanClusterMode
  **/
  @Schema(description = "vSAN cluster mode")
  public String getVsanClusterMode() {
    return vsanClusterMode;
  }

  public void setVsanClusterMode(String vsanClusterMode) {
    this.vsanClusterMode = vsanClusterMode;
  }

  public Cluster datacenter(Datacenter datacenter) {
    this.datacenter = datacenter;
    return this;
  }

   /**
   * Get datacenter
   * @return datacenter
  **/
  @Schema(description = "")
  public Datacenter getDatacenter() {
    return datacenter;
  }

  public void setDatacenter(Datacenter datacenter) {
    this.datacenter = datacenter;
  }

  public Cluster isImported(Boolean isImported) {
    this.isImported = isImported;
    return this;
  }

   /**
   * Is cluster created outside of SDDC Manager and then imported, false if the cluster was created through SDDC Manager
   * @return isImported
  **/
  @Schema(description = "Is cluster created outside of SDDC Manager and then imported, false if the cluster was created through SDDC Manager")
  public Boolean isIsImported() {
    // Tri-state like the other Boolean flags: null when the JSON carried no isImported key.
    return isImported;
  }

  public void setIsImported(Boolean isImported) {
    this.isImported = isImported;
  }

  public Cluster dnsServers(List<String> dnsServers) {
    this.dnsServers = dnsServers;
    return this;
  }

  public Cluster addDnsServersItem(String dnsServersItem) {
    // The first call creates the list; addDnsServersItem(a).addDnsServersItem(b) on a new Cluster
    // leaves [a, b] in that order.
    if (this.dnsServers == null) {
      this.dnsServers = new ArrayList<String>();
    }
    this.dnsServers.add(dnsServersItem);
    return this;
  }

   /**
   * List of DNS server IP addresses
   * @return dnsServers
  **/
  @Schema(description = "List of DNS server IP addresses")
  public List<String> getDnsServers() {
    return dnsServers;
  }

  public void setDnsServers(List<String> dnsServers) {
    this.dnsServers = dnsServers;
  }

  public Cluster ntpServers(List<String> ntpServers) {
    this.ntpServers = ntpServers;
    return this;
  }

  public Cluster addNtpServersItem(String ntpServersItem) {
    // Lazy creation as in addDnsServersItem; the order of additions is kept, which matters because
    // List.equals compares position by position.
    if (this.ntpServers == null) {
      this.ntpServers = new ArrayList<String>();
    }
    this.ntpServers.add(ntpServersItem);
    return this;
  }

   /**
   * List of NTP server IP/FQDNs
   * @return ntpServers
  **/
  @Schema(description = "List of NTP server IP/FQDNs")
  public List<String> getNtpServers() {
    return ntpServers;
  }

  public void setNtpServers(List<String> ntpServers) {
    this.ntpServers = ntpServers;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is compared rather than instanceof, so a subclass instance never equals a Cluster
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Cluster cluster = (Cluster) o;
    // Compares all 24 fields with Objects.equals, which treats two nulls as equal. Lists compare
    // element by element in order, so [a, b] differs from [b, a], and a null list differs from an
    // empty one.
    return Objects.equals(this.id, cluster.id) &&
        Objects.equals(this.domain, cluster.domain) &&
        Objects.equals(this.name, cluster.name) &&
        Objects.equals(this.status, cluster.status) &&
        Objects.equals(this.hciMeshData, cluster.hciMeshData) &&
        Objects.equals(this.primaryDatastoreNativeId, cluster.primaryDatastoreNativeId) &&
        Objects.equals(this.primaryDatastoreName, cluster.primaryDatastoreName) &&
        Objects.equals(this.primaryDatastoreType, cluster.primaryDatastoreType) &&
        Objects.equals(this.hosts, cluster.hosts) &&
        Objects.equals(this.isStretched, cluster.isStretched) &&
        Objects.equals(this.isDefault, cluster.isDefault) &&
        Objects.equals(this.failuresToTolerate, cluster.failuresToTolerate) &&
        Objects.equals(this.vdsSpecs, cluster.vdsSpecs) &&
        Objects.equals(this.tags, cluster.tags) &&
        Objects.equals(this.isImageBased, cluster.isImageBased) &&
        Objects.equals(this.configManagerEnabled, cluster.configManagerEnabled) &&
        Objects.equals(this.capacity, cluster.capacity) &&
        Objects.equals(this.vcenter, cluster.vcenter) &&
        Objects.equals(this.managedObjectReferenceId, cluster.managedObjectReferenceId) &&
        Objects.equals(this.vsanClusterMode, cluster.vsanClusterMode) &&
        Objects.equals(this.datacenter, cluster.datacenter) &&
        Objects.equals(this.isImported, cluster.isImported) &&
        Objects.equals(this.dnsServers, cluster.dnsServers) &&
        Objects.equals(this.ntpServers, cluster.ntpServers);
  }

  @Override
  public int hashCode() {
    // Hashes the same 24 fields as equals, so equal clusters get equal hash codes. Lists are
    // hashed by content, so changing a stored list after putting the cluster in a HashSet changes
    // its hash.
    return Objects.hash(id, domain, name, status, hciMeshData, primaryDatastoreNativeId, primaryDatastoreName, primaryDatastoreType, hosts, isStretched, isDefault, failuresToTolerate, vdsSpecs, tags, isImageBased, configManagerEnabled, capacity, vcenter, managedObjectReferenceId, vsanClusterMode, datacenter, isImported, dnsServers, ntpServers);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line text form with one indented line per field, in declaration order. Nested
    // objects pass through toIndentedString so their own lines stay indented.
    sb.append("class Cluster {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    hciMeshData: ").append(toIndentedString(hciMeshData)).append("\n");
    sb.append("    primaryDatastoreNativeId: ").append(toIndentedString(primaryDatastoreNativeId)).append("\n");
    sb.append("    primaryDatastoreName: ").append(toIndentedString(primaryDatastoreName)).append("\n");
    sb.append("    primaryDatastoreType: ").append(toIndentedString(primaryDatastoreType)).append("\n");
    // A host list prints through List.toString, for example [h1, h2]; any newlines inside element
    // text get the extra indent.
    sb.append("    hosts: ").append(toIndentedString(hosts)).append("\n");
    sb.append("    isStretched: ").append(toIndentedString(isStretched)).append("\n");
    sb.append("    isDefault: ").append(toIndentedString(isDefault)).append("\n");
    sb.append("    failuresToTolerate: ").append(toIndentedString(failuresToTolerate)).append("\n");
    sb.append("    vdsSpecs: ").append(toIndentedString(vdsSpecs)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    isImageBased: ").append(toIndentedString(isImageBased)).append("\n");
    sb.append("    configManagerEnabled: ").append(toIndentedString(configManagerEnabled)).append("\n");
    sb.append("    capacity: ").append(toIndentedString(capacity)).append("\n");
    sb.append("    vcenter: ").append(toIndentedString(vcenter)).append("\n");
    sb.append("    managedObjectReferenceId: ").append(toIndentedString(managedObjectReferenceId)).append("\n");
    sb.append("    vsanClusterMode: ").append(toIndentedString(vsanClusterMode)).append("\n");
    sb.append("    datacenter: ").append(toIndentedString(datacenter)).append("\n");
    sb.append("    isImported: ").append(toIndentedString(isImported)).append("\n");
    sb.append("    dnsServers: ").append(toIndentedString(dnsServers)).append("\n");
    sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
    // Ends without a trailing newline, so when an enclosing object's toIndentedString nests this
    // text, no extra indented empty line is added.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal word null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline but not before the first line, because the label already
    // precedes it; for example "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
