/*
 * Answers queries on vSAN cluster models for client clusters, remote datastore infos and the
 * preferred fault domain by making asynchronous VLSI calls for each cluster and shaping the
 * replies into ResultSet rows. invokeLegacyQuery chooses from the requested properties which of
 * two fetch paths to run, and joins their results when both run. The cluster-config path first
 * collects raw client-cluster and remote-datastore MoIds per cluster. Only when remote datastore
 * infos are requested does it then ask the delegated data provider for each datastore's server
 * cluster, and it merges both steps into the final rows. Returned references are global ids in the
 * form moId:serverGuid.
 */
package com.vmware.vcf.query.impl.provider.legacy;

import com.vmware.vapi.data.StructValue;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.session.VsanClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.provider.join.ResultJoiner;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.DataSourceFeatureStates;
import com.vmware.vcf.query.impl.util.DataSourceVersion;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.ResultSetUtil;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VSANPreferredFaultDomainInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterConfigSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcStretchedClusterSystem;
import com.vmware.vim.vsan.binding.vim.vsan.AdvancedDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ClientDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;
import com.vmware.vim.vsan.binding.vsan.version.version21;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

import static java.util.Collections.nCopies;
import static java.util.Collections.singletonList;
import static java.util.concurrent.CompletableFuture.completedFuture;

/**
 * Legacy VSAN DataProvider. Uses VLSI APIs.
 */
@Slf4j
final class VsanLegacyDataProvider extends LegacyDataProvider.BaseLegacyDataProvider {

    /**
     * Debug-level logger built on the class logger; it is used only to note clusters that have no
     * preferred fault domain.
     */
    private static final Logger dlog = new Dlogger(log);

    /**
     * The one resource type invokeLegacyQuery serves; every other type ends in its
     * IllegalStateException.
     */
    private static final String RESOURCE_TYPE_VSAN_CLUSTER = "com.vmware.vsan.ClusterModel";
    /**
     * Type given to the cluster ManagedObjectReference that is passed to every VLSI call.
     */
    private static final String RESOURCE_TYPE_CLUSTER = "ClusterComputeResource";
    /**
     * Resource type of the follow-up query that reads serverCluster from remote datastores.
     */
    private static final String RESOURCE_TYPE_DATASTORE = "Datastore";

    private static final String PROP_PREFERRED_FAULT_DOMAIN = "preferredFaultDomain";
    private static final String PROP_CLIENT_CLUSTERS = "clientClusters";
    private static final String PROP_REMOTE_DATASTORE_INFOS = "remoteDatastoreInfos";
    private static final String PROP_SERVER_CLUSTER = "serverCluster";
    /**
     * Intermediate column names that hold raw MoIds per cluster between the VLSI step and the
     * final rows; they are absent from SCHEMA and are replaced by clientClusters and
     * remoteDatastoreInfos in buildClusterConfigPropertiesResult.
     */
    private static final String PROP_CLIENT_CLUSTER_MOIDS = "clientClusterMoIds";
    private static final String PROP_REMOTE_DATASTORE_MOIDS = "remoteDatastoreMoIds";

    /**
     * Single-column indexes for the one-row ResultSets built per cluster, each paired with a
     * singleton value list in buildLegacyResultSet.
     */
    private static final PropertyIndex PROPERTY_INDEX_FAULT_DOMAIN =
            new PropertyIndex(List.of(PROP_PREFERRED_FAULT_DOMAIN));
    private static final PropertyIndex PROPERTY_INDEX_CLIENT_CLUSTERS =
            new PropertyIndex(List.of(PROP_CLIENT_CLUSTER_MOIDS));
    private static final PropertyIndex  PROPERTY_INDEX_REMOTE_DS =
            new PropertyIndex(List.of(PROP_REMOTE_DATASTORE_MOIDS));

    /**
     * Struct name and field names of each remoteDatastoreInfos entry built by
     * buildRemoteDatastoreInfos.
     */
    private static final String VAPI_NAME_REMOTE_DATASTORE_INFO = "remote_datastore_info";
    private static final String VAPI_PROP_REMOTE_DATASTORE = "remote_datastore";
    private static final String VAPI_PROP_SERVER_CLUSTER = "server_cluster";

