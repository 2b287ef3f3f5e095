/*
 * Computes a few derived cluster and distributed-switch properties that no plain query returns,
 * and answers them as legacy result sets. invokeLegacyQuery picks a route from the resource type.
 * Cluster shared datastores and CPU package counts come from one HostSystem query through the
 * injected DataProvider; the hosts are grouped by their parent and aggregated per cluster. Switch
 * uplink and non-uplink ports come from one fetchPorts call per switch over a VLSI client. When
 * both properties of a type are requested, the two single-property result sets are merged per
 * resource id by ResultJoiner.
 */
package com.vmware.vcf.query.impl.provider.legacy;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.VlsiClient;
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
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Legacy provider that retrieves information from vSphere API methods, such as
 * collections of {@linkplain ManagedObjectReference}s or
 * {@linkplain DistributedVirtualPort}s.
 */
@Slf4j
final class VimLegacyDataProvider extends LegacyDataProvider.BaseLegacyDataProvider {
    /**
     * Wraps the class logger in Dlogger; used only for the debug lines that list which switch ids
     * are being fetched.
     */
    private static final Logger dlog = new Dlogger(log);

    /**
     * Compared with QuerySpec.getResourceType() through equals, so the spelling and case must
     * match the query exactly.
     */
    private static final String RESOURCE_TYPE_CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
    private static final String RESOURCE_TYPE_HOST_SYSTEM = "HostSystem";
    private static final String RESOURCE_TYPE_VMWARE_DISTRIBUTED_VIRTUAL_SWITCH = "VmwareDistributedVirtualSwitch";

    /**
     * Public property names for the two supported types; they must match SCHEMA and the property
     * lists given to ResultJoiner, or joined columns will not line up.
     */
    private static final String PROP_CLUSTER_SHARED_DATASTORES = "sharedDatastores";
    private static final String PROP_CLUSTER_NUM_CPU_PACKAGES = "numCpuPackages";
    private static final String PROP_VDS_UPLINK_DVPORTS = "uplinkDvPorts";
    private static final String PROP_VDS_NON_UPLINK_DVPORTS = "nonUplinkDvPorts";

    // PropertyIndex objects
    private static final PropertyIndex PROPERTY_INDEX_SHARED_DATASTORES = new PropertyIndex(
        List.of(PROP_CLUSTER_SHARED_DATASTORES));
    /**
     * Each index holds exactly one property, because every partial result set built here carries a
     * single column before any join.
     */
    private static final PropertyIndex PROPERTY_INDEX_NUM_CPU_PKGS = new PropertyIndex(
        List.of(PROP_CLUSTER_NUM_CPU_PACKAGES));
    private static final PropertyIndex PROPERTY_INDEX_UPLINK_DVPORTS = new PropertyIndex(
        List.of(PROP_VDS_UPLINK_DVPORTS));
    private static final PropertyIndex PROPERTY_INDEX_NON_UPLINK_DVPORTS = new PropertyIndex(
        List.of(PROP_VDS_NON_UPLINK_DVPORTS));

    // Properties to query from HostSystem object to build the required data
    private static final String PROP_HOST_PARENT = "parent";
    /**
     * Host-side property paths; the CPU package path is read as a Long, with 0 when a host has no
     * value.
     */
    private static final String PROP_HOST_DATASTORE = "datastore";
    private static final String PROP_HOST_NUM_CPU_PKG = "hardware/cpuPkg/length";

    // Supported queries for Legacy API data source.
    private static final Map<String, Collection<String>> SCHEMA = Map.of(
        RESOURCE_TYPE_CLUSTER_COMPUTE_RESOURCE,
        List.of(PROP_CLUSTER_SHARED_DATASTORES, PROP_CLUSTER_NUM_CPU_PACKAGES),
        RESOURCE_TYPE_VMWARE_DISTRIBUTED_VIRTUAL_SWITCH,
        List.of(PROP_VDS_UPLINK_DVPORTS, PROP_VDS_NON_UPLINK_DVPORTS));

