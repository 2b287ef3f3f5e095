/*
 * Holds one cluster's vSAN remote datastore mount state for the REST model: its identity, whether
 * the feature is on, its role as server or client, the datastores and client clusters involved,
 * and counts of each side. Gson maps every field to the JSON key given in its @SerializedName, and
 * the @Schema texts feed the API description. Each property can be filled through a chained method
 * that returns this or through a plain setter. The three lists can also be filled item by item
 * with an add method that creates the list on first use. equals, hashCode and toString all walk
 * the same thirteen fields, so a new field must be added to all three.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description="vSAN remote datastore mount related data for Cluster")
public class HciMeshData {
  /**
   * Every field starts as null, meaning not set; none of the methods here fill in a default, so
   * readers must handle null for each of them.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("clusterMorId")
  private String clusterMorId = null;

  @SerializedName("isHciMeshEnabled")
  private Boolean isHciMeshEnabled = null;

  @SerializedName("remoteDatastore")
  private String remoteDatastore = null;

  @SerializedName("primaryDataStoreId")
  private String primaryDataStoreId = null;

  /**
   * The list fields stay null until a list is passed in or the first item is added, so null and an
   * empty list are distinct states, and equals treats them as different.
   */
  @SerializedName("vsanDataStores")
  private List<String> vsanDataStores = null;

  @SerializedName("clientClusters")
  private List<String> clientClusters = null;

  @SerializedName("remoteDatastoreInfos")
  private List<RemoteDatastoreInfo> remoteDatastoreInfos = null;

  @SerializedName("isServer")
  private Boolean isServer = null;

  @SerializedName("isClient")
  private Boolean isClient = null;

  @SerializedName("computeOnlyClient")
  private Boolean computeOnlyClient = null;

  /**
   * The two counts are stored as given; no code here derives them from, or checks them against,
   * the size of clientClusters or any other list.
   */
  @SerializedName("numberOfClients")
  private Integer numberOfClients = null;

  @SerializedName("numberOfServers")
  private Integer numberOfServers = null;

  /**
   * Chained form of setName: it assigns the field and returns the same object, so new
   * HciMeshData().name("c1").isServer(true) builds one instance step by step.
   */
  public HciMeshData name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Cluster name
   * @return name
  **/
  @Schema(description = "Cluster name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public HciMeshData clusterMorId(String clusterMorId) {
    this.clusterMorId = clusterMorId;
    return this;
  }

   /**
   * Cluster Mor Id
   * @return clusterMorId
  **/
  @Schema(description = "Cluster Mor Id")
  public String getClusterMorId() {
    return clusterMorId;
  }

  public void setClusterMorId(String clusterMorId) {
    this.clusterMorId = clusterMorId;
  }

  public HciMeshData isHciMeshEnabled(Boolean isHciMeshEnabled) {
    this.isHciMeshEnabled = isHciMeshEnabled;
    return this;
  }

   /**
   * vSAN remote datastore mount enabled status
   * @return isHciMeshEnabled
  **/
  @Schema(description = "vSAN remote datastore mount enabled status")
  public Boolean isIsHciMeshEnabled() {
    // Returns the wrapper as stored, so it may be null; assigning the result straight to a boolean
    // unboxes it and throws NullPointerException when the flag was never set.
    return isHciMeshEnabled;
  }

  public void setIsHciMeshEnabled(Boolean isHciMeshEnabled) {
    this.isHciMeshEnabled = isHciMeshEnabled;
  }

  public HciMeshData remoteDatastore(String remoteDatastore) {
    this.remoteDatastore = remoteDatastore;
    return this;
  }

   /**
   * Remote Datastore
   * @return remoteDatastore
  **/
  @Schema(description = "Remote Datastore")
  public String getRemoteDatastore() {
    return remoteDatastore;
  }

  public void setRemoteDatastore(String remoteDatastore) {
    this.remoteDatastore = remoteDatastore;
  }

  public HciMeshData primaryDataStoreId(String primaryDataStoreId) {
    this.primaryDataStoreId = primaryDataStoreId;
    return this;
  }

   /**
   * Primary Datastore Id
   * @return primaryDataStoreId
  **/
  @Schema(description = "Primary Datastore Id")
  public String getPrimaryDataStoreId() {
    return primaryDataStoreId;
  }

  public void setPrimaryDataStoreId(String primaryDataStoreId) {
    this.primaryDataStoreId = primaryDataStoreId;
  }

  /**
   * Keeps the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object and in its equals and hashCode.
   */
  public HciMeshData vsanDataStores(List<String> vsanDataStores) {
    this.vsanDataStores = vsanDataStores;
    return this;
  }

  public HciMeshData addVsanDataStoresItem(String vsanDataStoresItem) {
    // Creates the list lazily on the first add, so addVsanDataStoresItem("ds1") on a fresh object
    // yields a one-element ArrayList.
    if (vsanDataStores == null) {
      vsanDataStores = new ArrayList<>();
    }
    // If the list came in through vsanDataStores or setVsanDataStores, the item goes into the
    // caller's own list, and an unmodifiable list there makes add throw
    // UnsupportedOperationException. Duplicates and null items are appended as given.
    vsanDataStores.add(vsanDataStoresItem);
    return this;
  }

   /**
   * vSAN Datastores
   * @return vsanDataStores
  **/
  @Schema(description = "vSAN Datastores")
  public List<String> getVsanDataStores() {
    return vsanDataStores;
  }

  public void setVsanDataStores(List<String> vsanDataStores) {
    this.vsanDataStores = vsanDataStores;
  }

  public HciMeshData clientClusters(List<String> clientClusters) {
    this.clientClusters = clientClusters;
    return this;
  }

  public HciMeshData addClientClustersItem(String clientClustersItem) {
    // Same lazy creation as for vsanDataStores: the first call makes a new ArrayList, and later
    // calls append to it in call order.
    if (clientClusters == null) {
      clientClusters = new ArrayList<>();
    }
    clientClusters.add(clientClustersItem);
    return this;
  }

   /**
   * Client Cluster
   * @return clientClusters
  **/
  @Schema(description = "Client Cluster")
  public List<String> getClientClusters() {
    return clientClusters;
  }

  public void setClientClusters(List<String> clientClusters) {
    this.clientClusters = clientClusters;
  }

  public HciMeshData remoteDatastoreInfos(List<RemoteDatastoreInfo> remoteDatastoreInfos) {
    this.remoteDatastoreInfos = remoteDatastoreInfos;
    return this;
  }

  public HciMeshData addRemoteDatastoreInfosItem(RemoteDatastoreInfo remoteDatastoreInfosItem) {
    // Lazily creates the list on the first add; the RemoteDatastoreInfo object itself is added, so
    // later changes to it are visible through this list.
    if (remoteDatastoreInfos == null) {
      remoteDatastoreInfos = new ArrayList<>();
    }
    remoteDatastoreInfos.add(remoteDatastoreInfosItem);
    return this;
  }

   /**
   * Remote Datastore Infos
   * @return remoteDatastoreInfos
  **/
  @Schema(description = "Remote Datastore Infos")
  public List<RemoteDatastoreInfo> getRemoteDatastoreInfos() {
    return remoteDatastoreInfos;
  }

  public void setRemoteDatastoreInfos(List<RemoteDatastoreInfo> remoteDatastoreInfos) {
    this.remoteDatastoreInfos = remoteDatastoreInfos;
  }

  /**
   * isServer, isClient and computeOnlyClient are set independently; no code here stops a cluster
   * from being marked as both server and client, or as neither.
   */
  public HciMeshData isServer(Boolean isServer) {
    this.isServer = isServer;
    return this;
  }

   /**
   * Is Cluster Server
   * @return isServer
  **/
  @Schema(description = "Is Cluster Server")
  public Boolean isIsServer() {
    return isServer;
  }

  public void setIsServer(Boolean isServer) {
    this.isServer = isServer;
  }

  public HciMeshData isClient(Boolean isClient) {
    this.isClient = isClient;
    return this;
  }

   /**
   * Is Cluster Client
   * @return isClient
  **/
  @Schema(description = "Is Cluster Client")
  public Boolean isIsClient() {
    return isClient;
  }

  public void setIsClient(Boolean isClient) {
    this.isClient = isClient;
  }

  public HciMeshData computeOnlyClient(Boolean computeOnlyClient) {
    this.computeOnlyClient = computeOnlyClient;
    return this;
  }

   /**
   * Is Cluster Compute only
   * @return computeOnlyClient
  **/
  @Schema(description = "Is Cluster Compute only")
  public Boolean isComputeOnlyClient() {
    return computeOnlyClient;
  }

  public void setComputeOnlyClient(Boolean computeOnlyClient) {
    this.computeOnlyClient = computeOnlyClient;
  }

  public HciMeshData numberOfClients(Integer numberOfClients) {
    this.numberOfClients = numberOfClients;
    return this;
  }

   /**
   * Client clusters count
   * @return numberOfClients
  **/
  @Schema(description = "Client clusters count")
  public Integer getNumberOfClients() {
    return numberOfClients;
  }

  public void setNumberOfClients(Integer numberOfClients) {
    this.numberOfClients = numberOfClients;
  }

  public HciMeshData numberOfServers(Integer numberOfServers) {
    this.numberOfServers = numberOfServers;
    return this;
  }

   /**
   * Server clusters count
   * @return numberOfServers
  **/
  @Schema(description = "Server clusters count")
  public Integer getNumberOfServers() {
    return numberOfServers;
  }

  public void setNumberOfServers(Integer numberOfServers) {
    this.numberOfServers = numberOfServers;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared rather than instanceof, so an instance of a subclass is never equal to
    // a plain HciMeshData even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HciMeshData hciMeshData = (HciMeshData) o;
    // Each field goes through Objects.equals, so two nulls match; lists compare element by element
    // in order, so ["a","b"] and ["b","a"] are unequal.
    return Objects.equals(this.name, hciMeshData.name) &&
        Objects.equals(this.clusterMorId, hciMeshData.clusterMorId) &&
        Objects.equals(this.isHciMeshEnabled, hciMeshData.isHciMeshEnabled) &&
        Objects.equals(this.remoteDatastore, hciMeshData.remoteDatastore) &&
        Objects.equals(this.primaryDataStoreId, hciMeshData.primaryDataStoreId) &&
        Objects.equals(this.vsanDataStores, hciMeshData.vsanDataStores) &&
        Objects.equals(this.clientClusters, hciMeshData.clientClusters) &&
        Objects.equals(this.remoteDatastoreInfos, hciMeshData.remoteDatastoreInfos) &&
        Objects.equals(this.isServer, hciMeshData.isServer) &&
        Objects.equals(this.isClient, hciMeshData.isClient) &&
        Objects.equals(this.computeOnlyClient, hciMeshData.computeOnlyClient) &&
        Objects.equals(this.numberOfClients, hciMeshData.numberOfClients) &&
        Objects.equals(this.numberOfServers, hciMeshData.numberOfServers);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects share a hash code.
    // Lists hash by content, so changing a list after using the object as a HashMap key leaves the
    // entry unreachable by lookup.
    return Objects.hash(name, clusterMorId, isHciMeshEnabled, remoteDatastore, primaryDataStoreId, vsanDataStores, clientClusters, remoteDatastoreInfos, isServer, isClient, computeOnlyClient, numberOfClients, numberOfServers);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HciMeshData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    clusterMorId: ").append(toIndentedString(clusterMorId)).append("\n");
    sb.append("    isHciMeshEnabled: ").append(toIndentedString(isHciMeshEnabled)).append("\n");
    sb.append("    remoteDatastore: ").append(toIndentedString(remoteDatastore)).append("\n");
    sb.append("    primaryDataStoreId: ").append(toIndentedString(primaryDataStoreId)).append("\n");
    // Lists print through List.toString, for example [ds1, ds2]; any line breaks inside them get
    // the extra indent from toIndentedString.
    sb.append("    vsanDataStores: ").append(toIndentedString(vsanDataStores)).append("\n");
    sb.append("    clientClusters: ").append(toIndentedString(clientClusters)).append("\n");
    // Each RemoteDatastoreInfo in the list contributes its own toString, and line breaks in that
    // text are indented so the nested block lines up under this field.
    sb.append("    remoteDatastoreInfos: ").append(toIndentedString(remoteDatastoreInfos)).append("\n");
    sb.append("    isServer: ").append(toIndentedString(isServer)).append("\n");
    sb.append("    isClient: ").append(toIndentedString(isClient)).append("\n");
    sb.append("    computeOnlyClient: ").append(toIndentedString(computeOnlyClient)).append("\n");
    sb.append("    numberOfClients: ").append(toIndentedString(numberOfClients)).append("\n");
    sb.append("    numberOfServers: ").append(toIndentedString(numberOfServers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so "class X {\n  a: 1\n}" becomes "class
    // X {\n      a: 1\n    }" and sits inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }
}