    /**
     * Schema mapping resource types to supported properties
     */
    private static final Map<String, Collection<String>> SCHEMA = Map.of(
            RESOURCE_TYPE_VSAN_CLUSTER,
            List.of(PROP_PREFERRED_FAULT_DOMAIN, PROP_CLIENT_CLUSTERS, PROP_REMOTE_DATASTORE_INFOS));

    /**
     * Delegated provider that is queried with the Datastore resource type to read each remote
     * datastore's serverCluster; this class never routes vSAN cluster queries to it.
     */
    private final DataProvider dataProvider;

    /**
     * Passes the connection, configuration, version, feature and tracing inputs to the base class
     * and keeps the delegated provider for the datastore follow-up query.
     */
    VsanLegacyDataProvider(@NonNull DataProvider dataProvider,
                           @NonNull Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
                           @NonNull VcAuthenticatedClientFactory vcClientFactory,
                           @NonNull DataSourceLookup.DataSourceInfo dataSourceInfo,
                           @NonNull QueryServiceConfig queryServiceConfig,
                           @NonNull DataSourceVersion.VcenterVersion vcVersion,
                           @NonNull DataSourceFeatureStates.VcenterFeatures vcFeatures,
                           @NonNull Tracer tracer) {
        super(clientFutureSupplier, vcClientFactory, dataSourceInfo, queryServiceConfig, vcVersion,
              vcFeatures, tracer);

        this.dataProvider = dataProvider;
    }

    @Override
    protected Map<String, Collection<String>> getSchema() {
        return SCHEMA;
    }

    @Override
    protected CompletableFuture<ResultSet> invokeLegacyQuery(VlsiClient vlsiClient,
                                                             QuerySpec query) {
        CommonLogging.logRequestToEndpoint(log, dataSourceName, query);

        // One VsanClient is made per query from the given VLSI client for the vsanHealth endpoint
        // with the version21 binding, and both fetch paths share it.
        VsanClient vsanClient = clientFactory.creatVsanClient(
                vlsiClient, dataSourceInfo, "vsanHealth", version21.class
        );

        Collection<ResourceId> resourceIds = query.getIds();
        Collection<String> properties = query.getProperties();
        // Only the vSAN cluster model type is served here; any other type falls through to the
        // exception below.
        if (RESOURCE_TYPE_VSAN_CLUSTER.equals(query.getResourceType())) {

            // The three lists are used together: legacyResourceFutures[i] produces the columns
            // named in legacyResourceProperties[i], while legacyProperties collects every column
            // in the order the paths were added.
            List<String> legacyProperties = new ArrayList<>();
            List<CompletableFuture<ResultSet>> legacyResourceFutures = new ArrayList<>();
            List<List<String>> legacyResourceProperties = new ArrayList<>();

            if (properties.contains(PROP_CLIENT_CLUSTERS)
                || properties.contains(PROP_REMOTE_DATASTORE_INFOS)) {
                List<String> clusterConfigProperties = new ArrayList<>();
                if (properties.contains(PROP_CLIENT_CLUSTERS)) {
                    legacyProperties.add(PROP_CLIENT_CLUSTERS);
                    clusterConfigProperties.add(PROP_CLIENT_CLUSTERS);
                }
                if (properties.contains(PROP_REMOTE_DATASTORE_INFOS)) {
                    legacyProperties.add(PROP_REMOTE_DATASTORE_INFOS);
                    clusterConfigProperties.add(PROP_REMOTE_DATASTORE_INFOS);
                }
                // The full requested property collection is passed, not clusterConfigProperties,
                // because the callee reads it to decide which sub-result to fill and whether to
                // run the datastore follow-up query.
                legacyResourceFutures.add(
                        getClusterConfigProperties(vsanClient, resourceIds, properties)
                );
                legacyResourceProperties.add(clusterConfigProperties);
            }

            // Preferred fault domain comes from a different VLSI system, so it needs its own
            // future and its own column list.
            if (properties.contains(PROP_PREFERRED_FAULT_DOMAIN)) {
                List<String> stretchedClusterProperties = new ArrayList<>();
                legacyProperties.add(PROP_PREFERRED_FAULT_DOMAIN);
                stretchedClusterProperties.add(PROP_PREFERRED_FAULT_DOMAIN);
                legacyResourceFutures.add(getStretchedClusterProperties(
                        vsanClient, resourceIds
                ));
                legacyResourceProperties.add(stretchedClusterProperties);
            }

            // With clientClusters and preferredFaultDomain requested, two futures are joined with
            // columns [clientClusters] and [preferredFaultDomain]. With no supported property
            // requested, no future exists and control drops to the exception.
            if (legacyResourceFutures.size() == 1) {
                // Properties fetched by single API call, simply return result
                return legacyResourceFutures.getFirst();
            } else if (legacyResourceFutures.size() > 1) {
                // Properties fetched by multiple API calls, join the results from each call
                return joinLegacyResults(
                        legacyResourceFutures,
                        legacyResourceProperties,
                        resourceIds,
                        legacyProperties,
                        queryServiceConfig.getMaxParallelCallsVsan()
                );
            }
        }

        // Reached for any resource type other than the vSAN cluster model, or when none of the
        // three supported properties was requested.
        throw new IllegalStateException(
                "Unsupported properties by Legacy VSAN DataProvider: " + properties
        );
    }