    /**
     * Runs the HostSystem query for the cluster properties through the general query path instead
     * of a direct vSphere call.
     */
    private final DataProvider dataProvider;

    /**
     * Lombok rejects any null argument with a NullPointerException; every argument except
     * dataProvider goes to the base class.
     */
    VimLegacyDataProvider(@NonNull DataProvider dataProvider,
        @NonNull Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier,
        @NonNull VcAuthenticatedClientFactory vcClientFactory,
        @NonNull DataSourceLookup.DataSourceInfo dataSourceInfo,
        @NonNull QueryServiceConfig queryServiceConfig,
        @NonNull DataSourceVersion.VcenterVersion vcVersion,
        @NonNull DataSourceFeatureStates.VcenterFeatures vcFeatures,
        @NonNull Tracer tracer) {
        super(clientFutureSupplier, vcClientFactory, dataSourceInfo, queryServiceConfig, vcVersion, vcFeatures, tracer);
        this.dataProvider = dataProvider;
    }

    @Override
    protected Map<String, Collection<String>> getSchema() {
        return SCHEMA;
    }

    /**
     * The cluster route is checked before the switch route. A query is routed as soon as it holds
     * one supported property, and any other properties in it are not returned; for example
     * ClusterComputeResource with [sharedDatastores, foo] yields only sharedDatastores.
     * Unsupported queries throw here instead of returning a failed future.
     */
    @Override
    protected CompletableFuture<ResultSet> invokeLegacyQuery(VlsiClient vlsiClient, QuerySpec query) {
        // VLSI Client is not used for now
        CommonLogging.logRequestToEndpoint(log, dataSourceName, query);

        Collection<String> properties = query.getProperties();
        if (RESOURCE_TYPE_CLUSTER_COMPUTE_RESOURCE.equals(query.getResourceType())
            && (properties.contains(PROP_CLUSTER_SHARED_DATASTORES) || properties.contains(PROP_CLUSTER_NUM_CPU_PACKAGES))) {
            return getClusterHostProperties(query.getIds(), properties);
        }

        if (RESOURCE_TYPE_VMWARE_DISTRIBUTED_VIRTUAL_SWITCH.equals(query.getResourceType())
            && (properties.contains(PROP_VDS_UPLINK_DVPORTS) || properties.contains(PROP_VDS_NON_UPLINK_DVPORTS))) {
            return getVdsProperties(query.getIds(), properties);
        }

        throw new IllegalStateException(
            "Unsupported properties by Legacy VIM DataProvider: "
                + properties);
    }

    /**
     * parent is always fetched because grouping hosts by cluster needs it; the predicate limits
     * hosts to those whose parent is one of the requested clusters. Example: asking only
     * numCpuPackages queries [parent, hardware/cpuPkg/length].
     */
    CompletableFuture<ResultSet> getClusterHostProperties(
        Collection<ResourceId> clusterIds, Collection<String> queryProperties) {
        // Run a query on HostSystems to build the cluster shared datastores and numCpuPackages
        List<String> hostQueryProperties = new ArrayList<>();
        hostQueryProperties.add(PROP_HOST_PARENT);
        if (queryProperties.contains(PROP_CLUSTER_SHARED_DATASTORES)) {
            hostQueryProperties.add(PROP_HOST_DATASTORE);
        }

        if (queryProperties.contains(PROP_CLUSTER_NUM_CPU_PACKAGES)) {
            hostQueryProperties.add(PROP_HOST_NUM_CPU_PKG);
        }

        QuerySpec query = QuerySpec.builder()
            .properties(hostQueryProperties)
            .resourceType(RESOURCE_TYPE_HOST_SYSTEM)
            .predicates(List.of(QuerySpec.PropertyPredicate.in(PROP_HOST_PARENT, clusterIds.stream().toList())))
            .build();

        // The host rows are aggregated only once this future completes; a failed host query fails
        // the returned future.
        CompletableFuture<ResultSet> hostResult = dataProvider.executeQuery(query);
        return hostResult.thenApply(resultSet -> getHostProperties(resultSet, clusterIds, queryProperties));
    }

