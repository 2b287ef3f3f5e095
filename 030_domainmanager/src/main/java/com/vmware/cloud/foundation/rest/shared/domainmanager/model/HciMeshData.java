/*
 * Holds one cluster's vSAN remote datastore mount state as a Gson-mapped data object with thirteen
 * nullable fields, and describes each one for Swagger through @Schema. Each field has three
 * writers: a fluent method that returns this for chaining, a bean-style setter, and, for the three
 * lists, an add method that creates the list on first use. Nothing links fields to each other, so
 * counts, flags and lists are set and read independently. equals and hashCode cover all thirteen
 * fields, and toString prints them with nested values indented one level deeper.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are mutable and share the lists handed to them, so any holder of a list reference can
 * change this object's state.
 */
@Schema(description = "vSAN remote datastore mount related data for Cluster")
public class HciMeshData {

    @SerializedName("name")
    private String name = null;
    @SerializedName("clusterMorId")
    private String clusterMorId = null;
    /**
     * Boolean wrappers keep three states: a JSON document without this key leaves null, which is
     * distinct from an explicit false.
     */
    @SerializedName("isHciMeshEnabled")
    private Boolean isHciMeshEnabled = null;
    @SerializedName("remoteDatastore")
    private String remoteDatastore = null;
    @SerializedName("primaryDataStoreId")
    private String primaryDataStoreId = null;
    /**
     * Null until a list is assigned or addVsanDataStoresItem runs, so readers must expect null as
     * well as an empty list.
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
     * Not derived from clientClusters: adding two client cluster names leaves numberOfClients null
     * unless it is set separately.
     */
    @SerializedName("numberOfClients")
    private Integer numberOfClients = null;
    @SerializedName("numberOfServers")
    private Integer numberOfServers = null;

    /**
     * Fluent form of setName, which allows chaining such as new
     * HciMeshData().name("c1").clusterMorId("m1").
     */
    public HciMeshData name(String name) {
        this.name = name;
        return this;
    }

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

    @Schema(description = "vSAN remote datastore mount enabled status")
    public Boolean isIsHciMeshEnabled() {
        return isHciMeshEnabled;
    }

    public void setIsHciMeshEnabled(Boolean isHciMeshEnabled) {
        this.isHciMeshEnabled = isHciMeshEnabled;
    }

    public HciMeshData remoteDatastore(String remoteDatastore) {
        this.remoteDatastore = remoteDatastore;
        return this;
    }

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

    @Schema(description = "Primary Datastore Id")
    public String getPrimaryDataStoreId() {
        return primaryDataStoreId;
    }

    public void setPrimaryDataStoreId(String primaryDataStoreId) {
        this.primaryDataStoreId = primaryDataStoreId;
    }

    /**
     * Stores the caller's list reference without copying, so later edits through either reference
     * show up in both.
     */
    public HciMeshData vsanDataStores(List<String> vsanDataStores) {
        this.vsanDataStores = vsanDataStores;
        return this;
    }

    /**
     * Creates an ArrayList only when none exists. Otherwise the item is appended to whatever list
     * was assigned earlier, so a fixed-size list such as one from Arrays.asList makes this call
     * throw UnsupportedOperationException.
     */
    public HciMeshData addVsanDataStoresItem(String vsanDataStoresItem) {
        if (this.vsanDataStores == null) {
            this.vsanDataStores = new ArrayList<>();
        }
        this.vsanDataStores.add(vsanDataStoresItem);
        return this;
    }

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

    /**
     * Same lazy creation as addVsanDataStoresItem; duplicates are kept because the backing store
     * is a List.
     */
    public HciMeshData addClientClustersItem(String clientClustersItem) {
        if (this.clientClusters == null) {
            this.clientClusters = new ArrayList<>();
        }
        this.clientClusters.add(clientClustersItem);
        return this;
    }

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