    /**
     * Builds a {@code ResultSet} containing the specified properties for the provided vSAN
     * cluster identifiers.
     * The {@code com.vmware.vim.vsan.binding.vim} VLSI APIs will be used for obtaining the
     * specified properties.
     *
     * @param vsanClient Vsan Client used to make the VLSI API calls
     * @param clusterIds IDs of the clusters to query properties for
     * @param queryProperties Query properties to get from the
     *                        {@code com.vmware.vim.vsan.binding.vim} VLSI APIs
     * @return {@code ResultSet} containing one result row per cluster id which contains the
     * requested properties of {@code {clientClusters, remoteDatastoreInfos}}
     */
    CompletableFuture<ResultSet> getClusterConfigProperties(VsanClient vsanClient,
                                                            Collection<ResourceId> clusterIds,
                                                            Collection<String> queryProperties
    ) {
        // One config system object is fetched once and reused for every cluster call.
        final VsanVcClusterConfigSystem vsanVcClusterConfigSystem =
                vsanClient.getVsanVcClusterConfigSystem();

        // One asynchronous getConfigInfoEx call is started per cluster id; an empty id collection
        // gives an empty list of futures.
        List<CompletableFuture<ResultSet>> legacyResourceFutures = clusterIds.stream()
                .map(clusterId -> getClusterConfigProperties(
                        vsanVcClusterConfigSystem, clusterId, queryProperties
                ))
                .toList();

        // Every per-cluster result carries both MoId columns, including empty ones that were not
        // requested, so the same two-column list is repeated once per future for the join.
        CompletableFuture<ResultSet> clusterConfigPropertiesResult = joinLegacyResults(
                legacyResourceFutures,
                nCopies(legacyResourceFutures.size(),
                        List.of(PROP_CLIENT_CLUSTER_MOIDS, PROP_REMOTE_DATASTORE_MOIDS)),
                clusterIds,
                List.of(PROP_CLIENT_CLUSTER_MOIDS, PROP_REMOTE_DATASTORE_MOIDS),
                queryServiceConfig.getMaxParallelCallsVsan()
        );

        CompletableFuture<ResultSet> remoteDatastoreInfoResult;

        // The datastore follow-up needs the MoIds from the first step, so it is chained with
        // thenCompose. When it is not requested, an already completed empty ResultSet lets
        // thenCombine run without a second query.
        if (queryProperties.contains(PROP_REMOTE_DATASTORE_INFOS)) {
            remoteDatastoreInfoResult = clusterConfigPropertiesResult
                    .thenCompose(this::queryRemoteDatastoreInfos);
        } else {
            remoteDatastoreInfoResult = completedFuture(
                    ResultSet.builder()
                            .items(List.of())
                            .build()
            );
        }

        // thenCombine waits for both futures and completes exceptionally if either does; the
        // combined function rewrites the intermediate MoId columns into the public properties.
        return clusterConfigPropertiesResult.thenCombine(
                remoteDatastoreInfoResult,
                (ccpResult, rdiResult) ->
                        buildClusterConfigPropertiesResult(ccpResult, rdiResult, queryProperties));
    }

