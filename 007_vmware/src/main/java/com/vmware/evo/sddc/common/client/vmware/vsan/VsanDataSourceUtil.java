package com.vmware.evo.sddc.common.client.vmware.vsan;

import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryPropertyValue;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryResultSet;
import com.vmware.vim.vsan.binding.vim.vsan.XvcResultItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class VsanDataSourceUtil {

    /**
     * Looks up the datastore property by its fixed position in the result item; an unknown key
     * throws a NullPointerException on unboxing, and a short array throws an index error.
     */
    private static Object getDatastoreProperty(XvcResultItem item, String key) {
        XvcQueryPropertyValue[] properties = item.getPropertyValues();
        int index = Constants.DATASTORE_INDEX_MAP.get(key);

        return properties[index].getValue();
    }

    /**
     * Same positional lookup as for datastores, but uses the client cluster index map, so the two
     * maps must match the column order of their respective query result sets.
     */
    private static Object getClientClusterProperty(XvcResultItem item, String key) {
        XvcQueryPropertyValue[] properties = item.getPropertyValues();
        int index = Constants.CLIENT_CLUSTER_INDEX_MAP.get(key);

        return properties[index].getValue();
    }

    /**
     * Returns null instead of throwing when the query fails; callers pass that straight to
     * getAssociatedClusters, which treats null as no data.
     */
    public static XvcQueryResultSet[] getDatastoresAndClientClusters(String vcGuid,
                                                                     VsanManagerBase vsanConnection) {
        try {
            log.info("Querying datastores and client clusters for vcenter {}", vcGuid);
            return vsanConnection.getDatastoresAndClientClusters();

        } catch (Exception exception) {
            log.error("Failed to query datastores and client clusters from vcenter {}",
                    vcGuid, exception);
            return null;
        }
    }

    /**
     * This method determines the clusters that have direct associations with the cluster for
     * which the Datastore and Client cluster data was requested.
     * <p></p>
     * It collects both the client clusters consuming datastores of the given cluster (see
     * {@link #getClientClusters(String, String, XvcResultItem[], XvcResultItem[])}) and the
     * server clusters whose datastores the given cluster consumes (see
     * {@link #getServerClusters(String, String, XvcResultItem[], XvcResultItem[])}).
     *
     * @param clusterId   ClusterMoId of the cluster
     * @param vcGuid      Guid of the vcenter that manages the cluster
     * @param queryResult Datastore and Client Cluster data that is to be parsed
     *
     * @return Set of the associated clusters; empty if no data is available.
     */
    public static Set<AssociatedClusterInfo> getAssociatedClusters(String clusterId,
                                                                   String vcGuid,
                                                                   XvcQueryResultSet[] queryResult) {
        Set<AssociatedClusterInfo> associatedClusters = new HashSet<>();
        if (queryResult == null || queryResult.length == 0) {
            return associatedClusters;
        }

        // Index 0 must hold datastores and index 1 client clusters; a result set of length 1
        // throws an index error here, since only null and empty are guarded.
        XvcResultItem[] datastores = queryResult[0].getResultItems();
        XvcResultItem[] clients = queryResult[1].getResultItems();

        // If either of the datastore or client cluster list is empty, return back empty list.
        if (datastores == null || datastores.length == 0 || clients == null || clients.length == 0) {
            return associatedClusters;
        }

        // Both directions go into one set, so a cluster that is both client and server appears
        // twice only if the AssociationType differs.
        associatedClusters.addAll(getClientClusters(clusterId, vcGuid, datastores, clients));

        associatedClusters.addAll(getServerClusters(clusterId, vcGuid, datastores, clients));

        return associatedClusters;
    }

    /**
     * This method calculates the Client Clusters that have direct HCI Mesh / File Service
     * association with the server cluster for which the datastore and client cluster data was
     * requested.
     * <p></p>
     * The method first parses through the datastore data and checks all datastores associated
     * with the given cluster and stores the datastore @modelKey and its provider VC in a map.
     * The datastore ID is the part of @modelKey before the first ':'.
     * The method then iterates through the client cluster data and checks if the 'providerVcenter'
     * and the 'datastores' property matches with any entry in the local datastores map.
     * <p></p>
     * If yes, then the client cluster is accessing this cluster's datastores.
     *
     * @param clusterId   ClusterMoId of the cluster
     * @param vcGuid      Guid of the vcenter that manages the cluster
     * @param datastores  All datastores belonging to this vcenter
     * @param clients     All client clusters that can potentially have HCI Mesh / File Service
     *                    association with this vcenter's datastores
     *
     * @return Set of the client clusters that consume datastores of the given cluster.
     */
    public static Set<AssociatedClusterInfo> getClientClusters(String clusterId, String vcGuid,
                                                               XvcResultItem[] datastores,
                                                               XvcResultItem[] clients) {
        // Keyed by model key, so a duplicate datastore model key keeps only the last provider
        // seen.
        Map<String, String> localDatastores = new HashMap<>();
        for (XvcResultItem ds : datastores) {
            String serverGuid = (String) getDatastoreProperty(ds, "serverGuid");
            String clusterMoId = (String) getDatastoreProperty(ds, "clusterMoId");

            // We are only interested in the datastores that
            // 1. Resolve to vcGuid for the current vcenter
            // 2. Belongs to the given cluster
            if (!vcGuid.equals(serverGuid) || !clusterId.equals(clusterMoId)) {
                continue;
            }
            String modelKey = (String) getDatastoreProperty(ds, "@modelKey");
            String providerVcenter = (String) getDatastoreProperty(ds, "providerVcenter");
            localDatastores.put(modelKey, providerVcenter);
        }
        Set<AssociatedClusterInfo> clientClusters = new HashSet<>();
        for (Map.Entry<String, String> entry: localDatastores.entrySet()) {
            String dsModelKey = entry.getKey();
            String provider = entry.getValue();
            // The datastore id is the first part of dsModelKey
            String[] parts = dsModelKey.split(":");
            String dsId = parts[0];

            for (XvcResultItem client : clients) {
                String clientProvider = (String) getClientClusterProperty(client, "providerVcenter");
                String[] clientDatastores = (String[]) getClientClusterProperty(client, "datastores");
                // The provider must match as well as the id, since datastore ids alone may repeat
                // across vcenters; a null datastores array here throws.
                if (provider.equals(clientProvider) && Arrays.asList(clientDatastores).contains(dsId)) {
                    String name = (String) getClientClusterProperty(client, "name");
                    String moId = (String) getClientClusterProperty(client, "moId");
                    AssociatedClusterInfo cluster = AssociatedClusterInfo.builder()
                            .clusterName(name)
                            .clusterMoId(moId)
                            .providerVcenter(provider)
                            .associationType(AssociatedClusterInfo.AssociationType.CLIENT)
                            .build();
                    // The result is a set, so a client cluster matching several datastores is
                    // added once if AssociatedClusterInfo compares by value.
                    clientClusters.add(cluster);
                }
            }
        }
        return clientClusters;
    }

    /**
     * This method calculates the Server Clusters that have direct HCI Mesh / File Service
     * association with the client cluster for which the datastore and client cluster data was
     * requested.
     * <p></p>
     * The method first parses through the client cluster data and checks the @modelKey property.
     * If the @modelKey property matches with the one for which we are doing this calculation,
     * then it fetches all datastores that that client cluster is consuming into its own list.
     * It also keeps track of the provider VC of each of those datastore.
     * <p></p>
     * Then the method iterates through the datastore data and checks each datastore against
     * the datastores consumed by its client clusters. If there is a match, then the provider
     * vc of the cluster and the provider vc of the datastore is checked and if those match,
     * then we can find a direct HCI Mesh / File Service association between the server cluster
     * and the client cluster.
     *
     * @param clusterId   ClusterMoId of the cluster
     * @param vcGuid      Guid of the vcenter that manages the cluster
     * @param datastores  All datastores belonging to this vcenter
     * @param clients     All client clusters that can potentially have HCI Mesh / File Service
     *                    association with this vcenter's datastores
     *
     * @return Set of the server clusters whose datastores are consumed by the given cluster.
     */
    public static Set<AssociatedClusterInfo> getServerClusters(String clusterId, String vcGuid,
                                                               XvcResultItem[] datastores,
                                                               XvcResultItem[] clients) {
        // Client cluster model keys have the form clusterId:vcGuid, for example "domain-c8:abc"
        // for cluster domain-c8 on vcenter abc.
        String modelKey = clusterId + ":" + vcGuid;

        List<String> datastoreIds = new ArrayList<>();
        Map<String, String> dsIdToProviderMap = new HashMap<>();
        for (XvcResultItem client : clients) {
            String clientModelKey = (String) getClientClusterProperty(client, "@modelKey");
            // Several matching client items each add their datastores; a later one overwrites the
            // provider of a repeated id.
            if (modelKey.equals(clientModelKey)) {
                String clientProvider = (String) getClientClusterProperty(client, "providerVcenter");
                String[] clientDatastores = (String[]) getClientClusterProperty(client, "datastores");
                for (String dsId: clientDatastores) {
                    datastoreIds.add(dsId);
                    dsIdToProviderMap.put(dsId, clientProvider);
                }
            }
        }

        Set<AssociatedClusterInfo> serverClusters = new HashSet<>();
        for (XvcResultItem ds : datastores) {
            String dsProvider = (String) getDatastoreProperty(ds, "providerVcenter");
            String dsModelKey = (String) getDatastoreProperty(ds, "@modelKey");
            if (dsModelKey != null) {
                for (String dsId: datastoreIds) {
                    // The datastore id is the part of the model key before the first ':'; a null
                    // datastore provider throws here.
                    if (dsModelKey.split(":")[0].equals(dsId) && dsProvider.equals(dsIdToProviderMap.get(dsId))) {
                        String clusterName = (String) getDatastoreProperty(ds, "clusterName");
                        String clusterMoId = (String) getDatastoreProperty(ds, "clusterMoId");
                        AssociatedClusterInfo cluster = AssociatedClusterInfo.builder()
                                .clusterName(clusterName)
                                .clusterMoId(clusterMoId)
                                .providerVcenter(dsProvider)
                                .associationType(AssociatedClusterInfo.AssociationType.SERVER)
                                .build();
                        serverClusters.add(cluster);
                    }
                }
            }
        }
        return serverClusters;
    }
}