    /**
     * Callers must request at least one of the two port properties, otherwise null is returned.
     * Both fetches are started before either is awaited, so they run at the same time; with only
     * one requested, its future is returned without a join.
     */
    CompletableFuture<ResultSet> getVdsProperties(Collection<ResourceId> vdsIds, Collection<String> queryProperties) {
        CompletableFuture<ResultSet> uplinkDvPortsResult = null;
        CompletableFuture<ResultSet> nonUplinkDvPortsResult = null;

        if (queryProperties.contains(PROP_VDS_UPLINK_DVPORTS)) {
            uplinkDvPortsResult = getUplinkDvPorts(vdsIds);
        }

        if (queryProperties.contains(PROP_VDS_NON_UPLINK_DVPORTS)) {
            nonUplinkDvPortsResult = getNonUplinkDvPorts(vdsIds);
        }

        if (uplinkDvPortsResult == null) {
            return nonUplinkDvPortsResult;
        }
        if (nonUplinkDvPortsResult == null) {
            return uplinkDvPortsResult;
        }

        // thenCombine waits for both results, then joins them per switch id so each row holds both
        // port columns.
        return uplinkDvPortsResult.thenCombine(nonUplinkDvPortsResult, (uplinkResult, nonUplinkResult) ->
            ResultJoiner.joinResultsByProperties(
                List.of(
                    new ResultJoiner.JoinableResultSet(uplinkResult, false),
                    new ResultJoiner.JoinableResultSet(nonUplinkResult, false)
                ),
                List.of(List.of(PROP_VDS_UPLINK_DVPORTS),
                    List.of(PROP_VDS_NON_UPLINK_DVPORTS)),
                vdsIds,
                List.of(PROP_VDS_UPLINK_DVPORTS, PROP_VDS_NON_UPLINK_DVPORTS)
            ));
    }

    /**
     * Turns the host rows into cluster rows; the same single-or-join pattern as for switches, but
     * synchronous since the host rows are already in hand.
     */
    private ResultSet getHostProperties(ResultSet resultSet,
        Collection<ResourceId> clusterIds,
        Collection<String> queryProperties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, resultSet);
        ResultSet sharedDatastoresResult = null;
        ResultSet numCpuPackagesResult = null;

        if (queryProperties.contains(PROP_CLUSTER_SHARED_DATASTORES)) {
            sharedDatastoresResult = getSharedDatastores(resultSet, clusterIds);
        }
        if (queryProperties.contains(PROP_CLUSTER_NUM_CPU_PACKAGES)) {
            numCpuPackagesResult = getNumCpuPackages(resultSet, clusterIds);
        }

        if (sharedDatastoresResult == null) {
            return numCpuPackagesResult;
        }
        if (numCpuPackagesResult == null) {
            return sharedDatastoresResult;
        }

