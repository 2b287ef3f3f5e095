/*
 * Holds the description of one ESXi host as a data object that Gson reads from and writes to JSON,
 * with each field bound to the key in its SerializedName annotation, while the Schema annotations
 * describe the same fields for the API documentation. Every field starts null and stays null when
 * its key is absent. Most fields have only a getter, so outside reflective deserialization they
 * keep what Gson stored. The nested cpu, memory, storage, domain, networkpool, cluster,
 * softwareInfo and tags values can also be set with a chaining method that returns this, or with a
 * plain setter. equals, hashCode and toString each walk every field.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents an Esxi host in the system.
 */
@Schema(description = "Represents an Esxi host in the system")
public class Host {
  /**
   * Bound to the JSON key "id". This class has no setter for it, so only deserialization or
   * reflection can give it a value, and a Host built with new keeps it null.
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
   * List fields store whatever list object they are given, and their getters return that same
   * object rather than a copy. A caller that edits the returned list therefore changes this host
   * and its equals and hashCode results.
   */
  @SerializedName("ipAddresses")
    private List<IpAddress> ipAddresses = null;

  /**
   * Nested value that, unlike the getter-only fields above, can be assigned after construction
   * through cpu() or setCpu().
   */
  @SerializedName("cpu")
    private Cpu cpu = null;

  @SerializedName("memory")
    private Memory memory = null;

  @SerializedName("storage")
    private Storage storage = null;

  @SerializedName("physicalNics")
    private List<PhysicalNic> physicalNics = null;

  /**
   * Kept alongside hostNetworks below. The two lists have different element types, sit under
   * separate JSON keys, and are compared and printed independently.
   */
  @SerializedName("networks")
    private List<Network> networks = null;

  @SerializedName("hostNetworks")
    private List<HostNetwork> hostNetworks = null;

  @SerializedName("gpus")
    private List<Gpu> gpus = null;

  /**
   * Typed as a reference object. Like networkpool and cluster below, it has both a chaining method
   * and a setter.
   */
  @SerializedName("domain")
    private DomainReference domain = null;

  @SerializedName("networkpool")
    private NetworkPoolReference networkpool = null;

  @SerializedName("cluster")
    private ClusterReference cluster = null;

  /**
   * Plain String, so nothing in this class limits it to the values shown in the getter's schema
   * example. The same holds for configurationStatus, datastoreType and vvolStorageProtocolType.
   */
  @SerializedName("status")
    private String status = null;

  @SerializedName("compatibleStorageType")
    private String compatibleStorageType = null;

  @SerializedName("bundleRepoDatastore")
    private String bundleRepoDatastore = null;

  /**
   * Boxed Boolean, so a missing JSON key leaves it null rather than false. Unboxing isHybrid()
   * straight into a boolean then throws NullPointerException.
   */
  @SerializedName("hybrid")
    private Boolean hybrid = null;

  @SerializedName("softwareInfo")
    private SoftwareInfo softwareInfo = null;

  /**
   * The only list here with an add helper, addTagsItem, which creates the list when it is still
   * null.
   */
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

  /**
   * Boxed like hybrid, so isIsStandalone() returns null when the key was absent.
   * isLifecycleManaged and isVsanWitnessHost below behave the same way.
   */
  @SerializedName("isStandalone")
    private Boolean isStandalone = null;

  @SerializedName("isLifecycleManaged")
    private Boolean isLifecycleManaged = null;

  @SerializedName("isVsanWitnessHost")
    private Boolean isVsanWitnessHost = null;


  /**
   * ID of the host.
   */
  @Schema(description = "ID of the host")
  public String getId() {
    // Returns null unless deserialization supplied the key, since no method here assigns id.
    return id;
  }


  /**
   * Serial Number of the host.
   */
  @Schema(description = "Serial Number of the host")
  public String getSerialNumber() {
    return serialNumber;
  }


  /**
   * ESXi software version of the host.
   */
  @Schema(description = "ESXi software version of the host")
  public String getEsxiVersion() {
    return esxiVersion;
  }


  /**
   * SSH Thumbprint of the host.
   */
  @Schema(description = "SSH Thumbprint of the host")
  public String getSshThumbprint() {
    return sshThumbprint;
  }


  /**
   * SSL Thumbprint of the host.
   */
  @Schema(description = "SSL Thumbprint of the host")
  public String getSslThumbprint() {
    return sslThumbprint;
  }


  /**
   * FQDN of the host.
   */
  @Schema(description = "FQDN of the host")
  public String getFqdn() {
    return fqdn;
  }


  /**
   * Hardware vendor of the host.
   */
  @Schema(description = "Hardware vendor of the host")
  public String getHardwareVendor() {
    return hardwareVendor;
  }


  /**
   * Hardware model of the host.
   */
  @Schema(description = "Hardware model of the host")
  public String getHardwareModel() {
    return hardwareModel;
  }


  /**
   * Information about IP addresses assigned to the host.
   */
  @Schema(description = "Information about IP addresses assigned to the host")
  public List<IpAddress> getIpAddresses() {
    // Hands out the stored list directly. It is null, not empty, when the JSON had no ipAddresses
    // key.
    return ipAddresses;
  }


  /**
   * Stores the argument and returns this so assignments chain; e.g. new
   * Host().cpu(c).memory(m).storage(s) sets all three in one expression.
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
   * Same assignment as cpu() without the return value. No check is made, so passing null clears
   * the field.
   */
  public void setCpu(Cpu cpu) {
    this.cpu = cpu;
  }


