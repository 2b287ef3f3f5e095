/*
 * Holds one cluster's HCI mesh inventory values. Lombok generates accessors, equality, toString
 * and a builder, and remote datastores are kept as nested server-cluster and datastore pairs.
 */
package com.vmware.evo.sddc.inventory.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds only a package-private all-args constructor here, so code outside this package
 * builds instances through builder().
 */
@Data
@Builder
public class HCIMeshData {

    private String name;

    private String clusterMorId;

    /**
     * Boxed flags and counts can stay null, so unset is distinct from false or zero.
     */
    private Boolean isHciMeshEnabled;

    private String remoteDatastore;

    private String primaryDataStoreId;

    private List<String> vsanDataStores;

    private List<String> clientClusters;

    private List<RemoteDatastoreInfo> remoteDatastoreInfos;

    private Boolean isServer;

    private Boolean isClient;

    private Boolean computeOnlyClient;

    private Integer numberOfClients;

    private Integer numberOfServers;

    /**
     * The explicit constructors also allow an empty instance that is filled through setters.
     */
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static final class RemoteDatastoreInfo {
        private String serverCluster;
        private String remoteDatastore;
    }
}
