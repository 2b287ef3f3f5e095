/*
 * Describes one ESXi host as the API returns it: identity and thumbprints, hardware vendor and
 * model, IP addresses, CPU, memory, storage, NICs, networks and GPUs, references to its domain,
 * network pool and cluster, and status, storage-type and management flags. Gson binds each private
 * field to the JSON key in its @SerializedName. Most fields have only a getter, so they are filled
 * by deserialization. Only cpu, memory, storage, domain, networkpool, cluster, softwareInfo and
 * tags also have a fluent method returning this and a void setter. equals, hashCode and toString
 * all walk the same field list.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Schema annotations are documentation metadata for Swagger tooling; Gson ignores them when
 * reading or writing JSON.
 */
@Schema(description = "Represents an Esxi host in the system")
public class Host {
  /**
   * Every field starts as null, and Gson leaves a field at that value when its key is missing from
   * the JSON. Any getter can therefore return null, and callers must check before use.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("esxiVersion")
  private String esxiVersion = null;

  /**
   * Both thumbprints are kept as strings exactly as received; no format or length is checked here.
   */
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
   * Collection fields start as null, not empty. Only tags has an add method, which creates its
   * list lazily, so each other list is either null or the list that was deserialized.
   */
  @SerializedName("ipAddresses")
  private List<IpAddress> ipAddresses = null;

  @SerializedName("cpu")
  private Cpu cpu = null;

  @SerializedName("memory")
  private Memory memory = null;

  @SerializedName("storage")
  private Storage storage = null;

  @SerializedName("physicalNics")
  private List<PhysicalNic> physicalNics = null;

  /**
   * networks and hostNetworks are separate fields with different element types, so either, both or
   * neither may be present. equals compares each on its own.
   */
  @SerializedName("networks")
  private List<Network> networks = null;

  @SerializedName("hostNetworks")
  private List<HostNetwork> hostNetworks = null;

  @SerializedName("gpus")
  private List<Gpu> gpus = null;

  /**
   * domain, networkpool and cluster hold objects of the reference types. Each has a fluent method
   * and a setter, so a caller can replace it after deserialization.
   */
  @SerializedName("domain")
  private DomainReference domain = null;

  @SerializedName("networkpool")
  private NetworkPoolReference networkpool = null;

  @SerializedName("cluster")
  private ClusterReference cluster = null;

  /**
   * status, configurationStatus, datastoreType and vvolStorageProtocolType are plain strings. The
   * values in their Schema examples are not enforced here, and comparisons must match the exact
   * case received.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("compatibleStorageType")
  private String compatibleStorageType = null;

  @SerializedName("bundleRepoDatastore")
  private String bundleRepoDatastore = null;

  /**
   * These are Boolean wrappers, not primitives, so null means no value was received. Unboxing a
   * null in a condition such as if (host.isHybrid()) throws NullPointerException;
   * Boolean.TRUE.equals(host.isHybrid()) treats null as false.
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



  @Schema(description = "ID of the host")
  public String getId() {
    return id;
  }


  @Schema(description = "Serial Number of the host")
  public String getSerialNumber() {
    return serialNumber;
  }


  @Schema(description = "ESXi software version of the host")
  public String getEsxiVersion() {
    return esxiVersion;
  }


  @Schema(description = "SSH Thumbprint of the host")
  public String getSshThumbprint() {
    return sshThumbprint;
  }


  @Schema(description = "SSL Thumbprint of the host")
  public String getSslThumbprint() {
    return sslThumbprint;
  }


  @Schema(description = "FQDN of the host")
  public String getFqdn() {
    return fqdn;
  }


  @Schema(description = "Hardware vendor of the host")
  public String getHardwareVendor() {
    return hardwareVendor;
  }


  @Schema(description = "Hardware model of the host")
  public String getHardwareModel() {
    return hardwareModel;
  }


  @Schema(description = "Information about IP addresses assigned to the host")
  public List<IpAddress> getIpAddresses() {
    return ipAddresses;
  }

  /**
   * Assigns the value and returns this so calls chain, for example new
   * Host().cpu(c).memory(m).storage(s). setCpu makes the same assignment without returning
   * anything.
   */
  public Host cpu(Cpu cpu) {
    this.cpu = cpu;
    return this;
  }


  @Schema( description = "")
  public Cpu getCpu() {
    return cpu;
  }

  public void setCpu(Cpu cpu) {
    this.cpu = cpu;
  }

  public Host memory(Memory memory) {
    this.memory = memory;
    return this;
  }


  @Schema( description = "")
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


  @Schema(description = "")
  public Storage getStorage() {
    return storage;
  }

  public void setStorage(Storage storage) {
    this.storage = storage;
  }


  @Schema(description = "Information about physical NICs on the host")
  public List<PhysicalNic> getPhysicalNics() {
    return physicalNics;
  }


