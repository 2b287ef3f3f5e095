/*
 * Models one ESXi host as a Gson-mapped record: identity strings, hardware details, network and
 * GPU lists, references to the owning domain, network pool and cluster, status strings and Boolean
 * flags, each tied to a JSON key by @SerializedName. Most fields have only a getter, so they get
 * their values through reflective deserialization. Eight fields also offer a chaining setter that
 * returns this and a plain setter. Getters return the stored objects and lists directly, without
 * copies. equals, hashCode and toString each cover all 32 fields in the same order and must be
 * extended together when a field is added.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.ClusterReference;
import com.vmware.vcf.rest.api.model.v1.common.IpAddress;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;
import com.vmware.vcf.rest.api.model.v1.hosts.Cpu;
import com.vmware.vcf.rest.api.model.v1.hosts.Gpu;
import com.vmware.vcf.rest.api.model.v1.hosts.HostNetwork;
import com.vmware.vcf.rest.api.model.v1.hosts.Memory;
import com.vmware.vcf.rest.api.model.v1.hosts.PhysicalNic;
import com.vmware.vcf.rest.api.model.v1.hosts.Storage;
import com.vmware.vcf.rest.api.model.v1.networkpools.Network;
import com.vmware.vcf.rest.api.model.v1.networkpools.NetworkPoolReference;
import com.vmware.vcf.rest.api.model.v1.tags.Tag;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents an Esxi host in the system
 */
@Schema(description = "Represents an Esxi host in the system")

public class Host   {
  /**
   * The identity and hardware strings below have only getters in this class, so they can be filled
   * only by reflection, as Gson deserialization does through these keys; code that builds a Host
   * by hand cannot set them.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("esxiVersion")
  private String esxiVersion = null;

  @SerializedName("sshThumbprint")
  private String sshThumbprint = null;

  @SerializedName("sslThumbprint")
  private String sslThumbprint = null;

  @SerializedName("fqdn")
  private String fqdn = null;

  @SerializedName("hardwareVendor")
  private String hardwareVendor = null;

  @SerializedName("hardwareModel")
  private String hardwareModel = null;

  /**
   * The lists default to null rather than empty; a null list and an empty list compare unequal and
   * print as null versus [].
   */
  @SerializedName("ipAddresses")
  private List<IpAddress> ipAddresses = null;

  /**
   * cpu, memory and storage, along with domain, networkpool, cluster, softwareInfo and tags, are
   * the only fields with chaining and plain setters, so they are the only ones that can be changed
   * without reflection.
   */
  @SerializedName("cpu")
  private Cpu cpu = null;

  @SerializedName("memory")
  private Memory memory = null;

  @SerializedName("storage")
  private Storage storage = null;

  @SerializedName("physicalNics")
  private List<PhysicalNic> physicalNics = null;

  @SerializedName("networks")
  private List<Network> networks = null;

  @SerializedName("hostNetworks")
  private List<HostNetwork> hostNetworks = null;

  @SerializedName("gpus")
  private List<Gpu> gpus = null;

  @SerializedName("domain")
  private DomainReference domain = null;

  @SerializedName("networkpool")
  private NetworkPoolReference networkpool = null;

  @SerializedName("cluster")
  private ClusterReference cluster = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("compatibleStorageType")
  private String compatibleStorageType = null;

  @SerializedName("bundleRepoDatastore")
  private String bundleRepoDatastore = null;

  /**
   * A boxed Boolean: null means the key was absent, which is distinct from false.
   */
  @SerializedName("hybrid")
  private Boolean hybrid = null;

  @SerializedName("softwareInfo")
  private SoftwareInfo softwareInfo = null;

  @SerializedName("tags")
  private List<Tag> tags = null;

  @SerializedName("configurationStatus")
  private String configurationStatus = null;

  @SerializedName("datastoreType")
  private String datastoreType = null;

  @SerializedName("vvolStorageProtocolType")
  private String vvolStorageProtocolType = null;

  @SerializedName("managedObjectReferenceId")
  private String managedObjectReferenceId = null;

  @SerializedName("isStandalone")
  private Boolean isStandalone = null;

  @SerializedName("isLifecycleManaged")
  private Boolean isLifecycleManaged = null;

  @SerializedName("isVsanWitnessHost")
  private Boolean isVsanWitnessHost = null;

  /**
   * ID of the host
   * @return id
   **/
  @Schema(description = "ID of the host")
  public String getId() {
    return id;
  }


  /**
   * Serial Number of the host
   * @return serialNumber
   **/
  @Schema(description = "Serial Number of the host")
  public String getSerialNumber() {
    return serialNumber;
  }


  /**
   * ESXi software version of the host
   * @return esxiVersion
   **/
  @Schema(description = "ESXi software version of the host")
  public String getEsxiVersion() {
    return esxiVersion;
  }