  /**
   * Chaining form, like cpu(). memory() and setMemory() write the same field.
   */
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


  /**
   * Chaining form, like cpu(). storage() and setStorage() write the same field.
   */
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
   * Information about physical NICs on the host.
   */
  @Schema(description = "Information about physical NICs on the host")
  public List<PhysicalNic> getPhysicalNics() {
    return physicalNics;
  }


  /**
   * Information about Networks on the host.
   * This is deprecated
   */
  @Schema(description = "Information about Networks on the host This is deprecated")
  public List<Network> getNetworks() {
    return networks;
  }


  /**
   * Information about Networks on the host.
   */
  @Schema(description = "Information about Networks on the host")
  public List<HostNetwork> getHostNetworks() {
    return hostNetworks;
  }


  /**
   * Information about Gpus on the host.
   */
  @Schema(description = "Information about Gpus on the host")
  public List<Gpu> getGpus() {
    return gpus;
  }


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
   * Status of the host.
   */
  @Schema(example = "One among: ASSIGNED, UNASSIGNED_USEABLE, UNASSIGNED_UNUSEABLE", description = "Status of the host")
  public String getStatus() {
    return status;
  }


  /**
   * Information about the host compatible storage type.
   */
  @Schema(description = "Information about the host compatible storage type")
  public String getCompatibleStorageType() {
    return compatibleStorageType;
  }


  /**
   * Bundle repositry datastore for this host.
   */
  @Schema(description = "Bundle repositry datastore for this host")
  public String getBundleRepoDatastore() {
    return bundleRepoDatastore;
  }


  /**
   * Information about the storage type of the host, true if the host is hybrid
   */
  @Schema(description = "Information about the storage type of the host, true if the host is hybrid")
  public Boolean isHybrid() {
    return hybrid;
  }


  /**
   * Chaining form, like cpu(). The nested object is kept by reference, so later changes to it show
   * through this host.
   */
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
   * Keeps the caller's list itself, not a copy, so later addTagsItem calls append to that same
   * list.
   */
  public Host tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Appends one tag, first creating an empty ArrayList if tags is null, then returns this; e.g. on
   * a new Host, addTagsItem(a).addTagsItem(b) leaves tags as [a, b].
   */
  public Host addTagsItem(Tag tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    // If tags was set to a list that does not support add, such as one from List.of, this throws
    // UnsupportedOperationException.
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


  /**
   * Information about the configuration status of the host.
   */
  @Schema(example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING", description = "Information about the configuration status of the host")
  public String getConfigurationStatus() {
    return configurationStatus;
  }


  /**
   * Information about the datastore type of the host.
   */
  @Schema(example = "One among: VSAN, VSAN_ESA, VSAN_MAX, NFS, FC, VVOL, VSAN_REMOTE, VMFS", description = "Information about the datastore type of the host")
  public String getDatastoreType() {
    return datastoreType;
  }


  /**
   * Information about the VVOL storage protocol type of the host.
   */
  @Schema(example = "One among: ISCSI, NFS, FC", description = "Information about the VVOL storage protocol type of the host")
  public String getVvolStorageProtocolType() {
    return vvolStorageProtocolType;
  }


  /**
   * Managed object reference ID.
   */
  @Schema(description = "Managed object reference ID")
  public String getManagedObjectReferenceId() {
    return managedObjectReferenceId;
  }


  /**
   * Is the host a Standalone Host.
   */
  @Schema(description = "Is the host a Standalone Host")
  public Boolean isIsStandalone() {
    return isStandalone;
  }


  /**
   * Is the host managed by vLCM.
   */
  @Schema(description = "Is the host managed by vLCM")
  public Boolean isIsLifecycleManaged() {
    return isLifecycleManaged;
  }


  /**
   * Is the host a vSAN witness host.
   */
  @Schema(description = "Is the host a vSAN witness host")
  public Boolean isIsVsanWitnessHost() {
    return isVsanWitnessHost;
  }



  @Override
  public boolean equals(Object o) {
    // Identity shortcut before the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a Host never equals an instance of a subclass,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Host host = (Host) o;
    // Every field takes part, and Objects.equals treats two nulls as equal. List fields compare
    // element by element in order, so the same NICs listed in a different order make two hosts
    // unequal.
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
    // Hashes exactly the fields equals compares, so equal hosts hash alike. Because those fields
    // are mutable, changing a host after using it as a HashMap key or HashSet element leaves it
    // filed under its old hash.
    return Objects.hash(id, serialNumber, esxiVersion, sshThumbprint, sslThumbprint, fqdn, hardwareVendor, hardwareModel, ipAddresses, cpu, memory, storage, physicalNics, networks, hostNetworks, gpus, domain, networkpool, cluster, status, compatibleStorageType, bundleRepoDatastore, hybrid, softwareInfo, tags, configurationStatus, datastoreType, vvolStorageProtocolType, managedObjectReferenceId, isStandalone, isLifecycleManaged, isVsanWitnessHost);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces one "name: value" line per field, each indented four spaces, closed by a brace on
    // its own line.
    sb.append("class Host {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    esxiVersion: ").append(toIndentedString(esxiVersion)).append("\n");
    sb.append("    sshThumbprint: ").append(toIndentedString(sshThumbprint)).append("\n");
    sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    hardwareVendor: ").append(toIndentedString(hardwareVendor)).append("\n");
    sb.append("    hardwareModel: ").append(toIndentedString(hardwareModel)).append("\n");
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null rather than failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text by four more spaces, so it lines
    // up under its field name; e.g. "a\nb" becomes "a\n    b", while single-line values pass
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