    /**
     * Lazily creates the list, then appends the info object by reference, so later changes to that
     * object also change this one's equality and hash.
     */
    public HciMeshData addRemoteDatastoreInfosItem(RemoteDatastoreInfo remoteDatastoreInfosItem) {
        if (this.remoteDatastoreInfos == null) {
            this.remoteDatastoreInfos = new ArrayList<>();
        }
        this.remoteDatastoreInfos.add(remoteDatastoreInfosItem);
        return this;
    }

    @Schema(description = "Remote Datastore Infos")
    public List<RemoteDatastoreInfo> getRemoteDatastoreInfos() {
        return remoteDatastoreInfos;
    }

    public void setRemoteDatastoreInfos(List<RemoteDatastoreInfo> remoteDatastoreInfos) {
        this.remoteDatastoreInfos = remoteDatastoreInfos;
    }

    public HciMeshData isServer(Boolean isServer) {
        this.isServer = isServer;
        return this;
    }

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

    @Schema(description = "Server clusters count")
    public Integer getNumberOfServers() {
        return numberOfServers;
    }

    public void setNumberOfServers(Integer numberOfServers) {
        this.numberOfServers = numberOfServers;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: the same instance is equal to itself without comparing fields.
        if (this == o) {return true;}
        // getClass rather than instanceof, so a subclass instance never equals an HciMeshData even
        // with identical fields.
        if ((o == null) || (getClass() != o.getClass())) {return false;}
        HciMeshData hciMeshData = (HciMeshData)o;
        // Lists compare element by element in order, so ["a","b"] and ["b","a"] make two objects
        // unequal, and a null list is not equal to an empty one.
        return Objects.equals(this.name, hciMeshData.name) && Objects.equals(this.clusterMorId, hciMeshData.clusterMorId)
                && Objects.equals(this.isHciMeshEnabled, hciMeshData.isHciMeshEnabled)
                && Objects.equals(this.remoteDatastore, hciMeshData.remoteDatastore)
                && Objects.equals(this.primaryDataStoreId, hciMeshData.primaryDataStoreId)
                && Objects.equals(this.vsanDataStores, hciMeshData.vsanDataStores)
                && Objects.equals(this.clientClusters, hciMeshData.clientClusters)
                && Objects.equals(this.remoteDatastoreInfos, hciMeshData.remoteDatastoreInfos)
                && Objects.equals(this.isServer, hciMeshData.isServer) && Objects.equals(this.isClient, hciMeshData.isClient)
                && Objects.equals(this.computeOnlyClient, hciMeshData.computeOnlyClient)
                && Objects.equals(this.numberOfClients, hciMeshData.numberOfClients)
                && Objects.equals(this.numberOfServers, hciMeshData.numberOfServers);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal objects hash alike. Changing a field or
        // list after storing the object in a HashSet or as a HashMap key leaves it in the wrong
        // bucket.
        return Objects.hash(name, clusterMorId, isHciMeshEnabled, remoteDatastore, primaryDataStoreId, vsanDataStores, clientClusters,
                remoteDatastoreInfos, isServer, isClient, computeOnlyClient, numberOfClients, numberOfServers);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "field: value" line per field inside "class
        // HciMeshData { }".
        StringBuilder sb = new StringBuilder();
        sb.append("class HciMeshData {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    clusterMorId: ").append(toIndentedString(clusterMorId)).append("\n");
        sb.append("    isHciMeshEnabled: ").append(toIndentedString(isHciMeshEnabled)).append("\n");
        sb.append("    remoteDatastore: ").append(toIndentedString(remoteDatastore)).append("\n");
        sb.append("    primaryDataStoreId: ").append(toIndentedString(primaryDataStoreId)).append("\n");
        sb.append("    vsanDataStores: ").append(toIndentedString(vsanDataStores)).append("\n");
        sb.append("    clientClusters: ").append(toIndentedString(clientClusters)).append("\n");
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
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints unset fields as the literal text null instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, so a multi-line value nests
        // under its field. For example, an element whose toString is "class X {\n    a: 1\n}"
        // prints its inner line at eight spaces and its closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }
}
