/*
 * Holds a cluster's vSAN remote datastore mount state as a response model. Instances are made
 * through the builder or constructors and read only through getters. Jackson leaves every null
 * field out of the JSON. Role flags and counts sit beside lists of local vSAN datastores, client
 * clusters and per-server remote mounts, the last held in the nested type.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "HciMeshData", description = "vSAN remote datastore mount related data for Cluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HciMeshData {


    @Schema(description = "Cluster name")
    private String name;

    @Schema(description = "Cluster Mor Id")
    private String clusterMorId;

    /**
     * This is a boxed Boolean, so an unset flag stays null and is dropped from the JSON rather
     * than sent as false.
     */
    @Schema(description = "vSAN remote datastore mount enabled status")
    private Boolean isHciMeshEnabled;

    @Schema(description = "Remote Datastore")
    private String remoteDatastore;

    @Schema(description = "Primary Datastore Id")
    private String primaryDataStoreId;

    @Schema(description = "vSAN Datastores")
    private List<String> vsanDataStores;

    @Schema(description = "Client Cluster")
    private List<String> clientClusters;

    @Schema(description = "Remote Datastore Infos")
    private List<RemoteDatastoreInfo> remoteDatastoreInfos;

    @Schema(description = "Is Cluster Server")
    private Boolean isServer;

    @Schema(description = "Is Cluster Client")
    private Boolean isClient;

    @Schema(description = "Is Cluster Compute only")
    private Boolean computeOnlyClient;

    @Schema(description = "Client clusters count")
    private Integer numberOfClients;

    @Schema(description = "Server clusters count")
    private Integer numberOfServers;

    /**
     * Pairs one server cluster with the remote datastore mounted from it. Unlike the outer class,
     * it also has setters.
     */
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Schema(name = "RemoteDatastoreInfo", description = "Remote Datastore Info")
    public static final class RemoteDatastoreInfo {

        @Schema(description = "Server cluster")
        private String serverCluster;

        @Schema(description = "Remote Datastore")
        private String remoteDatastore;
    }


}