    /**
     * Builds a {@code ResultSet} containing the preferred fault domain for the provided vSAN
     * cluster identifiers.
     * The {@code com.vmware.vim.vsan.binding.vim} VLSI APIs will be used for obtaining the
     * specified properties.
     *
     * @param vsanClient Vsan Client used to make the VLSI API calls
     * @param clusterIds IDs of the clusters to query properties for
     * @return {@code ResultSet} containing one result row per cluster id which contains the
     * following properties {@code {preferredFaultDomain}}
     */
    CompletableFuture<ResultSet> getStretchedClusterProperties(VsanClient vsanClient,
                                                               Collection<ResourceId> clusterIds) {
        final VsanVcStretchedClusterSystem vsanVcStretchedClusterSystem =
                vsanClient.getVsanVcStretchedClusterSystem();

        List<CompletableFuture<ResultSet>> legacyResourceFutures = clusterIds.stream()
                .map(clusterId -> getPreferredFaultDomain(vsanVcStretchedClusterSystem, clusterId))
                .toList();

        return joinLegacyResults(
                legacyResourceFutures,
                nCopies(legacyResourceFutures.size(), List.of(PROP_PREFERRED_FAULT_DOMAIN)),
                clusterIds,
                List.of(PROP_PREFERRED_FAULT_DOMAIN),
                queryServiceConfig.getMaxParallelCallsVsan()
        );
    }

    /**
     * Gets the client cluster and remote datastore MoIds for the provided cluster resourceId.
     */
    private CompletableFuture<ResultSet> getClusterConfigProperties(
            VsanVcClusterConfigSystem vsanVcClusterConfigSystem,
            ResourceId clusterId,
            Collection<String> queryProperties
    ) {
        // The future is given to the VLSI call as its completion target; the tracer is passed on
        // for tracing of the call.
        VlsiCompletableFuture<ConfigInfoEx> configInfoExFuture =
                new VlsiCompletableFuture<>(tracer);
        // The bare cluster id is wrapped as a ClusterComputeResource reference; the reply arrives
        // asynchronously on configInfoExFuture.
        vsanVcClusterConfigSystem.getConfigInfoEx(
                new ManagedObjectReference(RESOURCE_TYPE_CLUSTER, clusterId.getId()),
                configInfoExFuture
        );

        return configInfoExFuture.thenApply(configInfoEx -> {
                // datastore config
            DatastoreConfig datastoreConfig = configInfoEx.getDatastoreConfig();
            // A cluster with no datastore config gets a row with both MoId columns empty, whatever
            // properties were requested.
            if (datastoreConfig == null) {
                return buildEmptyLegacyResultSet(clusterId,
                                                PROP_CLIENT_CLUSTER_MOIDS,
                                                PROP_REMOTE_DATASTORE_MOIDS);
            }
            ResultSet ccResult;
            // Only the requested sub-results are read from the config; the other is built empty so
            // that every row has both columns, which the caller's repeated column lists depend on.
            if (queryProperties.contains(PROP_CLIENT_CLUSTERS)) {
                ccResult = getClientClusterMoIds(datastoreConfig, clusterId);
            } else {
                ccResult = buildEmptyLegacyResultSet(clusterId, PROP_CLIENT_CLUSTER_MOIDS);
            }

            ResultSet rdResult;
            if (queryProperties.contains(PROP_REMOTE_DATASTORE_INFOS)) {
                rdResult =  getRemoteDatastoreMoIds(datastoreConfig, clusterId);
            } else {
                rdResult = buildEmptyLegacyResultSet(clusterId, PROP_REMOTE_DATASTORE_MOIDS);
            }

            // Merges the two single-column rows into one row for this cluster, with
            // clientClusterMoIds first and remoteDatastoreMoIds second.
            return ResultJoiner.joinResultsByProperties(
                    List.of(new ResultJoiner.JoinableResultSet(ccResult, false),
                            new ResultJoiner.JoinableResultSet(rdResult, false)),
                    List.of(List.of(PROP_CLIENT_CLUSTER_MOIDS),
                            List.of(PROP_REMOTE_DATASTORE_MOIDS)),
                    singletonList(clusterId),
                    List.of(PROP_CLIENT_CLUSTER_MOIDS, PROP_REMOTE_DATASTORE_MOIDS)
            );
        });
    }