        return ResultJoiner.joinResultsByProperties(
            List.of(
                new ResultJoiner.JoinableResultSet(sharedDatastoresResult, false),
                new ResultJoiner.JoinableResultSet(numCpuPackagesResult, false)
            ),
            List.of(List.of(PROP_CLUSTER_SHARED_DATASTORES),
                List.of(PROP_CLUSTER_NUM_CPU_PACKAGES)),
            clusterIds,
            List.of(PROP_CLUSTER_SHARED_DATASTORES, PROP_CLUSTER_NUM_CPU_PACKAGES)
        );
    }

    /**
     * Intersects host datastore lists per cluster. Example: hosts A {d1,d2,d3} and B {d2,d3,d4} in
     * cluster C; A seeds the set with its own list (retainAll on it changes nothing), then B
     * narrows it to {d2,d3}. The LinkedHashSet keeps the first host's order.
     */
    private ResultSet getSharedDatastores(ResultSet resultSet, Collection<ResourceId> allClusterIds) {
        // Calculate the shared datastores for each cluster by intersecting the datastores from each host.
        Map<ResourceId, Collection<ManagedObjectReference>> sharedDatastoresByCluster = new HashMap<>();

        for (ResultSet.ResultItem hostItem : resultSet.getItems()) {
            @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
            Collection<ManagedObjectReference> hostDatastores = (Collection<ManagedObjectReference>) hostItem
                .get(PROP_HOST_DATASTORE);
            // A host without a datastore value is skipped, so it neither narrows its cluster's set
            // nor registers the cluster.
            if (hostDatastores == null) {
                continue;
            }

            // The cluster id is rebuilt from the parent reference value and the host's data source
            // id so it can be matched against the requested ids by containsKey below.
            ManagedObjectReference hostClusterMoRef = (ManagedObjectReference) hostItem.get(PROP_HOST_PARENT);
            ResourceId hostCluster = new ResourceId(hostClusterMoRef.getValue(),
                hostItem.getResourceId().getDataSourceId());

            Collection<ManagedObjectReference> sharedDatastores = sharedDatastoresByCluster
                .computeIfAbsent(hostCluster, __ -> new LinkedHashSet<>(hostDatastores));

            sharedDatastores.retainAll(hostDatastores);
        }

        List<ResourceId> clusterIds = new ArrayList<>();
        List<Object> clusterDatastores = new ArrayList<>();

        // Clusters that have hosts are listed first, in HashMap iteration order, not in request
        // order.
        sharedDatastoresByCluster.forEach(
            (clusterId, datastores) -> {
                clusterIds.add(clusterId);
                clusterDatastores.add(datastores);
            });

        // Every requested cluster still gets a row; one with no contributing host reports an empty
        // list.
        for (ResourceId clusterId : allClusterIds) {
            if (!sharedDatastoresByCluster.containsKey(clusterId)) {
                clusterIds.add(clusterId);
                clusterDatastores.add(Collections.emptyList());
            }
        }

        return buildLegacyResultSet(clusterIds, PROPERTY_INDEX_SHARED_DATASTORES,
            clusterDatastores);
    }

    /**
     * Sums CPU package counts per cluster; a host with no value adds 0. Example: hosts with 2 and
     * 4 packages give 6. A cluster with hosts but no counts reports 0, while a requested cluster
     * with no hosts reports null.
     */
    private ResultSet getNumCpuPackages(ResultSet resultSet, Collection<ResourceId> allClusterIds) {
        // Calculate the total number of CPU packages for each cluster.
        Map<ResourceId, Long> numCpuPackagesByCluster = new HashMap<>();

        for (ResultSet.ResultItem hostItem : resultSet.getItems()) {
            ManagedObjectReference hostClusterMoRef = (ManagedObjectReference) hostItem.get(PROP_HOST_PARENT);
            ResourceId hostCluster = new ResourceId(hostClusterMoRef.getValue(),
                hostItem.getResourceId().getDataSourceId());

            Long hostNumCpuPackages = hostItem.getOrDefault(PROP_HOST_NUM_CPU_PKG, 0L);
            // Seeding with 0 and then adding makes the first host of a cluster add onto 0 rather
            // than being skipped by computeIfPresent.
            numCpuPackagesByCluster.putIfAbsent(hostCluster, 0L);
            numCpuPackagesByCluster.computeIfPresent(hostCluster, (__, total) -> total + hostNumCpuPackages);
        }

        List<ResourceId> clusterIds = new ArrayList<>();
        List<Object> clusterNumCpuPackages = new ArrayList<>();

        numCpuPackagesByCluster.forEach(
            (clusterId, numCpuPackage) -> {
                clusterIds.add(clusterId);
                clusterNumCpuPackages.add(numCpuPackage);
            });

        for (ResourceId clusterId : allClusterIds) {
            if (!numCpuPackagesByCluster.containsKey(clusterId)) {
                clusterIds.add(clusterId);
                clusterNumCpuPackages.add(null);
            }
        }

        return buildLegacyResultSet(clusterIds, PROPERTY_INDEX_NUM_CPU_PKGS,
            clusterNumCpuPackages);
    }

    private CompletableFuture<ResultSet> getUplinkDvPorts(Collection<ResourceId> vdsIds) {
        // Only connected uplink ports are selected; the same criteria object is reused for every
        // switch call.
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setConnected(true);
        portCriteria.setUplinkPort(true);

        dlog.debug("Fetching uplink DVPorts for VDSes: {}", vdsIds);
        // One future per switch, each created as the stream is collected; each resolves to a
        // one-row result for that switch.
        List<CompletableFuture<ResultSet>> legacyResourceFutures = vdsIds.stream()
            .map(
                vdsId -> getDvPorts(vdsId, portCriteria, PROP_VDS_UPLINK_DVPORTS, PROPERTY_INDEX_UPLINK_DVPORTS))
            .toList();

        // nCopies gives each future the same single-property list, and the configured maximum of
        // parallel VIM calls is passed along with the switch ids.
        return joinLegacyResults(
            legacyResourceFutures,
            Collections.nCopies(legacyResourceFutures.size(), List.of(PROP_VDS_UPLINK_DVPORTS)),
            vdsIds,
            List.of(PROP_VDS_UPLINK_DVPORTS), queryServiceConfig.getMaxParallelCallsVim());
    }

    private CompletableFuture<ResultSet> getNonUplinkDvPorts(Collection<ResourceId> vdsIds) {
        // Same as the uplink path, but with uplinkPort false so only connected non-uplink ports
        // are selected.
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setConnected(true);
        portCriteria.setUplinkPort(false);

        dlog.debug("Fetching non-uplink DVPorts for VDSes: {}", vdsIds);
        List<CompletableFuture<ResultSet>> legacyResourceFutures = vdsIds.stream()
            .map(
                vdsId -> getDvPorts(vdsId, portCriteria, PROP_VDS_NON_UPLINK_DVPORTS, PROPERTY_INDEX_NON_UPLINK_DVPORTS))
            .toList();

        return joinLegacyResults(
            legacyResourceFutures,
            Collections.nCopies(legacyResourceFutures.size(), List.of(PROP_VDS_NON_UPLINK_DVPORTS)),
            vdsIds,
            List.of(PROP_VDS_NON_UPLINK_DVPORTS), queryServiceConfig.getMaxParallelCallsVim());
    }

    /**
     * Each call gets a client future from the supplier, builds a switch stub from the id, and
     * starts fetchPorts with a traced callback future. The returned port array becomes the single
     * value of the given property in a one-row result keyed by vdsId.
     */
    private CompletableFuture<ResultSet> getDvPorts(ResourceId vdsId,
        PortCriteria portCriteria, String property,
        PropertyIndex propertyIndex) {
        return clientFutureSupplier.get().thenCompose(vlsiClient -> {
            VmwareDistributedVirtualSwitch vds = vlsiClient.createStub(
                VmwareDistributedVirtualSwitch.class, vdsId.getId());

            VlsiCompletableFuture<DistributedVirtualPort[]> fetchPortsFuture = new VlsiCompletableFuture<>(tracer);
            vds.fetchPorts(portCriteria, fetchPortsFuture);
            return fetchPortsFuture;
        }).thenApply(dvPorts -> {
            // The property name is logged where the other calls log the data source name, so
            // uplink and non-uplink responses can be told apart.
            CommonLogging.logResponseFromEndpoint(log, property, dvPorts);
            return buildLegacyResultSet(Collections.singletonList(vdsId),
                propertyIndex, Collections.singletonList(dvPorts));
        });
    }
}