  /**
   * SSH Thumbprint of the host
   * @return sshThumbprint
   **/
  @Schema(description = "SSH Thumbprint of the host")
  public String getSshThumbprint() {
    return sshThumbprint;
  }


  /**
   * SSL Thumbprint of the host
   * @return sslThumbprint
   **/
  @Schema(description = "SSL Thumbprint of the host")
  public String getSslThumbprint() {
    return sslThumbprint;
  }


  /**
   * FQDN of the host
   * @return fqdn
   **/
  @Schema(description = "FQDN of the host")
  public String getFqdn() {
    return fqdn;
  }


  /**
   * Hardware vendor of the host
   * @return hardwareVendor
   **/
  @Schema(description = "Hardware vendor of the host")
  public String getHardwareVendor() {
    return hardwareVendor;
  }


  /**
   * Hardware model of the host
   * @return hardwareModel
   **/
  @Schema(description = "Hardware model of the host")
  public String getHardwareModel() {
    return hardwareModel;
  }


  /**
   * Information about IP addresses assigned to the host
   * @return ipAddresses
   **/
  @Schema(description = "Information about IP addresses assigned to the host")
  public List<IpAddress> getIpAddresses() {
    // Returns the stored list itself rather than a copy, so changes made through it alter this
    // host and its equals and hashCode results.
    return ipAddresses;
  }

  /**
   * Chaining setter: it writes the field and returns this, e.g. new
   * Host().cpu(c).memory(m).storage(s).
   */
  public Host cpu(Cpu cpu) {
    this.cpu = cpu;
    return this;
  }

  /**
   * Get cpu
   * @return cpu
   **/
  @Schema(description = "")
  public Cpu getCpu() {
    return cpu;
  }

  /**
   * Has the same effect as cpu(...) but returns nothing; both store the reference directly, with
   * no copy and no validation.
   */
  public void setCpu(Cpu cpu) {
    this.cpu = cpu;
  }

  public Host memory(Memory memory) {
    this.memory = memory;
    return this;
  }

  /**
   * Get memory
   * @return memory
   **/
  @Schema(description = "")
  public Memory getMemory() {
    return memory;
  }

  public void setMemory(Memory memory) {
    this.memory = memory;
  }

  public Host storage(Storage storage) {
    this.storage = storage;
    return this;
  }

  /**
   * Get storage
   * @return storage
   **/
  @Schema(description = "")
  public Storage getStorage() {
    return storage;
  }

  public void setStorage(Storage storage) {
    this.storage = storage;
  }


  /**
   * Information about physical NICs on the host
   * @return physicalNics
   **/
  @Schema(description = "Information about physical NICs on the host")
  public List<PhysicalNic> getPhysicalNics() {
    return physicalNics;
  }


  /**
   * Information about Networks on the host This is deprecated
   * @return networks
   **/
  @Schema(description = "Information about Networks on the host This is deprecated")
  public List<Network> getNetworks() {
    return networks;
  }


  /**
   * Information about Networks on the host
   * @return hostNetworks
   **/
  @Schema(description = "Information about Networks on the host")
  public List<HostNetwork> getHostNetworks() {
    return hostNetworks;
  }


  /**
   * Information about Gpus on the host
   * @return gpus
   **/
  @Schema(description = "Information about Gpus on the host")
  public List<Gpu> getGpus() {
    return gpus;
  }

  /**
   * Two hosts are equal only when these references are equal, so host equality depends on the
   * equals of the referenced type.
   */
  public Host domain(DomainReference domain) {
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

  /**
   * Follows the same chaining pattern; passing null clears the reference, and equals then matches
   * only hosts whose networkpool is also null.
   */
  public Host networkpool(NetworkPoolReference networkpool) {
    this.networkpool = networkpool;
    return this;
  }

  /**
   * Get networkpool
   * @return networkpool
   **/
  @Schema(description = "")
  public NetworkPoolReference getNetworkpool() {
    return networkpool;
  }

  public void setNetworkpool(NetworkPoolReference networkpool) {
    this.networkpool = networkpool;
  }

  public Host cluster(ClusterReference cluster) {
    this.cluster = cluster;
    return this;
  }

  /**
   * Get cluster
   * @return cluster
   **/
  @Schema(description = "")
  public ClusterReference getCluster() {
    return cluster;
  }

  public void setCluster(ClusterReference cluster) {
    this.cluster = cluster;
  }


  /**
   * Status of the host
   * @return status
   **/
  @Schema(example = "One among: ASSIGNED, UNASSIGNED_USEABLE, UNASSIGNED_UNUSEABLE", description = "Status of the host")
  public String getStatus() {
    // Returns the raw string; callers comparing it against the schema's listed values must handle
    // null and unknown strings themselves.
    return status;
  }


  /**
   * Information about the host compatible storage type
   * @return compatibleStorageType
   **/
  @Schema(description = "Information about the host compatible storage type")
  public String getCompatibleStorageType() {
    return compatibleStorageType;
  }


  /**
   * Bundle repositry datastore for this host
   * @return bundleRepoDatastore
   **/
  @Schema(description = "Bundle repositry datastore for this host")
  public String getBundleRepoDatastore() {
    return bundleRepoDatastore;
  }


  /**
   * Information about the storage type of the host, true if the host is hybrid
   * @return hybrid
   **/
  @Schema(description = "Information about the storage type of the host, true if the host is hybrid")
  public Boolean isHybrid() {
    return hybrid;
  }

  public Host softwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
    return this;
  }