  @Schema(description = "Information about Networks on the host This is deprecated")
  public List<Network> getNetworks() {
    return networks;
  }


  @Schema(description = "Information about Networks on the host")
  public List<HostNetwork> getHostNetworks() {
    return hostNetworks;
  }


  @Schema(description = "Information about Gpus on the host")
  public List<Gpu> getGpus() {
    return gpus;
  }

  /**
   * As with cpu, the fluent form and setDomain both replace the stored reference. Passing null
   * clears it, and toString then prints null for domain.
   */
  public Host domain(DomainReference domain) {
    this.domain = domain;
    return this;
  }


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


  @Schema( description = "")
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


  @Schema( description = "")
  public ClusterReference getCluster() {
    return cluster;
  }

  public void setCluster(ClusterReference cluster) {
    this.cluster = cluster;
  }


  @Schema(example = "One among: ASSIGNED, UNASSIGNED_USEABLE, UNASSIGNED_UNUSEABLE", description = "Status of the host")
  public String getStatus() {
    return status;
  }


  @Schema(description = "Information about the host compatible storage type")
  public String getCompatibleStorageType() {
    return compatibleStorageType;
  }


  @Schema(description = "Bundle repositry datastore for this host")
  public String getBundleRepoDatastore() {
    return bundleRepoDatastore;
  }


  /**
   * Returns the stored wrapper as is: a JSON body without hybrid gives null here, not false.
   */
  @Schema(description = "Information about the storage type of the host, true if the host is hybrid")
  public Boolean isHybrid() {
    return hybrid;
  }

  public Host softwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
    return this;
  }


  @Schema( description = "")
  public SoftwareInfo getSoftwareInfo() {
    return softwareInfo;
  }

  public void setSoftwareInfo(SoftwareInfo softwareInfo) {
    this.softwareInfo = softwareInfo;
  }

  /**
   * Stores the caller's list reference, so a later addTagsItem also appends to the caller's list.
   */
  public Host tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Creates the list only on the first add: before that getTags returns null, and after adding tag
   * t it returns a list holding just t. Adding the same tag twice keeps both entries, because the
   * list does not drop duplicates.
   */
  public Host addTagsItem(Tag tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<Tag>();
    }
    this.tags.add(tagsItem);
    return this;
  }


  /**
   * The Schema text describes what the service returns; this class still stores and returns
   * whatever list was set or added.
   */
  @Schema(description = "Deprecated, this list will always be returned empty")
  public List<Tag> getTags() {
    return tags;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }


  @Schema(example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING", description = "Information about the configuration status of the host")
  public String getConfigurationStatus() {
    return configurationStatus;
  }


  @Schema(example = "One among: VSAN, VSAN_ESA, VSAN_MAX, NFS, FC, VVOL, VSAN_REMOTE, VMFS", description = "Information about the datastore type of the host")
  public String getDatastoreType() {
    return datastoreType;
  }


  @Schema(example = "One among: ISCSI, NFS, FC", description = "Information about the VVOL storage protocol type of the host")
  public String getVvolStorageProtocolType() {
    return vvolStorageProtocolType;
  }


  @Schema(description = "Managed object reference ID")
  public String getManagedObjectReferenceId() {
    return managedObjectReferenceId;
  }


  @Schema(description = "Is the host a Standalone Host")
  public Boolean isIsStandalone() {
    return isStandalone;
  }


  @Schema(description = "Is the host managed by vLCM")
  public Boolean isIsLifecycleManaged() {
    return isLifecycleManaged;
  }


  @Schema(description = "Is the host a vSAN witness host")
  public Boolean isIsVsanWitnessHost() {
    return isVsanWitnessHost;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance never equals a plain Host, even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Host host = (Host) o;
    // Compares every field with Objects.equals. Two hosts with the same id but a different status,
    // thumbprint or tag list are not equal, so this is value equality over the whole record, not
    // identity by id.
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
    // Hashes exactly the fields equals compares, so equal hosts share a hash code. Changing cpu or
    // tags after a Host is placed in a HashSet changes its hash, and the set can no longer find
    // it.
    return Objects.hash(id, serialNumber, esxiVersion, sshThumbprint, sslThumbprint, fqdn, hardwareVendor, hardwareModel, ipAddresses, cpu, memory, storage, physicalNics, networks, hostNetworks, gpus, domain, networkpool, cluster, status, compatibleStorageType, bundleRepoDatastore, hybrid, softwareInfo, tags, configurationStatus, datastoreType, vvolStorageProtocolType, managedObjectReferenceId, isStandalone, isLifecycleManaged, isVsanWitnessHost);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Host {\n");

    // Each field prints on its own line, indented four spaces. Nested objects such as cpu or
    // domain print their own multi-line text, which toIndentedString shifts four more spaces.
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // An empty string prints as nothing after its label while null prints the word null, so the
    // two stay distinguishable in the output.
    return o.toString().replace("\n", "\n    ");
  }

}