    /**
     * Get client clusters that use the datastore from
     * {@link com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig}.
     *
     * @param clusterDatastoreConfig {@link DatastoreConfig} of the cluster to get the client
     * clusters from.
     * @return {@link ResultSet} of client cluster MoIds.
     */
    private static ResultSet getClientClusterMoIds(DatastoreConfig clusterDatastoreConfig,
                                                   ResourceId clusterId) {
        // The assert is checked only when assertions are enabled; the single caller has already
        // returned early on a null config.
        assert clusterDatastoreConfig != null;
        DatastoreSpec[] datastores = clusterDatastoreConfig.getDatastores();
        // A config without datastore specs yields an empty client-cluster column rather than an
        // error.
        if (datastores == null) {
            return buildEmptyLegacyResultSet(clusterId, PROP_CLIENT_CLUSTER_MOIDS);
        }

        // LinkedHashSet drops duplicates and keeps first-seen order; two client datastores that
        // both list domain-c8 and domain-c9 give [domain-c8, domain-c9].
        Collection<String> clientClusterMoIds = new LinkedHashSet<>();

        for (DatastoreSpec datastore : datastores) {
            // Only ClientDatastoreConfig entries carry client clusters; other DatastoreSpec kinds
            // add nothing.
            if (datastore instanceof ClientDatastoreConfig clientDatastoreConfig) {
                ManagedObjectReference[] clientClusterMors = clientDatastoreConfig.getClusters();
                if (clientClusterMors != null) {
                    for (ManagedObjectReference clientClusterMor : clientClusterMors) {
                        clientClusterMoIds.add(clientClusterMor.getValue());
                    }
                }
            }
        }

        // One row for the cluster whose single value is the de-duplicated MoId list.
        return buildLegacyResultSet(singletonList(clusterId), PROPERTY_INDEX_CLIENT_CLUSTERS,
                singletonList(clientClusterMoIds.stream().toList()));
    }

    /**
     * Get remote datastores used by the cluster from
     * {@link com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig}.
     *
     * @param clusterDatastoreConfig {@link DatastoreConfig} to get the remote datastores from.
     * @return {@link ResultSet} of remote datastore MoIds.
     */
    private static ResultSet getRemoteDatastoreMoIds(DatastoreConfig clusterDatastoreConfig,
                                                     ResourceId clusterId) {
        assert clusterDatastoreConfig != null;

        // remoteDatastores is only available if clusterDatastoreConfig is of
        // instance AdvancedDatastoreConfig.
        if (!(clusterDatastoreConfig instanceof AdvancedDatastoreConfig)) {
            // Any other config kind, and a null remote list below, both give an empty column.
            return buildEmptyLegacyResultSet(clusterId, PROP_REMOTE_DATASTORE_MOIDS);
        }
        ManagedObjectReference[] remoteDatastoreMors =
                ((AdvancedDatastoreConfig) clusterDatastoreConfig).getRemoteDatastores();
        if (remoteDatastoreMors == null) {
            return buildEmptyLegacyResultSet(clusterId, PROP_REMOTE_DATASTORE_MOIDS);
        }

        // Duplicate datastore references in the reply collapse to one MoId, kept in first-seen
        // order.
        Collection<String> remoteDatastoreMoIds = new LinkedHashSet<>();

        for (ManagedObjectReference remoteDatastoreMor : remoteDatastoreMors) {
            remoteDatastoreMoIds.add(remoteDatastoreMor.getValue());
        }

        return buildLegacyResultSet(singletonList(clusterId), PROPERTY_INDEX_REMOTE_DS,
                singletonList(remoteDatastoreMoIds.stream().toList()));
    }

    /**
     * Queries the data source for the remote datastore infos that will be incorporated in the
     * final result. The server cluster of each remote datastore is read from the datastore
     * entity through the data provider.
     */
    private CompletableFuture<ResultSet> queryRemoteDatastoreInfos(
            ResultSet clusterConfigPropertiesResult) {
        // A set asks for each remote datastore only once, even when several clusters mount it;
        // every id is scoped to this data source through dataSourceId.
        Collection<ResourceId> remoteDatastoreResourceIds = new LinkedHashSet<>();
        ResultSetUtil.flatForEachPropertyValue(
                clusterConfigPropertiesResult.getItems(), PROP_REMOTE_DATASTORE_MOIDS,
                (ResourceId id, String dsMoId) ->
                        remoteDatastoreResourceIds.add(
                                new ResourceId(dsMoId, dataSourceId)));

        // When no cluster reported a remote datastore, the follow-up query is skipped and an empty
        // result is returned at once.
        if (remoteDatastoreResourceIds.isEmpty()) {
            return completedFuture(ResultSet.builder().items(List.of()).build());
        }

        // The reply rows are keyed by datastore ResourceId, whose getId() is the bare MoId that
        // buildRemoteDatastoreInfos uses as its map key.
        QuerySpec datastoresQuery = QuerySpec.builder()
                .properties(List.of(PROP_SERVER_CLUSTER))
                .resourceType(RESOURCE_TYPE_DATASTORE)
                .ids(remoteDatastoreResourceIds)
                .build();

        return dataProvider.executeQuery(datastoresQuery);
    }