  /**
   * Get softwareInfo
   * @return softwareInfo
   **/
  @Schema(description = "")
  public SoftwareInfo getSoftwareInfo() {
    return softwareInfo;
  }

  public void setSoftwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
  }

  /**
   * Replaces the whole list by reference; a later addTagsItem appends into this same list object.
   */
  public Host tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so the first add after construction works without calling
   * tags(...); a list supplied earlier that rejects add throws UnsupportedOperationException.
   */
  public Host addTagsItem(Tag tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<>();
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
    // Returns the live list, so callers can change this host's tags through it.
    return tags;
  }

  /**
   * Replaces the list reference outright, dropping any items added earlier through addTagsItem.
   */
  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }


  /**
   * Information about the configuration status of the host
   * @return configurationStatus
   **/
  @Schema(example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING", description = "Information about the configuration status of the host")
  public String getConfigurationStatus() {
    return configurationStatus;
  }


  /**
   * Information about the datastore type of the host
   * @return datastoreType
   **/
  @Schema(example = "One among: VSAN, VSAN_ESA, VSAN_MAX, NFS, FC, VVOL, VSAN_REMOTE, VMFS", description = "Information about the datastore type of the host")
  public String getDatastoreType() {
    return datastoreType;
  }


  /**
   * Information about the VVOL storage protocol type of the host
   * @return vvolStorageProtocolType
   **/
  @Schema(example = "One among: ISCSI, NFS, FC", description = "Information about the VVOL storage protocol type of the host")
  public String getVvolStorageProtocolType() {
    return vvolStorageProtocolType;
  }


  /**
   * Managed object reference ID
   * @return managedObjectReferenceId
   **/
  @Schema(description = "Managed object reference ID")
  public String getManagedObjectReferenceId() {
    return managedObjectReferenceId;
  }


  /**
   * Is the host a Standalone Host
   * @return isStandalone
   **/
  @Schema(description = "Is the host a Standalone Host")
  public Boolean isIsStandalone() {
    // Returns the boxed value as stored, so unboxing it into a boolean throws NullPointerException
    // when the key was absent.
    return isStandalone;
  }


  /**
   * Is the host managed by vLCM
   * @return isLifecycleManaged
   **/
  @Schema(description = "Is the host managed by vLCM")
  public Boolean isIsLifecycleManaged() {
    return isLifecycleManaged;
  }


  /**
   * Is the host a vSAN witness host
   * @return isVsanWitnessHost
   **/
  @Schema(description = "Is the host a vSAN witness host")
  public Boolean isIsVsanWitnessHost() {
    return isVsanWitnessHost;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same instance returns true before any field is read.
    if (this == o) return true;
    // getClass() rather than instanceof means a subclass instance never equals a plain Host, even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) return false;
    Host host = (Host) o;
    // Compares all 32 fields with Objects.equals, so two nulls match and lists match only with
    // equal elements in the same order; the && chain stops at the first field that differs.
    return Objects.equals(this.id, host.id) &&
        Objects.equals(this.serialNumber, host.serialNumber) &&
        Objects.equals(this.esxiVersion, host.esxiVersion) &&
        Objects.equals(this.sshThumbprint, host.sshThumbprint) &&
        Objects.equals(this.sslThumbprint, host.sslThumbprint) &&
        Objects.equals(this.fqdn, host.fqdn) &&
        Objects.equals(this.hardwareVendor, host.hardwareVendor) &&
        Objects.equals(this.hardwareModel, host.hardwareModel) &&
        Objects.equals(this.ipAddresses, host.ipAddresses) &&
        Objects.equals(this.cpu, host.cpu) &&
        Objects.equals(this.memory, host.memory) &&
        Objects.equals(this.storage, host.storage) &&
        Objects.equals(this.physicalNics, host.physicalNics) &&
        Objects.equals(this.networks, host.networks) &&
        Objects.equals(this.hostNetworks, host.hostNetworks) &&
        Objects.equals(this.gpus, host.gpus) &&
        Objects.equals(this.domain, host.domain) &&
        Objects.equals(this.networkpool, host.networkpool) &&
        Objects.equals(this.cluster, host.cluster) &&
        Objects.equals(this.status, host.status) &&
        Objects.equals(this.compatibleStorageType, host.compatibleStorageType) &&
        Objects.equals(this.bundleRepoDatastore, host.bundleRepoDatastore) &&
        Objects.equals(this.hybrid, host.hybrid) &&
        Objects.equals(this.softwareInfo, host.softwareInfo) &&
        Objects.equals(this.tags, host.tags) &&
        Objects.equals(this.configurationStatus, host.configurationStatus) &&
        Objects.equals(this.datastoreType, host.datastoreType) &&
        Objects.equals(this.vvolStorageProtocolType, host.vvolStorageProtocolType) &&
        Objects.equals(this.managedObjectReferenceId, host.managedObjectReferenceId) &&
        Objects.equals(this.isStandalone, host.isStandalone) &&
        Objects.equals(this.isLifecycleManaged, host.isLifecycleManaged) &&
        Objects.equals(this.isVsanWitnessHost, host.isVsanWitnessHost);
  }

  @Override
  public int hashCode() {
    // Hashes the same 32 fields that equals compares, so equal hosts get equal hash codes;
    // mutating a settable field such as cpu or domain while a Host is a HashMap key or HashSet
    // member changes its hash and strands the entry.
    return Objects.hash(id, serialNumber, esxiVersion, sshThumbprint, sslThumbprint, fqdn, hardwareVendor,
        hardwareModel, ipAddresses, cpu, memory, storage, physicalNics, networks, hostNetworks, gpus, domain,
        networkpool, cluster, status, compatibleStorageType, bundleRepoDatastore, hybrid, softwareInfo, tags,
        configurationStatus, datastoreType, vvolStorageProtocolType, managedObjectReferenceId, isStandalone,
        isLifecycleManaged, isVsanWitnessHost);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field at a four-space indent,
    // closing with a brace and no trailing newline.
    StringBuilder sb = new StringBuilder();
    sb.append("class Host {\n");

    // Each value goes through toIndentedString, so null prints as the word null and the extra
    // lines of nested objects line up inside this block.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    esxiVersion: ").append(toIndentedString(esxiVersion)).append("\n");
    sb.append("    sshThumbprint: ").append(toIndentedString(sshThumbprint)).append("\n");
    sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    hardwareVendor: ").append(toIndentedString(hardwareVendor)).append("\n");
    sb.append("    hardwareModel: ").append(toIndentedString(hardwareModel)).append("\n");
    // Lists print through their own toString, e.g. [a, b]; only the line breaks inside that text
    // are re-indented.
    sb.append("    ipAddresses: ").append(toIndentedString(ipAddresses)).append("\n");
    sb.append("    cpu: ").append(toIndentedString(cpu)).append("\n");
    sb.append("    memory: ").append(toIndentedString(memory)).append("\n");
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
    sb.append("    physicalNics: ").append(toIndentedString(physicalNics)).append("\n");
    sb.append("    networks: ").append(toIndentedString(networks)).append("\n");
    sb.append("    hostNetworks: ").append(toIndentedString(hostNetworks)).append("\n");
    sb.append("    gpus: ").append(toIndentedString(gpus)).append("\n");
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    sb.append("    networkpool: ").append(toIndentedString(networkpool)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    compatibleStorageType: ").append(toIndentedString(compatibleStorageType)).append("\n");
    sb.append("    bundleRepoDatastore: ").append(toIndentedString(bundleRepoDatastore)).append("\n");
    sb.append("    hybrid: ").append(toIndentedString(hybrid)).append("\n");
    sb.append("    softwareInfo: ").append(toIndentedString(softwareInfo)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    configurationStatus: ").append(toIndentedString(configurationStatus)).append("\n");
    sb.append("    datastoreType: ").append(toIndentedString(datastoreType)).append("\n");
    sb.append("    vvolStorageProtocolType: ").append(toIndentedString(vvolStorageProtocolType)).append("\n");
    sb.append("    managedObjectReferenceId: ").append(toIndentedString(managedObjectReferenceId)).append("\n");
    sb.append("    isStandalone: ").append(toIndentedString(isStandalone)).append("\n");
    sb.append("    isLifecycleManaged: ").append(toIndentedString(isLifecycleManaged)).append("\n");
    sb.append("    isVsanWitnessHost: ").append(toIndentedString(isVsanWitnessHost)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call adds
    // nothing after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The null check comes first because calling toString() on null would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, e.g. text "A", newline, "B" becomes "A", newline, four
    // spaces, "B"; the first line is left alone because the caller has already written the field
    // label before it.
    return o.toString().replace("\n", "\n    ");
  }

}