    private ResultSet buildClusterConfigPropertiesResult(
            ResultSet clusterConfigPropertiesResult,
            ResultSet remoteDatastoreInfoResult,
            Collection<String> queryProperties) {
        // No clusters in the intermediate result means no rows, so the datastore reply is ignored.
        if (clusterConfigPropertiesResult.getItems().isEmpty()) {
            return ResultSet.builder().items(List.of()).build();
        }

        // Suffix for ids local to this vCenter: client clusters and remote datastores.
        String vcInstanceUuid = vcVersion.getInstanceUuid();

        Map<String, StructValue> rdiByDatastoreMoId =
                buildRemoteDatastoreInfos(remoteDatastoreInfoResult, vcInstanceUuid);

        // The column order clientClusters then remoteDatastoreInfos must match the order in which
        // values are appended to propertyValues below; both follow the same queryProperties
        // checks.
        List<String> clusterProperties = new ArrayList<>();
        if (queryProperties.contains(PROP_CLIENT_CLUSTERS)) {
            clusterProperties.add(PROP_CLIENT_CLUSTERS);
        }
        if (queryProperties.contains(PROP_REMOTE_DATASTORE_INFOS)) {
            clusterProperties.add(PROP_REMOTE_DATASTORE_INFOS);
        }

        PropertyIndex propertyIndex = new PropertyIndex(clusterProperties);

        List<ResultSet.ResultItem> items = new ArrayList<>();

        for (ResultSet.ResultItem resultItem : clusterConfigPropertiesResult.getItems()) {
            ResourceId clusterId = resultItem.getResourceId();

            List<Object> propertyValues = new ArrayList<>();
            if (queryProperties.contains(PROP_CLIENT_CLUSTERS)) {
                // Each MoId becomes a global id, for example domain-c8 with instance UUID U gives
                // domain-c8:U. Null entries are dropped, and a missing column gives an empty list
                // rather than null.
                Collection<String> clientClusterMoIds = resultItem.get(PROP_CLIENT_CLUSTER_MOIDS);
                List<String> clientClusters = new ArrayList<>();
                if (clientClusterMoIds != null) {
                    clientClusters.addAll(clientClusterMoIds.stream()
                            .filter(Objects::nonNull)
                            .map(clientClusterMoId -> toGlobalId(clientClusterMoId, vcInstanceUuid))
                            .toList());
                }
                propertyValues.add(clientClusters);
            }

            if (queryProperties.contains(PROP_REMOTE_DATASTORE_INFOS)) {
                Collection<String> remoteDatastoreMoIds = resultItem.get(PROP_REMOTE_DATASTORE_MOIDS);
                List<StructValue> remoteDatastoreInfos = new ArrayList<>();
                if (remoteDatastoreMoIds != null) {
                    // Entries keep the order of the cluster's MoId list, and each is resolved
                    // through the map built from the datastore query.
                    for (String remoteDatastoreMoId : remoteDatastoreMoIds) {
                        if (remoteDatastoreMoId == null) {
                            // Internal server issue? datastore MoId given by legacy API is NULL?
                            continue;
                        }
                        StructValue remoteDataStoreInfo = rdiByDatastoreMoId.get(remoteDatastoreMoId);
                        if (remoteDataStoreInfo == null) {
                            // Internal server issue? datastore was deleted and didn't return with
                            // the queryRemoteDatastoreInfos()?
                            continue;
                        }
                        remoteDatastoreInfos.add(remoteDataStoreInfo);
                    }
                }
                // An empty list is stored when no datastore resolves, so the column is never null.
                propertyValues.add(remoteDatastoreInfos);
            }

            // The row reuses the one property index shared by all rows, since every row appends
            // the same columns.
            ResultSet.ResultItem item = new ResultSet.ResultItem(clusterId, propertyValues, propertyIndex);
            items.add(item);
        }

        return ResultSet.builder().items(items).build();
    }

    private static Map<String, StructValue> buildRemoteDatastoreInfos(
            ResultSet remoteDatastoreInfoResult,
            String vcInstanceUuid) {
        // These asserts are checked only when assertions are enabled; the caller always passes a
        // ResultSet, either a query reply or an empty one.
        assert remoteDatastoreInfoResult != null;
        assert vcInstanceUuid != null;
        // This map will be returned
        Map<String, StructValue> remoteDatastoreInfos = new LinkedHashMap<>();
        for (ResultSet.ResultItem remoteDatastoreInfoItem : remoteDatastoreInfoResult.getItems()) {
            // Datastore MoId response given by PROP_REMOTE_DATASTORE_MOIDS
            ResourceId remoteDatastoreResourceId = remoteDatastoreInfoItem.getResourceId();
            // Server cluster MoId from the datastore entity
            ManagedObjectReference serverClusterMor =
                    remoteDatastoreInfoItem.get(PROP_SERVER_CLUSTER);
            // A datastore with no serverCluster gets no map entry, so
            // buildClusterConfigPropertiesResult leaves it out of every cluster's list.
            if (serverClusterMor == null) {
                continue;
            }

            // Remote Datastore info
            StructValue remoteDatastoreInfo = new StructValue(VAPI_NAME_REMOTE_DATASTORE_INFO);
            // remote_datastore takes the local vCenter UUID, but server_cluster takes the
            // serverGuid stored on its own reference. For example, datastore-12 with UUID U and
            // server cluster domain-c5 with guid G gives datastore-12:U and domain-c5:G.
            remoteDatastoreInfo.setField(VAPI_PROP_REMOTE_DATASTORE,
                    toGlobalId(remoteDatastoreResourceId.getId(), vcInstanceUuid));
            remoteDatastoreInfo.setField(VAPI_PROP_SERVER_CLUSTER,
                    toGlobalId(serverClusterMor.getValue(), serverClusterMor.getServerGuid()));
            // The key is the bare MoId so that it matches the strings in the remoteDatastoreMoIds
            // column.
            remoteDatastoreInfos.put(remoteDatastoreResourceId.getId(), remoteDatastoreInfo);
        }
        return remoteDatastoreInfos;
    }

    /**
     * Joins the id and guid with a colon, so ("domain-c8", "U") gives "domain-c8:U". The null
     * asserts are checked only when assertions are enabled.
     */
    private static String toGlobalId(String moId, String serverGuid) {
        assert moId != null;
        assert serverGuid != null;
        return moId + ":" + serverGuid;
    }

    /**
     * Gets the preferredFaultDomain properties for the provided cluster resourceId.
     */
    private CompletableFuture<ResultSet> getPreferredFaultDomain(
            VsanVcStretchedClusterSystem vsanVcStretchedClusterSystem,
            ResourceId clusterId) {
        // Same callback pattern as getConfigInfoEx: the VLSI call completes this future with the
        // fault-domain info for the cluster.
        VlsiCompletableFuture<VSANPreferredFaultDomainInfo> preferredFaultDomainFuture =
                new VlsiCompletableFuture<>(tracer);
        vsanVcStretchedClusterSystem.getPreferredFaultDomain(
                new ManagedObjectReference(RESOURCE_TYPE_CLUSTER, clusterId.getId()),
                preferredFaultDomainFuture
        );

        return preferredFaultDomainFuture.thenApply(preferredFaulDomainInfo -> {
            String preferredFaulDomain;
            // A null info still produces a row, holding a null value, so each cluster always gets
            // exactly one row.
            if (preferredFaulDomainInfo == null) {
                dlog.debug("No preferred fault domain found for {}", clusterId);
                preferredFaulDomain = null;
            } else {
                preferredFaulDomain = preferredFaulDomainInfo.getPreferredFaultDomainName();
            }

            // Logs the name returned for the cluster, which may be null.
            CommonLogging.logResponseFromEndpoint(log, dataSourceName, preferredFaulDomain);

            // One-row result for the cluster, under the single preferredFaultDomain column.
            return buildLegacyResultSet(singletonList(clusterId), PROPERTY_INDEX_FAULT_DOMAIN,
                    Collections.singletonList(preferredFaulDomain));
        });
    }
}
