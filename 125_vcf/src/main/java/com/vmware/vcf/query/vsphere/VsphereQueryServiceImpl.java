/*
 * Answers inventory queries over the data service by turning typed query specs into projections
 * (fetches by id) or searches (predicates, sorting, offset or cursor paging), then mapping the
 * returned result items into info models through converter classes. Public methods open a
 * QueryServiceConnection in try-with-resources, so no connection outlives the call that opened it.
 * Private helpers receive that open connection and a shared error collection, so errors from
 * follow-up queries end up next to the errors of the main query. Page sizes are capped by
 * queryServiceConfig.getQueryMaxPage(), through normalizeQuery for offset paging and
 * resolvePageSize for cursor paging, and long id lists are split into batches of that size. Many
 * queries enrich a first result in later passes by looking up each base info by resource id and
 * replacing it with a rebuilt copy. Some entry points log failures and return empty results, while
 * others let exceptions propagate.
 */
package com.vmware.vcf.query.vsphere;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.query.api.ProjectionSpec;
import com.vmware.vcf.query.api.QueryServiceConnection;
import com.vmware.vcf.query.api.QueryServiceFactory;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.api.StreamSupport;
import com.vmware.vcf.query.impl.util.ResultSetUtil;
import com.vmware.vcf.query.vsphere.model.AssignedHostQuerySpec;
import com.vmware.vcf.query.vsphere.model.BaseQuerySpec;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.ComputeCollectionInfo;
import com.vmware.vcf.query.vsphere.model.ComputeCollectionQuerySpec;
import com.vmware.vcf.query.vsphere.model.CursorPage;
import com.vmware.vcf.query.vsphere.model.CursorPageSpec;
import com.vmware.vcf.query.vsphere.model.DatastoreInfo;
import com.vmware.vcf.query.vsphere.model.DatastoreQuerySpec;
import com.vmware.vcf.query.vsphere.model.HcxInfo;
import com.vmware.vcf.query.vsphere.model.HcxQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostPage;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostResult;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.NsxInfo;
import com.vmware.vcf.query.vsphere.model.NsxQuerySpec;
import com.vmware.vcf.query.vsphere.model.Page;
import com.vmware.vcf.query.vsphere.model.PageSpec;
import com.vmware.vcf.query.vsphere.model.PortGroupInfo;
import com.vmware.vcf.query.vsphere.model.PortGroupQuerySpec;
import com.vmware.vcf.query.vsphere.model.ResultError;
import com.vmware.vcf.query.vsphere.model.TagCategoryInfo;
import com.vmware.vcf.query.vsphere.model.TagCategoryQuerySpec;
import com.vmware.vcf.query.vsphere.model.TagInfo;
import com.vmware.vcf.query.vsphere.model.TagQuerySpec;
import com.vmware.vcf.query.vsphere.model.TncInfo;
import com.vmware.vcf.query.vsphere.model.TncQuerySpec;
import com.vmware.vcf.query.vsphere.model.TnpInfo;
import com.vmware.vcf.query.vsphere.model.TnpQuerySpec;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;
import com.vmware.vcf.query.vsphere.model.VdsInfo;
import com.vmware.vcf.query.vsphere.model.VdsQuerySpec;
import com.vmware.vcf.query.vsphere.model.VirtualNicInfo;
import com.vmware.vcf.query.vsphere.model.VirtualNicQuerySpec;
import com.vmware.vcf.query.vsphere.model.VmInfo;
import com.vmware.vcf.query.vsphere.model.VmQuerySpec;
import com.vmware.vcf.query.vsphere.util.ClusterQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.ComputeCollectionQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.DatastoreQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.EsxiUtil;
import com.vmware.vcf.query.vsphere.util.HcxQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.HostQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.IpMath;
import com.vmware.vcf.query.vsphere.util.NsxQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.PolicyUplinkProfileQueryConverter;
import com.vmware.vcf.query.vsphere.util.PortGroupQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.StorageVnicQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.TncQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.TnpQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.TransportZoneConverter;
import com.vmware.vcf.query.vsphere.util.VcenterQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.VcfQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.VdsQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.VirtualNicQueryModelConverter;
import com.vmware.vcf.query.vsphere.util.VmQueryModelConverter;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Fallback;
import org.springframework.stereotype.Service;

@Service
@Fallback
@Slf4j
public final class VsphereQueryServiceImpl implements VsphereQueryService {

    /**
     * Used only when a host query spec carries no host references: it resolves esxi ids to host
     * records, and the host MoRefs are taken from those records.
     */
    private final InventoryServiceAdapter inventoryServiceAdapter;
    private final FeatureRepository featureRepository;
    /**
     * Opens one connection per call. Passing dataSourceLookup itself leaves data source resolution
     * to it. The NSX and HCX methods instead pass a lambda that ignores the requested types and
     * always asks for a single fixed Type.
     */
    private final QueryServiceFactory queryServiceFactory;
    /**
     * Also queried directly in queryComputeManagerIds, which uses it to read the endpoint address
     * of the cluster's Type.VC data source.
     */
    private final DataSourceLookup dataSourceLookup;
    /**
     * getQueryMaxPage() is the ceiling applied to requested page sizes. It is also the batch size
     * used when long id lists are projected.
     */
    private final QueryServiceConfig queryServiceConfig;

    @Autowired
    public VsphereQueryServiceImpl(
            InventoryServiceAdapter inventoryServiceAdapter,
            FeatureRepository featureRepository,
            QueryServiceFactory queryServiceFactory,
            DataSourceLookup dataSourceLookup,
            QueryServiceConfig queryServiceConfig) {
        this.inventoryServiceAdapter = inventoryServiceAdapter;
        this.featureRepository = featureRepository;
        this.queryServiceFactory = queryServiceFactory;
        this.dataSourceLookup = dataSourceLookup;
        this.queryServiceConfig = queryServiceConfig;
    }

    /**
     * Projects properties of the Folder object "group-d1" in each given data source, so one item
     * comes back per reachable data source id. Any exception is logged and turned into an empty
     * list. Callers therefore cannot tell a failure apart from an empty inventory.
     */
    @Override
    public List<VcenterInfo> queryVcenters(VcenterQuerySpec querySpec) {
        // distinct() keeps the first occurrence of each id in order, so [a, b, a] becomes [a, b]
        // and each data source is asked for once.
        List<String> ids = querySpec.getIds().stream().distinct().toList();
        List<VcenterQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for {} vCenters and following properties: {}", ids.size(), properties);
        // ResourceId takes the object id first and the data source id second. For example, id
        // "vc-1" becomes object "group-d1" in data source "vc-1".
        List<ResourceId> resourceIds = ids.stream().map(id -> new ResourceId("group-d1", id)).toList();
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            ResultSet resultSet = conn.getProperties(ProjectionSpec.builder()
                    .properties(VcenterQueryModelConverter.toDsProperties(properties))
                    .resourceType("Folder")
                    .ids(resourceIds)
                    .build());
            // The errors are gathered only so that processDataServiceErrors logs them; this list
            // is not part of the returned value.
            List<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            List<ResultSet.ResultItem> items = resultSet.getItems();
            log.debug("Data service result obtained for {} vCenter(s)", items.size());
            return VcenterQueryModelConverter.toVcenterInfos(items, properties);
        } catch (Exception e) {
            log.error("Error while querying for vCenter settings", e);
            return Collections.emptyList();
        }
    }

    /**
     * Same flow as queryVcenters, except that the connection resolves data sources only as
     * Type.HCX and the resource type is HcxManager. Failures are logged and give an empty list.
     */
    @Override
    public List<HcxInfo> queryHcxs(HcxQuerySpec querySpec) {
        List<String> ids = querySpec.getIds().stream().distinct().toList();
        List<HcxQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for {} HCX Managers and following properties: {}", ids.size(), properties);
        // Each id serves as both object id and data source id, so the manager is addressed as the
        // single object of its own data source. For example, "h1" queries object "h1" in data
        // source "h1".
        List<ResourceId> resourceIds = ids.stream().map(id -> new ResourceId(id, id)).toList();
        try (QueryServiceConnection conn = queryServiceFactory.open(
                (dataSourceIds, dataSourceTypes) -> dataSourceLookup.getLatest(dataSourceIds, DataSourceLookup.DataSourceInfo.Type.HCX))) {
            ResultSet resultSet = conn.getProperties(ProjectionSpec.builder()
                    .properties(HcxQueryModelConverter.toDsProperties(properties))
                    .resourceType("HcxManager")
                    .ids(resourceIds)
                    .build());
            List<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            List<ResultSet.ResultItem> items = resultSet.getItems();
            log.debug("Data service result obtained for {} HCX Manager(s)", items.size());
            return HcxQueryModelConverter.toHcxInfos(items, properties);
        } catch (Exception e) {
            log.error("Error while querying for HCX Manager data", e);
            return Collections.emptyList();
        }
    }

    /**
     * Same flow as queryHcxs, but it resolves data sources as Type.NSX and reads NsxCluster items.
     * Errors are logged, and exceptions give an empty list.
     */
    @Override
    public List<NsxInfo> queryNsxs(NsxQuerySpec querySpec) {
        List<String> ids = querySpec.getIds().stream().distinct().toList();
        List<NsxQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for {} Nsxt Clusters and following properties: {}", ids.size(), properties);
        List<ResourceId> resourceIds = ids.stream().map(id -> new ResourceId(id, id)).toList();
        try (QueryServiceConnection conn = queryServiceFactory.open(
                (dataSourceIds, dataSourceTypes) -> dataSourceLookup.getLatest(dataSourceIds, DataSourceLookup.DataSourceInfo.Type.NSX))) {
            ResultSet resultSet = conn.getProperties(ProjectionSpec.builder()
                    .properties(NsxQueryModelConverter.toDsProperties(properties))
                    .resourceType("NsxCluster")
                    .ids(resourceIds)
                    .build());
            List<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            List<ResultSet.ResultItem> items = resultSet.getItems();
            log.debug("Data service result obtained for {} Nsxt clusters", items.size());
            return NsxQueryModelConverter.toNsxInfos(items, properties);
        } catch (Exception e) {
            log.error("Error while querying for Nsxt Clusters settings", e);
            return Collections.emptyList();
        }
    }

    /**
     * Uses the requested size only when it is strictly below the configured maximum. A null spec,
     * or a size equal to or above the maximum, yields the maximum. With a maximum of 1000: 200
     * gives 200, 1000 gives 1000 and 5000 gives 1000. Zero and negative sizes are below the
     * maximum and pass through unchanged.
     */
    private int resolvePageSize(CursorPageSpec pageSpec) {
        int defaultSize = queryServiceConfig.getQueryMaxPage();
        if (pageSpec != null && pageSpec.getPageSize() < defaultSize) {
            log.debug("Page size: {}", pageSpec.getPageSize());
            return pageSpec.getPageSize();
        }
        return defaultSize;
    }

    /**
     * Validation runs before the connection opens, so a malformed spec throws
     * IllegalArgumentException without touching the data service. Unlike the vcenter, HCX and NSX
     * lookups, failures during the query propagate to the caller. The error list is shared by the
     * main search and all enrichment queries, and it ends up in the returned page.
     */
    @Override
    public CursorPage<TnpInfo> queryTnps(TnpQuerySpec querySpec, String nsxId) {
        validateQuery(querySpec);
        try (QueryServiceConnection conn = queryServiceFactory.open(
                (dataSourceIds, dataSourceTypes) -> dataSourceLookup.getLatest(dataSourceIds, DataSourceLookup.DataSourceInfo.Type.NSX))) {
            List<ResultError> errors = new ArrayList<>();
            return queryTnpsInt(querySpec, conn, nsxId, errors);
        }
    }

    /**
     * Rules checked here: at least one property must be given; UPLINK_PROFILE_INFO may only be
     * requested together with HOST_SWITCH_INFO; and ids or a filter must be present. A non-null
     * filter whose cluster is null still passes, and the profile search then runs on the given ids
     * alone.
     */
    private static void validateQuery(TnpQuerySpec querySpec) {
        if (querySpec.getPropertyFilter().isEmpty()) {
            throw new IllegalArgumentException("properties cannot be empty");
        }
        if (querySpec.getPropertyFilter().contains(TnpQuerySpec.Property.UPLINK_PROFILE_INFO)) {
            if (!querySpec.getPropertyFilter().contains(TnpQuerySpec.Property.HOST_SWITCH_INFO)) {
                throw new IllegalArgumentException("UPLINK_PROFILE_INFO requires HOST_SWITCH_INFO.");
            }
        }
        if (querySpec.getFilter() == null && querySpec.getIds().isEmpty()) {
            throw new IllegalArgumentException("No IDs or cluster provided.");
        }
    }

    /**
     * Builds one cursor page of PolicyHostTransportNodeProfile items in the nsxId data source.
     * With a cluster filter, it first finds the cluster's transport node collection and takes the
     * profile id that collection references. That id fills an empty id list or intersects a given
     * one. Uplink profiles and transport zones are then merged in when requested, and all queries
     * share the same connection and error list.
     */
    private CursorPage<TnpInfo> queryTnpsInt(TnpQuerySpec querySpec, QueryServiceConnection conn, String nsxId, List<ResultError> errors) {
        List<String> queryIds = querySpec.getIds().stream().distinct().toList();
        List<TnpQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying NSX-T for {} Tnp with properties: {}", nsxId, properties);
        String combinedProperty = TnpQueryModelConverter.toDsProperties(properties);
        int pageSize = resolvePageSize(querySpec.getPage());
        // A mutable copy is needed because the cluster branch either adds the derived profile ids
        // or narrows the list with retainAll. Example: ids [a, b] and derived profile [b] give
        // [b], while ids [a] and derived profile [b] give an empty list.
        Collection<String> ids = new ArrayList<>(queryIds);
        if (querySpec.getFilter() != null && querySpec.getFilter().getCluster() != null) {
            // This nested query asks only for TNC_INFO and the cluster, so it satisfies
            // validateQuery(TncQuerySpec) and reuses the open connection and error list.
            CursorPage<TncInfo> tncInfos = queryTncsInt(TncQuerySpec.builder()
                    .propertyFilter(List.of(TncQuerySpec.Property.TNC_INFO))
                    .filter(TncQuerySpec.Filter.builder()
                            .cluster(querySpec.getFilter().getCluster())
                            .build())
                    .build(),
                    conn,
                    nsxId,
                    errors);
            // If the collection lookup reported errors, or found no collection for the cluster,
            // the result is an empty page. That page carries the collected errors and a null
            // marker, so no further page is suggested.
            if (!tncInfos.getResultErrors().isEmpty() || tncInfos.getResults().isEmpty()) {
                return new CursorPage<>(Collections.emptyList(), errors, pageSize, null);
            }
            // With assertions enabled, a cluster with more than one collection fails here. Without
            // them, the profile ids of all returned collections are used.
            assert tncInfos.getResults().size() == 1;
            List<String> newIds = tncInfos.getResults().stream().map(this::getTransportNodeProfileId).toList();
            if (ids.isEmpty()) {
                ids.addAll(newIds);
            } else {
                ids.retainAll(newIds);
            }
            // An empty intersection ends the query with CursorPage.emptyPage() before any profile
            // search is made.
            if (ids.isEmpty()) {
                return CursorPage.emptyPage();
            }
        }
        List<ResourceId> resourceIds = ids.stream().map(id -> new ResourceId(id, nsxId)).toList();
        // A missing page spec means the search starts from the first page.
        Object marker = querySpec.getPage() != null ? querySpec.getPage().getMarker() : null;
        ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                .resourceType("PolicyHostTransportNodeProfile")
                .ids(resourceIds)
                .dataSourceIds(List.of(nsxId))
                .properties(List.of(combinedProperty))
                .predicates(TnpQueryModelConverter.toDsPredicates(querySpec.getFilter()))
                .marker(marker)
                .limit(pageSize)
                .build());
        // Search errors are appended to the shared list before conversion, so they are reported
        // even when items are missing.
        processDataServiceErrors(resultSet.getErrors(), errors);
        List<ResultSet.ResultItem> items = resultSet.getItems();
        log.debug("Search API returned {} Transport Node profiles", items.size());
        List<TnpInfo> tnpInfos = TnpQueryModelConverter.toTnpInfos(items, combinedProperty);
        // Enrichment covers only the profiles of this page, so the number of extra lookups follows
        // the page size, not the total number of profiles.
        if (querySpec.getPropertyFilter().contains(TnpQuerySpec.Property.UPLINK_PROFILE_INFO)) {
            tnpInfos = TnpQueryModelConverter.addUplinkProfilesByPathToTnpInfos(
                    tnpInfos, getPolicyUplinkProfilesInt(tnpInfos, conn, nsxId, errors));
        }
        if (querySpec.getPropertyFilter().contains(TnpQuerySpec.Property.TRANSPORT_ZONE_INFO)) {
            tnpInfos = TnpQueryModelConverter.addTransportZoneByPathToTnpInfos(
                    tnpInfos, getPolicyTransportZonesInt(tnpInfos, conn, nsxId, errors));
        }
        // The marker from the search is handed back as is; a caller passes it in the next
        // CursorPageSpec to continue.
        return new CursorPage<>(tnpInfos, errors, pageSize, resultSet.getMarker());
    }

    /**
     * Collects the uplink host switch profiles referenced by the given profiles into one map,
     * whose keys are chosen by the converter. Empty input returns an empty map without querying.
     * The search has no limit set, so the service's own page size applies, and the marker is
     * followed to the end.
     */
    private Map<String, TnpInfo.UplinkProfile> getPolicyUplinkProfilesInt(
            List<TnpInfo> tnpInfos, QueryServiceConnection conn, String nsxId, List<ResultError> errors) {
        if (tnpInfos.isEmpty()) {
            return Collections.emptyMap();
        }
        Set<String> uplinkProfileIds = TnpQueryModelConverter.getUplinkProfileIds(tnpInfos);
        QuerySpec spec = QuerySpec.builder()
                .resourceType("PolicyUplinkHostSwitchProfile")
                .dataSourceIds(List.of(nsxId))
                .properties(List.of(PolicyUplinkProfileQueryConverter.toDsProperties()))
                .predicates(PolicyUplinkProfileQueryConverter.toDsPredicates(uplinkProfileIds.stream().toList()))
                .build();
        Map<String, TnpInfo.UplinkProfile> policyUplinkProfileInfoMap = new HashMap<>();
        ResultSet policyUplinkProfileResult = conn.executeQuery(spec);
        processDataServiceErrors(policyUplinkProfileResult.getErrors(), errors);
        // The first page is fetched before the loop. Each pass merges the current items, returns
        // once the marker is null, and otherwise re-runs the same spec with that marker. Returning
        // on a null marker is the loop's only way out.
        do {
            policyUplinkProfileInfoMap.putAll(
                    PolicyUplinkProfileQueryConverter.getPolicyUplinkProfileInfo(
                            policyUplinkProfileResult.getItems()));
            if (policyUplinkProfileResult.getMarker() == null) {
                return policyUplinkProfileInfoMap;
            }
            log.info(
                    "Quering more PolicyUplinkProfileInfos. Current marker is:",
                    policyUplinkProfileResult.getMarker());
            policyUplinkProfileResult = conn.executeQuery(
                    spec.toBuilder().marker(policyUplinkProfileResult.getMarker()).build());
            processDataServiceErrors(policyUplinkProfileResult.getErrors(), errors);
        } while (true);
    }

    /**
     * Same marker-following pattern as getPolicyUplinkProfilesInt, applied to PolicyTransportZone
     * items for the transport zone ids referenced by the profiles. Empty input returns an empty
     * map without querying.
     */
    private Map<String, TnpInfo.TransportZoneEndpointInfo> getPolicyTransportZonesInt(
            List<TnpInfo> tnpInfos, QueryServiceConnection conn, String nsxId, List<ResultError> errors) {
        if (tnpInfos.isEmpty()) {
            return Collections.emptyMap();
        }
        Set<String> transportZoneIds = TnpQueryModelConverter.getTransportZonesIds(tnpInfos);
        QuerySpec spec = QuerySpec.builder()
                .resourceType("PolicyTransportZone")
                .dataSourceIds(List.of(nsxId))
                .properties(List.of(TransportZoneConverter.toDsProperties()))
                .predicates(TransportZoneConverter.toDsPredicates(transportZoneIds.stream().toList()))
                .build();
        Map<String, TnpInfo.TransportZoneEndpointInfo> transportZoneEndpointInfoMap = new HashMap<>();
        ResultSet transportZonesResult = conn.executeQuery(spec);
        processDataServiceErrors(transportZonesResult.getErrors(), errors);
        // Keys that repeat across pages are overwritten by later pages through putAll, so each
        // transport zone key appears once in the result.
        do {
            transportZoneEndpointInfoMap.putAll(
                    TransportZoneConverter.getPolicyTransportZoneInfo(
                            transportZonesResult.getItems()));
            if (transportZonesResult.getMarker() == null) {
                return transportZoneEndpointInfoMap;
            }
            log.info(
                    "Quering more TranportZoneInfos. Current marker is:",
                    transportZonesResult.getMarker());
            transportZonesResult = conn.executeQuery(
                    spec.toBuilder().marker(transportZonesResult.getMarker()).build());
            processDataServiceErrors(transportZonesResult.getErrors(), errors);
        } while (true);
    }

    /**
     * Keeps the part after the last '/', so "a/b/c" gives "c" and a value without '/' is returned
     * whole. String.split drops trailing empty parts, so "a/b/" gives "b".
     */
    private String getTransportNodeProfileId(TncInfo tncInfo) {
        String[] parts = tncInfo.getTransportNodeProfileId().split("/");
        return parts[parts.length - 1];
    }

    /**
     * Builds one id per compute manager in the form "<computeManagerId>:<cluster sourceId>". For
     * example, managers [cm1, cm2] and a cluster with source id c8 give [cm1:c8, cm2:c8].
     */
    private static List<String> getComputeCollectionIds(List<String> computeManagerIds, MoRef cluster) {
        String sourceId = cluster.getSourceId();
        return computeManagerIds.stream().map(computeManagerId -> String.format("%s:%s", computeManagerId, sourceId))
                .collect(Collectors.toList());
    }

    /**
     * TNC_INFO must always be requested, and at least a cluster in the filter or some ids must be
     * present. queryTncsInt repeats this check, so nested calls are validated too.
     */
    private static void validateQuery(TncQuerySpec querySpec) {
        if (!querySpec.getPropertyFilter().contains(TncQuerySpec.Property.TNC_INFO)) {
            throw new IllegalArgumentException("properties must contain at least TNC_INFO.");
        }
        if ((querySpec.getFilter() == null || querySpec.getFilter().getCluster() == null) && querySpec.getIds().isEmpty()) {
            throw new IllegalArgumentException("Neither the cluster nor the IDs are specified.");
        }
    }

    /**
     * Fetches a page of transport node collections. When SUB_TNP_INFO is requested, it attaches to
     * each collection the profile whose id equals the last '/' segment of its profile reference.
     * Collections whose profile was not found are returned unchanged. The page size is resolved
     * here only to rebuild the returned page, and the original marker is kept.
     */
    @Override
    public CursorPage<TncInfo> queryTncs(TncQuerySpec querySpec, String nsxId) {
        validateQuery(querySpec);
        int pageSize = resolvePageSize(querySpec.getPage());
        try (QueryServiceConnection conn = queryServiceFactory.open(
                (dataSourceIds, dataSourceTypes) -> dataSourceLookup.getLatest(dataSourceIds, DataSourceLookup.DataSourceInfo.Type.NSX))) {
            List<ResultError> errors = new ArrayList<>();
            CursorPage<TncInfo> tncInfos = queryTncsInt(querySpec, conn, nsxId, errors);
            if (!querySpec.getPropertyFilter().contains(TncQuerySpec.Property.SUB_TNP_INFO)) {
                return tncInfos;
            }
            // All referenced profiles are fetched once for the whole page, not once per
            // collection, and their errors join the same list.
            Map<String, TnpInfo> tnpInfos = fetchTnpInfos(tncInfos, conn, nsxId, errors);
            List<TncInfo> updatedTncInfos = new ArrayList<>();
            for (TncInfo tncInfo : tncInfos.getResults()) {
                TnpInfo tnp = tnpInfos.get(getTransportNodeProfileId(tncInfo));
                if (tnp != null) {
                    tncInfo = tncInfo.toBuilder().tnpInfo(tnp).build();
                }
                updatedTncInfos.add(tncInfo);
            }
            return new CursorPage<>(updatedTncInfos, errors, pageSize, tncInfos.getMarker());
        }
    }

    /**
     * Loads every profile referenced by the page into a map keyed by TnpInfo id, following cursor
     * pages until the marker is null. Only SUB_TNP_INFO is requested. The caller owns the
     * connection and must keep it open for the whole loop.
     */
    public Map<String, TnpInfo> fetchTnpInfos(
            CursorPage<TncInfo> tncInfos, QueryServiceConnection conn, String nsxId, List<ResultError> errors) {
        List<String> tnpIds = tncInfos.getResults().stream().map(this::getTransportNodeProfileId).toList();
        TnpQuerySpec querySpec = TnpQuerySpec.builder()
                .ids(tnpIds)
                .propertyFilter(List.of(TnpQuerySpec.Property.SUB_TNP_INFO))
                .build();
        Map<String, TnpInfo> tnpInfos = new HashMap<>();
        CursorPage<TnpInfo> page = queryTnpsInt(querySpec, conn, nsxId, errors);
        do {
            page.getResults().forEach(tnpInfo -> tnpInfos.put(tnpInfo.getId(), tnpInfo));
            Object marker = page.getMarker();
            if (marker == null) {
                return tnpInfos;
            }
            log.info("Querying more TNP Infos. Current marker is: {}", marker);
            // Only the marker is carried forward. The new CursorPageSpec gets its page size from
            // the builder, and queryTnpsInt runs it through resolvePageSize.
            querySpec = querySpec.toBuilder()
                    .page(CursorPageSpec.builder()
                            .marker(marker)
                            .build())
                    .build();
            page = queryTnpsInt(querySpec, conn, nsxId, errors);
        } while (true);
    }

    /**
     * Finds the NSX compute managers registered for the cluster's vcenterId. It looks up the
     * latest Type.VC data source, takes its endpoint address, and searches ComputeManager ids with
     * predicates built from that address and from IpMath.getHostAddress of it. It returns null
     * when the data source is unknown, and the converter's result, which may also be null, is
     * passed through. Callers treat null as "no compute manager".
     */
    private List<String> queryComputeManagerIds(MoRef cluster, QueryServiceConnection conn, String nsxId, List<ResultError> errors) {
        String vcId = cluster.getVcenterId();
        List<DataSourceLookup.DataSourceInfo> infos =
                dataSourceLookup.getLatest(List.of(vcId), DataSourceLookup.DataSourceInfo.Type.VC);
        if (infos.isEmpty()) {
            log.warn("VC " + vcId + " not found");
            return null;
        }
        // getFirst() is the SequencedCollection accessor; if several data sources are returned,
        // only the first one's address is used.
        String vcenterIp = infos.getFirst().getEndpoint().getAddress();
        String vcenterHostAddress = IpMath.getHostAddress(vcenterIp);
        ResultSet computeManagerResult = conn.executeQuery(QuerySpec.builder()
                .resourceType("ComputeManager")
                .dataSourceIds(List.of(nsxId))
                .properties(List.of("id"))
                .predicates(
                        TnpQueryModelConverter.toDsPredicates(
                                vcenterIp, vcenterHostAddress))
                .build());
        processDataServiceErrors(computeManagerResult.getErrors(), errors);
        List<String> computeManagerIds = TnpQueryModelConverter.getComputeManagerId(
                computeManagerResult.getItems());
        if (computeManagerIds == null) {
            log.debug("{} computeManagerId not found in {}", infos.get(0).getEndpoint().getAddress(), nsxId);
        }
        return computeManagerIds;
    }

    /**
     * Searches HostTransportNodeCollection in the nsxId data source by the spec ids and, if a
     * cluster filter is set, by the compute collection ids derived from it. An unresolved compute
     * manager gives an empty page with the errors and a null marker. A null converter result also
     * becomes an empty list, so callers never see null results.
     */
    private CursorPage<TncInfo> queryTncsInt(TncQuerySpec querySpec, QueryServiceConnection conn, String nsxId,
                                             List<ResultError> errors) {
        validateQuery(querySpec);
        int pageSize = resolvePageSize(querySpec.getPage());
        // Without a cluster filter, an empty id list is passed to the predicate builder, so only
        // the spec ids restrict the search.
        List<String> computeCollectionIds = Collections.emptyList();
        if (querySpec.getFilter() != null && querySpec.getFilter().getCluster() != null) {
            List<String> computeManagerIds = queryComputeManagerIds(querySpec.getFilter().getCluster(), conn, nsxId, errors);
            if (computeManagerIds == null) {
                return new CursorPage<>(Collections.emptyList(), errors, pageSize, null);
            }
            computeCollectionIds = getComputeCollectionIds(computeManagerIds, querySpec.getFilter().getCluster());
        }
        List<ResourceId> resourceIds = querySpec.getIds().stream().map(id -> new ResourceId(id, nsxId)).toList();
        ResultSet tncResult = conn.executeQuery(QuerySpec.builder()
                .resourceType("HostTransportNodeCollection")
                .ids(resourceIds)
                .dataSourceIds(List.of(nsxId))
                .properties(List.of(TncQueryModelConverter.toDsProperties(
                        querySpec.getPropertyFilter())))
                .predicates(TncQueryModelConverter.toDsPredicates(computeCollectionIds))
                .marker(querySpec.getPage() != null ? querySpec.getPage().getMarker() : null).limit(pageSize)
                .build());
        processDataServiceErrors(tncResult.getErrors(), errors);
        List<TncInfo> tncInfos = TncQueryModelConverter.getTncInfos(tncResult.getItems());
        if (tncInfos == null) {
            log.debug(
                    "Tnc not found in {} for computeCollectionId {}",
                    nsxId,
                    computeCollectionIds);
        }
        return new CursorPage<>(tncInfos == null ? Collections.emptyList() : tncInfos, errors, pageSize, tncResult.getMarker());
    }

    /**
     * Works out the compute collection ids from the spec ids, the cluster filter, or both, then
     * runs one cursor-paged ComputeCollection search. Ids and cluster combine as an intersection.
     * For example, ids [cm1:c8, cm9:c8] with a cluster whose only manager is cm1 give [cm1:c8].
     */
    @Override
    public CursorPage<ComputeCollectionInfo> queryComputeCollections(ComputeCollectionQuerySpec querySpec, String nsxId) {
        validateQuery(querySpec);
        int pageSize = resolvePageSize(querySpec.getPage());
        try (QueryServiceConnection conn = queryServiceFactory.open(
                (dataSourceIds, dataSourceTypes) -> dataSourceLookup.getLatest(dataSourceIds, DataSourceLookup.DataSourceInfo.Type.NSX))) {
            List<ResultError> errors = new ArrayList<>();
            List<String> computeCollectionIds = new ArrayList<>(querySpec.getIds());
            ComputeCollectionQuerySpec.Filter filter = querySpec.getFilter();
            if (filter != null && filter.getCluster() != null) {
                List<String> computeManagerIds = queryComputeManagerIds(filter.getCluster(), conn, nsxId, errors);
                // When no compute manager is found, the cluster filter is not applied: given ids
                // are used as they are, and with no ids the empty-page branch below is taken.
                if (computeManagerIds != null) {
                    List<String> filteredCollectionIds = getComputeCollectionIds(computeManagerIds, filter.getCluster());
                    if (!computeCollectionIds.isEmpty()) {
                        computeCollectionIds.retainAll(filteredCollectionIds);
                    } else {
                        computeCollectionIds = filteredCollectionIds;
                    }
                }
            }
            // An empty id set returns CursorPage.emptyPage() without a search. This happens when
            // neither the ids nor the cluster resolved to anything, or when their intersection was
            // empty.
            if (computeCollectionIds.isEmpty()) {
                return CursorPage.emptyPage();
            }
            Object marker = querySpec.getPage() != null ? querySpec.getPage().getMarker() : null;
            String combinedProperty = ComputeCollectionQueryModelConverter.toDsProperties(querySpec.getPropertyFilter());
            ResultSet computeCollectionResult = conn.executeQuery(QuerySpec.builder()
                    .resourceType("ComputeCollection")
                    .dataSourceIds(List.of(nsxId))
                    .properties(List.of(combinedProperty))
                    .predicates(ComputeCollectionQueryModelConverter.toDsPredicates(computeCollectionIds))
                    .marker(marker)
                    .limit(pageSize)
                    .build());
            processDataServiceErrors(computeCollectionResult.getErrors(), errors);
            List<ComputeCollectionInfo> computeCollectionInfo = ComputeCollectionQueryModelConverter
                    .getComputeCollectionInfos(computeCollectionResult.getItems(), combinedProperty);
            if (computeCollectionInfo.isEmpty()) {
                log.debug("Compute collections not found in {} for computeCollectionId {}", nsxId, computeCollectionIds);
            }
            return new CursorPage<>(computeCollectionInfo, errors, pageSize, computeCollectionResult.getMarker());
        }
    }

    /**
     * At least one of a cluster in the filter or a non-empty id list must be given; properties are
     * not checked here.
     */
    private static void validateQuery(ComputeCollectionQuerySpec querySpec) {
        if ((querySpec.getFilter() == null || querySpec.getFilter().getCluster() == null) && querySpec.getIds().isEmpty()) {
            throw new IllegalArgumentException("Neither the cluster nor the IDs are specified.");
        }
    }

    /**
     * Queries ClusterComputeResource items with offset paging, restricted by the spec ids and by
     * the data source ids derived from the spec. At least one of the two must be non-empty.
     * Results go into a LinkedHashMap keyed by resource id, so the service's order survives while
     * addExtraInfo replaces entries with enriched copies. The offset is pageNumber times pageSize;
     * for example, page 2 with size 50 starts at item 100.
     */
    @Override
    public Page<ClusterInfo> queryClusters(ClusterQuerySpec querySpec) {
        Collection<ResourceId> resourceIds = ClusterQueryModelConverter.getResourceIds(querySpec.getIds());
        Collection<String> dataSourceIds = ClusterQueryModelConverter.getDataSourceIds(querySpec);
        validateQuery(resourceIds, dataSourceIds);
        // Normalizing happens after the id checks, so the page values read below already reflect
        // the size cap.
        querySpec = normalizeQuery(querySpec);
        List<ClusterQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for ClusterComputeResources and following properties: {}", properties);
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            Collection<ResultError> dsErrors = new ArrayList<>();
            int pageNumber = querySpec.getPage().getPageNumber();
            int pageSize = querySpec.getPage().getPageSize();
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType("ClusterComputeResource")
                    .ids(resourceIds)
                    .dataSourceIds(dataSourceIds)
                    .properties(ClusterQueryModelConverter.toDsProperties(properties))
                    .predicates(ClusterQueryModelConverter.toDsPredicates(querySpec.getFilter()))
                    .offset(pageNumber * pageSize)
                    .limit(pageSize)
                    .returnTotalCount(true)
                    .build());

            List<ResultSet.ResultItem> resultItems = resultSet.getItems();
            Map<ResourceId, ClusterInfo> infoByResourceId = new LinkedHashMap<>();
            // If two items shared a resource id, the later item would replace the earlier one in
            // the map.
            resultItems.forEach(resultItem -> infoByResourceId.put(resultItem.getResourceId(), ClusterQueryModelConverter.toClusterInfo(resultItem, properties)));
            addExtraInfo(conn, infoByResourceId, resultItems, properties, dsErrors);
            // Errors from the main search are appended after the errors from the enrichment
            // queries.
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return new Page<>(infoByResourceId.values().stream().toList(), dsErrors, pageNumber, pageSize, resultSet.getTotalCount().intValue());
        }
    }

    /**
     * The asserts fire only when the JVM runs with assertions enabled; the
     * IllegalArgumentException is the check that always applies.
     */
    private static void validateQuery(Collection<ResourceId> resourceIds, Collection<String> dataSourceIds) {
        assert resourceIds != null;
        assert dataSourceIds != null;
        if (resourceIds.isEmpty() && dataSourceIds.isEmpty()) {
            throw new IllegalArgumentException("Filtering by either id(s) or datasource(s) must be provided.");
        }
    }

    /**
     * A missing page spec becomes the builder's default, and a size above the maximum is lowered
     * to the maximum. For example, with a maximum of 500, a requested 800 becomes 500 while 300
     * stays 300. A rebuilt copy is returned.
     */
    private ClusterQuerySpec normalizeQuery(ClusterQuerySpec querySpec) {
        PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = PageSpec.builder().build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder().page(pageSpec).build();
    }

    // Add vSAN, HCI mesh, witness hosts and vSphere datastores info to the cluster info, as requested.
    private void addExtraInfo(
            QueryServiceConnection conn,
            Map<ResourceId, ClusterInfo> infoByResourceId,
            List<ResultSet.ResultItem> resultItems,
            List<ClusterQuerySpec.Property> originalProperties,
            Collection<ResultError> dsErrors) {
        // If HCI_MESH is requested without VSAN or IS_COMPUTE, IS_COMPUTE is added to a copy of
        // the list, and the caller's list stays untouched. This makes the vSAN pass fill the
        // compute-only flag that addHciMeshInfo's cluster filter reads, which is why the vSAN pass
        // must run before the HCI mesh pass.
        List<ClusterQuerySpec.Property> properties = originalProperties;
        if (properties.contains(ClusterQuerySpec.Property.HCI_MESH)
                && !properties.contains(ClusterQuerySpec.Property.VSAN)
                && !properties.contains(ClusterQuerySpec.Property.IS_COMPUTE)) {
            properties = new ArrayList<>(originalProperties);
            properties.add(ClusterQuerySpec.Property.IS_COMPUTE);
        }
        if (properties.contains(ClusterQuerySpec.Property.VSAN)
                || properties.contains(ClusterQuerySpec.Property.IS_STRETCHED)
                || properties.contains(ClusterQuerySpec.Property.IS_COMPUTE)
                || properties.contains(ClusterQuerySpec.Property.IS_STORAGE)) {
            addVsanInfo(conn, infoByResourceId, properties, resultItems, dsErrors);
        }
        if (properties.contains(ClusterQuerySpec.Property.HCI_MESH)) {
            addHciMeshInfo(conn, infoByResourceId, dsErrors);
        }
        if (properties.contains(ClusterQuerySpec.Property.WITNESS_HOSTS)) {
            addWitnessInfo(conn, infoByResourceId, dsErrors);
        }
        if (properties.contains(ClusterQuerySpec.Property.DATASTORE_INFOS)) {
            addDatastoreInfo(conn, infoByResourceId, resultItems, dsErrors);
        }
    }

    /**
     * Reads each cluster item's "datastore" list of managed object references and turns each value
     * into a ResourceId with clusterId.of. Items without that property are skipped. No
     * de-duplication is done, so a datastore shared by two clusters is listed twice.
     */
    private static List<ResourceId> getDatastoreIds(List<ResultSet.ResultItem> clusterItems) {
        List<ResourceId> datastoreIds = new ArrayList<>();
        for (ResultSet.ResultItem clusterItem : clusterItems) {
            ResourceId clusterId = clusterItem.getResourceId();
            List<ManagedObjectReference> datastores = (List<ManagedObjectReference>) clusterItem.get("datastore");
            if (datastores == null) {
                continue;
            }
            datastores.forEach(moref -> datastoreIds.add(clusterId.of(moref.getValue())));
        }
        return datastoreIds;
    }

    // Get info about vsphere datastores from all clusters and populate datastore list for the appropriate ones that match via clusterId.
    protected void addDatastoreInfo(
            QueryServiceConnection conn,
            Map<ResourceId, ClusterInfo> infoByResourceId,
            List<ResultSet.ResultItem> clusterItems,
            Collection<ResultError> dsErrors
    ) {
        // Each Datastore item lists its owning clusters under "cluster". One DatastoreInfo is
        // built per datastore, and the same instance is added under every cluster it names.
        // Datastores with no cluster list are skipped.
        List<ResourceId> datastoreIds = getDatastoreIds(clusterItems);
        // get the datastore info for all clusters at once then use the cluster id to match each datastore to clusters
        List<ResultSet.ResultItem> datastoreItems = queryItems(
                conn,
                datastoreIds,
                List.of("name", "summary/type", "cluster"),
                "Datastore",
                dsErrors);

        Map<ResourceId, List<ClusterInfo.DatastoreInfo>> datastoreInfosByClusterId = new LinkedHashMap<>();
        for (ResultSet.ResultItem datastoreItem : datastoreItems) {
            List<ManagedObjectReference> clusterMorefs = (List<ManagedObjectReference>) datastoreItem.get("cluster");
            if (clusterMorefs == null) {
                continue;
            }
            ResourceId datastoreId = datastoreItem.getResourceId();
            String name = datastoreItem.get("name");
            String type = datastoreItem.get("summary/type");
            ClusterInfo.DatastoreInfo datastoreInfo = ClusterInfo.DatastoreInfo.builder()
                    .sourceId(datastoreId.getId())
                    .name(name)
                    .type(type)
                    .build();
            for (ManagedObjectReference clusterMoref : clusterMorefs) {
                // The cluster reference is turned into a ResourceId with datastoreId.of, the same
                // way getDatastoreIds maps cluster datastores, so the keys match the cluster map's
                // keys.
                ResourceId clusterId = datastoreId.of(clusterMoref.getValue());
                datastoreInfosByClusterId.computeIfAbsent(clusterId, __ -> new ArrayList<>())
                        .add(datastoreInfo);
            }
        }
        // Every queried cluster is rebuilt, so a cluster with no matching datastore gets null
        // datastoreInfos, not an empty list. Replacing the value of an existing key is not a
        // structural change, so calling put while iterating keySet does not fail.
        for (ResourceId clusterId : infoByResourceId.keySet()) {
            List<ClusterInfo.DatastoreInfo> datastoreInfos = datastoreInfosByClusterId.get(clusterId);
            ClusterInfo clusterInfo = infoByResourceId.get(clusterId);
            ClusterInfo newClusterInfo = clusterInfo.toBuilder().datastoreInfos(datastoreInfos).build();
            infoByResourceId.put(clusterId, newClusterInfo);
        }
    }

    /**
     * Selects the clusters that have vSAN enabled, have no vSAN info at all, or are marked
     * compute-only. For those it reads PROPERTIES_VSAN_HCI_MESH from com.vmware.vsan.ClusterModel
     * and attaches the converted HCI mesh info, using the cluster's vCenter instance uuid. If no
     * cluster qualifies, no query is made.
     */
    private void addHciMeshInfo(QueryServiceConnection conn, Map<ResourceId, ClusterInfo> infoByResourceId, Collection<ResultError> dsErrors) {
        List<ResourceId> hciMeshClusterIds = infoByResourceId.entrySet().stream()
                .filter(entry -> Boolean.TRUE.equals(entry.getValue().isVsanEnabled())
                        || entry.getValue().getVsan() == null
                        || Boolean.TRUE.equals(entry.getValue().getVsan().getIsComputeOnly()))
                .map(Map.Entry::getKey)
                .toList();
        if (hciMeshClusterIds.isEmpty()) {
            return;
        }
        // queryItems batches the ids by the configured maximum and appends the errors of each
        // batch.
        List<ResultSet.ResultItem> vsanClusterItems = queryItems(conn, hciMeshClusterIds,
                ClusterQueryModelConverter.PROPERTIES_VSAN_HCI_MESH,
                "com.vmware.vsan.ClusterModel", dsErrors);
        for (ResultSet.ResultItem vsanClusterItem : vsanClusterItems) {
            ResourceId clusterResourceId = vsanClusterItem.getResourceId();
            ClusterInfo clusterInfo = infoByResourceId.get(clusterResourceId);
            clusterInfo = clusterInfo.toBuilder()
                    .hciMesh(
                            ClusterQueryModelConverter.toHciMeshInfo(vsanClusterItem, clusterInfo.getVcInstanceUuid()))
                    .build();
            infoByResourceId.put(clusterResourceId, clusterInfo);
        }
    }

    // Adds vSAN info for the requested vSAN related properties, including the vSAN type (ESA/OSA) and fault domains.
    private void addVsanInfo(
            QueryServiceConnection conn,
            Map<ResourceId, ClusterInfo> infoByResourceId,
            List<ClusterQuerySpec.Property> properties,
            List<ResultSet.ResultItem> resultItems,
            Collection<ResultError> dsErrors
    ) {
        // An insertion-ordered set gives the query and the converter the same property names in
        // the same order, without duplicates, even when VSAN and the single-flag properties
        // overlap.
        LinkedHashSet<String> requestedVsanProperties = new LinkedHashSet<>();
        Map<ResourceId, ClusterInfo.VsanInfo.Type> vsanTypeByClusterResourceId = new HashMap<>();
        Map<ResourceId, Collection<String>> faultDomainsByClusterResourceId = new HashMap<>();
        if (properties.contains(ClusterQuerySpec.Property.VSAN)) {
            requestedVsanProperties.addAll(ClusterQueryModelConverter.PROPERTIES_VSAN);
        }
        if (properties.contains(ClusterQuerySpec.Property.IS_STRETCHED)) {
            requestedVsanProperties.add("isStretchedCluster");
        }
        if (properties.contains(ClusterQuerySpec.Property.IS_STORAGE)) {
            requestedVsanProperties.add("isStorageOnly");
        }
        if (properties.contains(ClusterQuerySpec.Property.IS_COMPUTE)) {
            requestedVsanProperties.add("isComputeOnly");
        }
        // Every cluster gets an entry. With VSAN requested, the type is ESA when
        // configurationEx/vsanConfigInfo/vsanEsaEnabled is TRUE and OSA otherwise, including when
        // that value is absent; fault domain names are read from the host configs. Without VSAN,
        // both values are null. The keys of this map are also the cluster ids queried below.
        for (ResultSet.ResultItem resultItem : resultItems) {
            ResourceId resourceId = resultItem.getResourceId();
            if (properties.contains(ClusterQuerySpec.Property.VSAN)) {
                vsanTypeByClusterResourceId.put(resourceId,
                        Boolean.TRUE.equals(resultItem.get("configurationEx/vsanConfigInfo/vsanEsaEnabled")) ? ClusterInfo.VsanInfo.Type.ESA : ClusterInfo.VsanInfo.Type.OSA);
                faultDomainsByClusterResourceId.put(resourceId, resultItem.get("configurationEx/vsanHostConfig[*]/faultDomainInfo/name"));
            } else {
                vsanTypeByClusterResourceId.put(resourceId, null);
                faultDomainsByClusterResourceId.put(resourceId, null);
            }
        }
        // All clusters go into one batched vSAN model projection, whatever subset of flags was
        // requested.
        List<ResultSet.ResultItem> vsanClusterItems = queryItems(conn, vsanTypeByClusterResourceId.keySet().stream().toList(),
                requestedVsanProperties.stream().toList(),
                "com.vmware.vsan.ClusterModel", dsErrors);
        for (ResultSet.ResultItem vsanClusterItem : vsanClusterItems) {
            ResourceId clusterResourceId = vsanClusterItem.getResourceId();
            ClusterInfo clusterInfo = infoByResourceId.get(clusterResourceId);
            // Items whose cluster is not in the map are ignored, so an extra item from the service
            // cannot add a cluster to the page.
            if (clusterInfo == null) {
                continue;
            }
            ClusterInfo.VsanInfo.Type vsanType = vsanTypeByClusterResourceId.get(clusterResourceId);
            clusterInfo = clusterInfo.toBuilder()
                    .vsan(ClusterQueryModelConverter
                            .toVsanInfo(vsanClusterItem, requestedVsanProperties.stream().toList(), vsanType,
                                    faultDomainsByClusterResourceId.get(clusterResourceId)))
                    .build();
            infoByResourceId.put(clusterResourceId, clusterInfo);
        }
    }

    /**
     * Validation runs outside the try, so null esxiIds throws IllegalArgumentException. Any other
     * failure is logged and returns an empty list, and the data-source errors are dropped.
     * queryHostsWithErrors is the variant that returns them.
     */
    @Override
    public List<HostInfo> queryHosts(HostQuerySpec querySpec) {
        validateSpec(querySpec);
        try {
            List<ResultError> dsErrors = new ArrayList<>();
            return queryDataService(querySpec, dsErrors);
        } catch (Exception e) {
            log.error("Failed to acquire data for the following hosts {}", querySpec.getEsxiIds(), e);
            return Collections.emptyList();
        }
    }

    /**
     * If an exception is thrown midway, the result holds no hosts but still holds every
     * data-source error collected before the failure.
     */
    @Override
    public HostResult queryHostsWithErrors(HostQuerySpec querySpec) {
        validateSpec(querySpec);
        List<ResultError> dsErrors = new ArrayList<>();
        List<HostInfo> hostInfos = Collections.emptyList();
        try {
            hostInfos = queryDataService(querySpec, dsErrors);
        } catch (Exception e) {
            log.error("Failed to acquire data for the following hosts {}", querySpec.getEsxiIds(), e);
        }
        return HostResult.builder()
                .result(hostInfos)
                .resultErrors(dsErrors)
                .build();
    }

    /**
     * Turns esxi ids into resource ids, splits them into assigned and unassigned hosts, and
     * queries each group over its own connection, adding everything to one list. Host references
     * come from the spec when present and from the inventory otherwise; ids without a reference
     * are silently left out. Example: ids [h1, h1, h2] become [h1, h2], and if h2 has no reference
     * only h1 is queried.
     */
    protected List<HostInfo> queryDataService(HostQuerySpec querySpec, Collection<ResultError> dsErrors) {
        if (querySpec.getEsxiIds().isEmpty()) {
            return Collections.emptyList();
        }

        List<String> esxIds = querySpec.getEsxiIds().stream().distinct().toList();
        // A null property filter is treated as no requested properties, not as all properties.
        List<HostQuerySpec.HostProperty> hostProperties = querySpec.getPropertyFilter() != null ?
                querySpec.getPropertyFilter().stream().distinct().toList() :
                Collections.emptyList();
        log.debug("Querying Data Service for {} hosts and following properties: {}", esxIds.size(), hostProperties);
        log.trace("Queried hosts: {}", esxIds);
        Map<String, MoRef> hostMoRefByHostId;
        if (querySpec.getHostMoRefByEsxiId() == null || querySpec.getHostMoRefByEsxiId().isEmpty()) {
            List<Host> esxis = inventoryServiceAdapter
                    .queryHostsByHostIds(esxIds.stream().toList())
                    .toList();

            hostMoRefByHostId = EsxiUtil.getHostMoRefs(esxis);
            // When none of the hosts resolve to a reference, the method returns before opening any
            // connection.
            if (hostMoRefByHostId.isEmpty()) {
                log.debug("No hosts found in SDDC-M DB for {} hosts", esxIds);
                return Collections.emptyList();
            }
        } else {
            hostMoRefByHostId = querySpec.getHostMoRefByEsxiId();
        }

        Map<ResourceId, String> assignedHostIdsByResourceId = new HashMap<>();
        Map<ResourceId, String> unassignedHostIdsByResourceId = new HashMap<>();
        collectResourceIds(esxIds, hostMoRefByHostId, assignedHostIdsByResourceId, unassignedHostIdsByResourceId);
        List<HostInfo> allHosts = new ArrayList<>();
        if (!assignedHostIdsByResourceId.isEmpty()) {
            // Sorting by data source id keeps the hosts of one data source next to each other, so
            // batches of consecutive ids mostly hold a single data source.
            List<ResourceId> sortedIds = assignedHostIdsByResourceId.keySet().stream()
                    .sorted(Comparator.comparing(ResourceId::getDataSourceId))
                    .toList();
            queryDataService(sortedIds, assignedHostIdsByResourceId, hostProperties, querySpec.getPropertyParams(), allHosts, dsErrors);
        }
        if (!unassignedHostIdsByResourceId.isEmpty()) {
            // Unassigned hosts get only the requested properties that also appear in
            // UNASSIGNED_HOST_PROPERTIES; if none overlap, the set is empty.
            Set<HostQuerySpec.HostProperty> unassignedHostProperties = new HashSet<>(hostProperties);
            unassignedHostProperties.retainAll(UNASSIGNED_HOST_PROPERTIES);
            queryDataService(unassignedHostIdsByResourceId.keySet().stream().toList(), unassignedHostIdsByResourceId,
                    unassignedHostProperties, querySpec.getPropertyParams(), allHosts, dsErrors);
        }
        log.debug("Data service result obtained for {} hosts", allHosts.size());
        return allHosts;
    }

    /**
     * Opens one connection for the group and queries hosts in batches. When STORAGE is requested,
     * it adds storage info once after all batches, using the datastore and storage-device maps
     * that the batches fill. With a maximum of 100, 99 ids take the single-call path, while 100
     * ids become one batch and 250 ids become batches of 100, 100 and 50.
     */
    protected void queryDataService(List<ResourceId> resourceIds,
                               Map<ResourceId, String> hostIdsByResourceId,
                               Collection<HostQuerySpec.HostProperty> hostProperties,
                               Map<HostQuerySpec.HostProperty, BaseQuerySpec.PropertyParam> propertyParams,
                               List<HostInfo> hostInfos,
                               Collection<ResultError> dsErrors) {
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            Set<HostQuerySpec.HostProperty> hostPropertiesSet = new HashSet<>(hostProperties);
            Map<MoRef, Set<ResourceId>> datastoreResourceIdsByHostId = new HashMap<>();
            Map<MoRef, StorageDeviceInfo> vimStorageDeviceInfoByHostId = new HashMap<>();

            if (resourceIds.size() < queryServiceConfig.getQueryMaxPage()) {
                queryDataService(hostProperties, propertyParams, dsErrors,
                        resourceIds, conn, hostPropertiesSet, hostIdsByResourceId,
                        hostInfos, datastoreResourceIdsByHostId, vimStorageDeviceInfoByHostId);
            } else {
                List<List<ResourceId>> hostResourceIdBatches = ListUtils.partition(resourceIds, queryServiceConfig.getQueryMaxPage());
                for (List<ResourceId> hostResourceIdBatch : hostResourceIdBatches) {
                    queryDataService(hostProperties, propertyParams, dsErrors,
                            hostResourceIdBatch, conn, hostPropertiesSet, hostIdsByResourceId,
                            hostInfos, datastoreResourceIdsByHostId, vimStorageDeviceInfoByHostId);
                }
            }
            // The storage pass runs after all batches, so a datastore shared by hosts in different
            // batches is fetched only once.
            if (hostPropertiesSet.contains(HostQuerySpec.HostProperty.STORAGE)) {
                addStorageInfo(hostInfos,
                        conn,
                        datastoreResourceIdsByHostId,
                        vimStorageDeviceInfoByHostId,
                        dsErrors);
            }
        }
    }

    /**
     * Handles one batch. It projects HostSystem properties for the ids, converts the items into
     * HostInfo (using the id map to restore each esxi id), and appends them. For STORAGE it
     * records datastore ids and storage device info for the later pass. vNIC data is added to this
     * batch's hosts right away.
     */
    private void queryDataService(Collection<HostQuerySpec.HostProperty> hostProperties,
                                  Map<HostQuerySpec.HostProperty, BaseQuerySpec.PropertyParam> propertyParams,
                                  Collection<ResultError> dsErrors,
                                  List<ResourceId> hostIds,
                                  QueryServiceConnection conn,
                                  Set<HostQuerySpec.HostProperty> hostPropertiesSet,
                                  Map<ResourceId, String> hostIdsByResourceId,
                                  List<HostInfo> allHosts,
                                  Map<MoRef, Set<ResourceId>> datastoreResourceIdsByHostId,
                                  Map<MoRef, StorageDeviceInfo> vimStorageDeviceInfoByHostId) {
        ResultSet resultSet = conn.getProperties(ProjectionSpec.builder()
                .properties(HostQueryModelConverter.toDsProperties(hostProperties))
                .resourceType("HostSystem")
                .ids(hostIds)
                .build());
        processDataServiceErrors(resultSet.getErrors(), dsErrors);
        List<ResultSet.ResultItem> hostItems = resultSet.getItems();
        List<HostInfo> hosts = HostQueryModelConverter.toHostInfos(hostItems, hostPropertiesSet, hostIdsByResourceId);
        allHosts.addAll(hosts);
        if (hostPropertiesSet.contains(HostQuerySpec.HostProperty.STORAGE)) {
            datastoreResourceIdsByHostId.putAll(getDatastoreResourceIdsByHostId(hostItems));
            // true skips hosts without datastores, so addStorageInfo later finds no storage device
            // info for them.
            vimStorageDeviceInfoByHostId.putAll(getVimStorageDeviceInfoByHostId(hostItems, true));
        }
        if (hostPropertiesSet.stream().anyMatch(HostQueryModelConverter.VNIC_PROPS::contains)) {
            addVnicInfos(conn, hosts, hostItems, hostPropertiesSet, propertyParams, dsErrors);
        }
    }

    /**
     * Gathers vNIC data for the hosts in one extra HostSystem projection. For STORAGE_VNICS it
     * first reads the hosts' datastores, optionally narrowed by the property param, to map vNIC
     * devices to datastores per host, and sets selectAllVnics. For network vNIC properties it
     * collects device names by NIC type from the host items. toVsphereVnicProperties builds the
     * property list from the names and the flag. The converted vNICs are then merged into each
     * HostInfo.
     */
    private void addVnicInfos(
            QueryServiceConnection conn,
            List<HostInfo> hostInfos,
            List<ResultSet.ResultItem> hostItems,
            Collection<HostQuerySpec.HostProperty> hostProperties,
            Map<HostQuerySpec.HostProperty, BaseQuerySpec.PropertyParam> propertyParams,
            Collection<ResultError> dsErrors) {
        // With no hosts there is nothing to update, and none of the extra queries are made.
        if (hostInfos.isEmpty()) {
            return;
        }

        Map<ResourceId, Map<ResourceId, Collection<String>>> vnicDevicesByDatastoreByHost = new LinkedHashMap<>();
        Map<ResourceId, ResultSet.ResultItem> datastoreItemsByDatastoreId = null;
        Map<ResourceId, Map<String, Collection<String>>> vnicsWithNicTypeByHost = new LinkedHashMap<>();
        boolean selectAllVnics = false;

        if (hostProperties.contains(HostQuerySpec.HostProperty.STORAGE_VNICS)) {
            List<ResourceId> datastoreIds = ResultSetUtil.flatGetResourceIds(hostItems, "datastore", ResultSetUtil.MOREF_TO_RESOURCE_ID);
            BaseQuerySpec.PropertyParam propertyParam = propertyParams.get(HostQuerySpec.HostProperty.STORAGE_VNICS);
            List<ResultSet.ResultItem> datastoreItems = queryItems(
                    conn,
                    filterDatastoreIds(datastoreIds, propertyParam),
                    StorageVnicQueryModelConverter.toDsProperties(),
                    "Datastore",
                    dsErrors);
            StorageVnicQueryModelConverter.getStorageVnics(hostItems, datastoreItems, vnicDevicesByDatastoreByHost);
            selectAllVnics = true;
            // Datastore items are kept by id, so updateHostInfoVnic can resolve each datastore
            // named in the per-host device map.
            datastoreItemsByDatastoreId = ResultSetUtil.mapByResourceId(datastoreItems);
        }

        // A LinkedHashSet keeps the first-seen order of device names and removes devices shared by
        // several hosts or NIC types.
        Set<String> vnics = new LinkedHashSet<>();
        if (hostProperties.stream().anyMatch(HostQueryModelConverter.NETWORK_VNIC_PROPS::contains)) {
            HostQueryModelConverter.getVnicsWithNicTypes(hostItems, hostProperties, vnicsWithNicTypeByHost);
            vnicsWithNicTypeByHost.values().stream()
                    .map(Map::keySet)
                    .flatMap(Collection::stream)
                    .forEach(vnics::add);
        }

        List<String> vnicProperties = HostQueryModelConverter.toVsphereVnicProperties(vnics, selectAllVnics);
        List<ResultSet.ResultItem> hostItemsWithVnics = queryItems(
                conn,
                ResultSetUtil.getResourceIds(hostItems),
                vnicProperties,
                "HostSystem",
                dsErrors);
        Map<ResourceId, ResultSet.ResultItem> hostItemWithVnicsById = ResultSetUtil.mapByResourceId(hostItemsWithVnics);

        // hostInfos and hostItems are matched by index, which holds only if the converter yields
        // one HostInfo per item in the same order. Hosts missing from the vNIC query are left
        // unchanged.
        for (int i = 0; i < hostInfos.size(); i++) {
            ResourceId hostId = hostItems.get(i).getResourceId();
            ResultSet.ResultItem hostItemWithVnics = hostItemWithVnicsById.get(hostId);
            if (hostItemWithVnics != null) {
                List<HostInfo.VnicInfo> vnicInfos = HostQueryModelConverter.toVnicInfos(hostItemWithVnics, vnicProperties);
                HostQueryModelConverter.updateHostInfoVnic(hostInfos.get(i),
                        hostProperties,
                        vnicInfos, vnicsWithNicTypeByHost.get(hostId),
                        vnicDevicesByDatastoreByHost.get(hostId),
                        datastoreItemsByDatastoreId);
            }
        }
    }

    /**
     * No param keeps all datastores. A StorageVnicsParam keeps only those whose (sourceId,
     * vcenterId) pair is in its list, in the host-derived order. Any other param type throws.
     * Example: host datastores [ds1, ds2, ds3] with param [ds2] give [ds2], and a param datastore
     * attached to no host is not added.
     */
    private List<ResourceId> filterDatastoreIds(List<ResourceId> datastoreIds, BaseQuerySpec.PropertyParam propertyParam) {
        if (propertyParam == null) {
            return datastoreIds;
        } else if (propertyParam instanceof HostQuerySpec.StorageVnicsParam storageVnicsParam) {
            Set<ResourceId> datastoreIdsFromParam = storageVnicsParam.getDatastoreMoRefs().stream()
                    .map(moRef -> new ResourceId(moRef.getSourceId(), moRef.getVcenterId()))
                    .collect(Collectors.toSet());
            return datastoreIds.stream().filter(datastoreIdsFromParam::contains).toList();
        } else {
            throw new IllegalArgumentException(String.format(
                    "Property param must be of type %s not %s",
                    HostQuerySpec.StorageVnicsParam.class.getSimpleName(),
                    propertyParam.getClass().getSimpleName()));
        }
    }

    /**
     * Returns the shared EMPTY_PAGE when there are neither esxi ids nor a filter. Otherwise it
     * normalizes the spec (distinct ids and properties, capped page size) and runs one sorted,
     * filtered, offset-paged HostSystem search. The log line reads the normalized spec, so it
     * shows the capped size.
     */
    @Override
    public HostPage queryAssignedHosts(AssignedHostQuerySpec querySpec) {
        validateSpec(querySpec);
        if ((querySpec.getEsxiIds() == null || querySpec.getEsxiIds().isEmpty()) && querySpec.getFilter() == null) {
            return HostPage.EMPTY_PAGE;
        }
        AssignedHostQuerySpec normalizedQuery = normalizeQuery(querySpec);
        log.debug("Querying data service for [hosts: {}, properties: {}, filter: {}, sort: {}, pageNumber: {}, pageSize: {}]",
                normalizedQuery.getEsxiIds().size(), normalizedQuery.getPropertyFilter(), printFilter(normalizedQuery.getFilter()),
                printSort(normalizedQuery.getSort()), normalizedQuery.getPage().getPageNumber(), normalizedQuery.getPage().getPageSize());
        HostPage hostPage = queryDataService(normalizedQuery);
        log.debug("Data service result obtained [hosts: {}, page: {}, size: {}, total: {}]",
                hostPage.getResult().size(), hostPage.getPageNumber(), hostPage.getPageSize(), hostPage.getTotalElements());
        return hostPage;
    }

    /**
     * Only assigned hosts are searched; unassigned ones are logged and ignored. Ids and the
     * filter's data sources both restrict the search, and at least one must be non-empty. That
     * check throws, while failures inside the try are logged and return EMPTY_PAGE. Storage and
     * vNIC enrichment reuse the same connection and cover only this page's hosts.
     */
    private HostPage queryDataService(AssignedHostQuerySpec querySpec) {
        Map<ResourceId, String> assignedHostIdsByResourceId = new HashMap<>();
        Map<ResourceId, String> unassignedHostIdsByResourceId = new HashMap<>();
        collectResourceIds(querySpec.getEsxiIds(), querySpec.getHostMoRefByEsxiId(),
                assignedHostIdsByResourceId, unassignedHostIdsByResourceId);
        if (!unassignedHostIdsByResourceId.isEmpty()) {
            log.warn("Ignore unassigned host IDs [{}] ", unassignedHostIdsByResourceId);
        }
        Collection<String> dataSourceIds = HostQueryModelConverter.getDataSourceIds(querySpec.getFilter());
        if (assignedHostIdsByResourceId.isEmpty() && dataSourceIds.isEmpty()) {
            throw new IllegalArgumentException("Either Host MoRefs or filtering by cluster(s) must be provided.");
        }
        List<HostInfo> allHosts = new ArrayList<>();
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType("HostSystem")
                    .ids(assignedHostIdsByResourceId.keySet())
                    .dataSourceIds(dataSourceIds)
                    .properties(HostQueryModelConverter.toDsProperties(querySpec.getPropertyFilter()))
                    .predicates(HostQueryModelConverter.toVspherePredicates(querySpec.getFilter()))
                    .sortCriterion(HostQueryModelConverter.toVsphereSortCriterion(querySpec.getSort()))
                    .offset(querySpec.getPage().getPageNumber() * querySpec.getPage().getPageSize())
                    .limit(querySpec.getPage().getPageSize())
                    .returnTotalCount(true)
                    .build());
            List<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            List<ResultSet.ResultItem> hostItems = resultSet.getItems();
            List<HostInfo> hosts = HostQueryModelConverter.toHostInfos(hostItems, querySpec.getPropertyFilter(), assignedHostIdsByResourceId);
            allHosts.addAll(hosts);
            if (querySpec.getPropertyFilter().contains(HostQuerySpec.HostProperty.STORAGE)) {
                Map<MoRef, Set<ResourceId>> datastoreResourceIdsByHostId = getDatastoreResourceIdsByHostId(hostItems);
                Map<MoRef, StorageDeviceInfo> vimStorageDeviceInfoByHostId = getVimStorageDeviceInfoByHostId(hostItems, true);
                addStorageInfo(allHosts, conn, datastoreResourceIdsByHostId, vimStorageDeviceInfoByHostId, dsErrors);
            }
            if (querySpec.getPropertyFilter().stream().anyMatch(HostQueryModelConverter.VNIC_PROPS::contains)) {
                addVnicInfos(conn, hosts, hostItems, querySpec.getPropertyFilter(), querySpec.getPropertyParams(), dsErrors);
            }
            return HostPage.builder()
                    .result(allHosts)
                    .resultErrors(dsErrors)
                    .pageNumber(querySpec.getPage().getPageNumber())
                    .pageSize(querySpec.getPage().getPageSize())
                    .totalElements(resultSet.getTotalCount().intValue())
                    .build();
        } catch (Exception e) {
            log.error("Failed to acquire data for the following hosts {}",
                    querySpec.getEsxiIds(), e);
            return HostPage.EMPTY_PAGE;
        }
    }

    /**
     * Splits ids according to whether EsxiUtil.isUnassigned accepts the object id of their
     * resource id. Ids with no reference, or a null reference map, are skipped. Both maps point
     * from resource id back to esxi id, so two esxi ids that resolve to one resource id keep only
     * the later one.
     */
    private static void collectResourceIds(List<String> esxiIds, Map<String, MoRef> hostMoRefByHostId,
                                           Map<ResourceId, String> assignedHostIdsByResourceId,
                                           Map<ResourceId, String> unassignedHostIdsByResourceId) {
        esxiIds.forEach(hostId -> {
            MoRef hostMoRef = hostMoRefByHostId != null ? hostMoRefByHostId.get(hostId) : null;
            if (hostMoRef == null) {
                return;
            }
            ResourceId resourceId = EsxiUtil.getResourceId(hostMoRef, hostId);
            if (EsxiUtil.isUnassigned(resourceId.getId())) {
                unassignedHostIdsByResourceId.put(resourceId, hostId);
            } else {
                assignedHostIdsByResourceId.put(resourceId, hostId);
            }
        });
    }

    /**
     * Fetches DEFAULT_DATASTORE_PROPS for every distinct datastore referenced by any host. Each
     * host is then updated with its storage device info and its own datastore items. If no host
     * has a datastore, hosts are left untouched and no query is made.
     */
    private void addStorageInfo(List<HostInfo> hosts, QueryServiceConnection conn,
                                Map<MoRef, Set<ResourceId>> datastoreResourceIdsByHostId,
                                Map<MoRef, StorageDeviceInfo> vimStorageDeviceInfoByHostId,
                                Collection<ResultError> dsErrors) {
        List<ResourceId> dsResourceIds = getDatastoreResourceIds(datastoreResourceIdsByHostId);
        if (!dsResourceIds.isEmpty()) {
            List<ResultSet.ResultItem> dsItems = queryItems(conn, dsResourceIds,
                    HostQueryModelConverter.DEFAULT_DATASTORE_PROPS,
                    "Datastore",
                    dsErrors);
            // Collectors.toMap needs unique resource ids among the returned items; a repeated id
            // would raise IllegalStateException.
            Map<ResourceId, ResultSet.ResultItem> datastoreItemByResourceId = dsItems.stream()
                    .collect(Collectors.toMap(ResultSet.ResultItem::getResourceId, dsItem -> dsItem));
            hosts.forEach(host -> HostQueryModelConverter.updateHostInfoStorage(
                    host,
                    vimStorageDeviceInfoByHostId.get(host.getMoRef()),
                    getHostDatastoreItems(host.getMoRef(), datastoreResourceIdsByHostId, datastoreItemByResourceId)));
        }
    }

    /**
     * Flattens and de-duplicates, so a datastore shared by several hosts is projected only once.
     */
    protected static List<ResourceId> getDatastoreResourceIds(Map<MoRef, Set<ResourceId>> datastoreResourceIdsByHostId) {
        return datastoreResourceIdsByHostId.values().stream().flatMap(Collection::stream).distinct().toList();
    }

    /**
     * Keys each host by a MoRef built from its object id and data source id. The values are its
     * datastore object ids, paired again with the host's data source. A host without datastores
     * maps to an empty set, and two items with the same resource id would make toMap throw.
     */
    protected static Map<MoRef, Set<ResourceId>> getDatastoreResourceIdsByHostId(
            List<ResultSet.ResultItem> hostItems) {
        return hostItems.stream().collect(
                Collectors.toMap(hostItem ->
                                new MoRef(hostItem.getResourceId().getId(), hostItem.getResourceId().getDataSourceId()),
                        hostItem -> HostQueryModelConverter.toVimDsMoIds(hostItem).stream()
                                .map(dsMoId -> new ResourceId(dsMoId, hostItem.getResourceId().getDataSourceId()))
                                .collect(Collectors.toSet())));
    }

    /**
     * With skipHostsWithNoDatastores set, hosts without datastores get no entry, so later lookups
     * for them return null. Every call in this class passes true.
     */
    protected static Map<MoRef, StorageDeviceInfo> getVimStorageDeviceInfoByHostId(List<ResultSet.ResultItem> hostItems, boolean skipHostsWithNoDatastores) {
        return hostItems.stream().filter(hostItem -> !skipHostsWithNoDatastores || !HostQueryModelConverter.toVimDsMoIds(hostItem).isEmpty())
                .collect(Collectors.toMap(hostItem -> new MoRef(hostItem.getResourceId().getId(), hostItem.getResourceId().getDataSourceId()),
                        HostQueryModelConverter::toVimStorageDeviceInfo));
    }

    /**
     * @param datastoreItemByResourceIdStr datastore items keyed by their resource id
     */
    protected static List<ResultSet.ResultItem> getHostDatastoreItems(
            MoRef hostId,
            Map<MoRef, Set<ResourceId>> datastoreResourceIdsByHostId,
            Map<ResourceId, ResultSet.ResultItem> datastoreItemByResourceIdStr) {
        // Datastore ids with no fetched item are dropped, and a host without an entry yields an
        // empty list.
        return datastoreResourceIdsByHostId
                .getOrDefault(hostId, Collections.emptySet()).stream()
                .map(datastoreItemByResourceIdStr::get)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Only null esxiIds is rejected; an empty list passes and yields no hosts.
     */
    protected void validateSpec(HostQuerySpec spec) {
        if (spec.getEsxiIds() == null) {
            throw new IllegalArgumentException("esxiIds");
        }
    }

    /**
     * When the filter has no cluster references, both the esxi ids and the id-to-reference map are
     * required. The property filter is required in every case, which lets normalizeQuery stream it
     * without a null check.
     */
    private static void validateSpec(AssignedHostQuerySpec querySpec) {
        if (querySpec.getFilter() == null || querySpec.getFilter().getClusterMoRefs() == null || querySpec.getFilter().getClusterMoRefs().isEmpty()) {
            if (querySpec.getEsxiIds() == null) {
                throw new IllegalArgumentException("esxiIds is required.");
            }
            if (querySpec.getHostMoRefByEsxiId() == null) {
                throw new IllegalArgumentException("hostMoRefByEsxiId is required.");
            }
        }
        if (querySpec.getPropertyFilter() == null) {
            throw new IllegalArgumentException("propertyFilter is required.");
        }
    }

    /**
     * Wraps queryHosts for a single id and returns null when nothing is found. Because queryHosts
     * turns errors into an empty list, a failed query also returns null.
     */
    @Override
    public HostInfo queryHost(String id, List<HostQuerySpec.HostProperty> propertyFilter) {
        List<HostInfo> hostInfos = queryHosts(new HostQuerySpec(propertyFilter, List.of(id)));
        if (hostInfos.isEmpty()) {
            return null;
        }
        return hostInfos.get(0);
    }

    /**
     * Maps object id to "name" for the given ids in the vcenterId data source, with
     * type.getResourceType() as the resource type. Ids that are not found are missing from the
     * map. On an exception the error is logged and the map is returned as filled so far.
     */
    @Override
    public Map<String, String> getNamesFromVcenter(Set<String> moIdSet, String vcenterId, HostQueryModelConverter.ResourceType type) {
        Map<String, String> resourceIdNameMap = new HashMap<>();
        ArrayList<ResourceId> resourceIds = new ArrayList<>();
        moIdSet.forEach(id -> resourceIds.add(new ResourceId(id, vcenterId)));

        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            List<ResultError> dsErrors = new ArrayList<>();
            List<ResultSet.ResultItem> resultItems = queryItems(conn, resourceIds, List.of("name"), type.getResourceType(), dsErrors);

            resultItems.forEach(resultItem ->
                    resourceIdNameMap.put(resultItem.getResourceId().getId(), resultItem.get("name"))
            );
        } catch (Exception e) {
            log.error("Error while querying vCenter", e);
        }
        return resourceIdNameMap;
    }

    /**
     * Builds a log-friendly dump of the filter's fields by reflection, leaving out null fields and
     * the class name. A null filter prints "none".
     */
    private static String printFilter(AssignedHostQuerySpec.FilterSpec filter) {
        if (filter == null) {
            return "none";
        }
        ReflectionToStringBuilder sb = new ReflectionToStringBuilder(filter, ToStringStyle.NO_CLASS_NAME_STYLE);
        sb.setExcludeNullValues(true);
        return sb.toString();
    }

    /**
     * Prints the sort field and direction separated by one space, or "none" when no sort is given.
     */
    private static String printSort(AssignedHostQuerySpec.SortSpec sort) {
        if (sort == null) {
            return "none";
        }
        return String.format("%s %s", sort.getSortField(), sort.getDirection());
    }

    /**
     * Besides capping the page size, this de-duplicates the esxi ids and properties and turns null
     * ids into an empty list. That lets the logging and collectResourceIds call size() and iterate
     * without null checks.
     */
    private AssignedHostQuerySpec normalizeQuery(AssignedHostQuerySpec querySpec) {
        AssignedHostQuerySpec.PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = AssignedHostQuerySpec.PageSpec.builder().build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder()
                .esxiIds(querySpec.getEsxiIds() == null ? Collections.emptyList() : querySpec.getEsxiIds().stream().distinct().toList())
                .propertyFilter(querySpec.getPropertyFilter().stream().distinct().toList())
                .page(pageSpec).build();
    }

    /**
     * Searches VirtualMachine items in one data source with a hostname predicate and a limit of 1,
     * requesting every VmQuerySpec property. When several VMs match, the service's order decides
     * which one is returned. Errors are only logged, and exceptions propagate.
     */
    @Override
    public Optional<VmInfo> findFirstVmByHostname(String hostname, String vcenterId) {
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            List<VmQuerySpec.Property> allVmProperties = List.of(VmQuerySpec.Property.values());
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType("VirtualMachine")
                    .dataSourceIds(List.of(vcenterId))
                    .properties(VmQueryModelConverter.toDsProperties(allVmProperties))
                    .predicates(VmQueryModelConverter.toDsPredicates(VmQuerySpec.Filter.builder()
                            .hostName(hostname)
                            .build()))
                    .limit(1)
                    .build());
            Collection<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            List<ResultSet.ResultItem> items = resultSet.getItems();
            return !items.isEmpty()
                    ? Optional.of(VmQueryModelConverter.toVmInfo(items.get(0), allVmProperties))
                    : Optional.empty();
        }
    }

    /**
     * Offset-paged VirtualMachine search limited to the vcenterId data source. A missing total
     * count is reported as 0.
     */
    @Override
    public Page<VmInfo> queryVms(VmQuerySpec querySpec, String vcenterId) {
        querySpec = normalizeQuery(querySpec);
        List<VmQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for VMs and following properties: {}", properties);
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            List<VmInfo> infos = new ArrayList<>();
            int pageNumber = querySpec.getPage().getPageNumber();
            int pageSize = querySpec.getPage().getPageSize();
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType("VirtualMachine")
                    .dataSourceIds(List.of(vcenterId))
                    .properties(VmQueryModelConverter.toDsProperties(properties))
                    .predicates(VmQueryModelConverter.toDsPredicates(querySpec.getFilter()))
                    .offset(pageNumber * pageSize)
                    .limit(pageSize)
                    .returnTotalCount(true)
                    .build());
            List<ResultSet.ResultItem> resultItems = resultSet.getItems();
            resultItems.forEach(resultItem -> infos.add(VmQueryModelConverter.toVmInfo(resultItem, properties)));
            Collection<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return new Page<>(infos, dsErrors, pageNumber, pageSize, resultSet.getTotalCount() != null ? resultSet.getTotalCount().intValue() : 0);
        }
    }

    /**
     * Unlike the other normalizers, a missing page spec explicitly becomes page 0 with size 50,
     * and the maximum cap still applies. For example, with a maximum of 20 that default becomes
     * size 20.
     */
    private VmQuerySpec normalizeQuery(VmQuerySpec querySpec) {
        PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = PageSpec.builder().pageNumber(0).pageSize(50).build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder().page(pageSpec).build();
    }

    /**
     * Runs the VDS search without dvPort properties and, when they are requested, fetches the
     * dvPorts in a second projection for the switches of this page only. Conversion still receives
     * the full property list. At least one MoRef id or one data source derived from the spec is
     * required.
     */
    @Override
    public Page<VdsInfo> queryVdses(VdsQuerySpec querySpec) {
        querySpec = normalizeQuery(querySpec);
        List<ResourceId> resourceIds = querySpec.getIds().stream()
                .map(vdsMoRef -> new ResourceId(vdsMoRef.getSourceId(), vdsMoRef.getVcenterId()))
                .toList();
        Collection<String> dataSourceIds = VdsQueryModelConverter.getDataSourceIds(querySpec);
        if (resourceIds.isEmpty() && dataSourceIds.isEmpty()) {
            throw new IllegalArgumentException("Either VDS MoRefs or filtering by cluster/hosts must be provided.");
        }
        List<VdsQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for VDSes and following properties: {}", properties);
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            int pageNumber = querySpec.getPage().getPageNumber();
            int pageSize = querySpec.getPage().getPageSize();
            List<VdsQuerySpec.Property> supportedProperties = new ArrayList<>(properties);
            // DvPorts will be retrieved in a separate call.
            supportedProperties.removeAll(List.of(VdsQuerySpec.Property.UPLINK_DVPORTS, VdsQuerySpec.Property.NON_UPLINK_DVPORTS));
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType("VmwareDistributedVirtualSwitch")
                    .ids(resourceIds)
                    .dataSourceIds(dataSourceIds)
                    .properties(VdsQueryModelConverter.toDsProperties(supportedProperties))
                    .predicates(VdsQueryModelConverter.toDsPredicates(querySpec.getFilter()))
                    .offset(pageNumber * pageSize)
                    .limit(pageSize)
                    .returnTotalCount(true)
                    .build());
            List<ResultSet.ResultItem> vdsItems = resultSet.getItems();
            // A LinkedHashMap keeps the search order while addDvPortInfos swaps in rebuilt VdsInfo
            // values.
            Map<ResourceId, VdsInfo> vdsInfoByResourceId = new LinkedHashMap<>();
            vdsItems.forEach(resultItem -> vdsInfoByResourceId.put(resultItem.getResourceId(), VdsQueryModelConverter.toVdsInfo(resultItem, properties)));
            Collection<ResultError> dsErrors = new ArrayList<>();
            if (properties.contains(VdsQuerySpec.Property.UPLINK_DVPORTS) || properties.contains(VdsQuerySpec.Property.NON_UPLINK_DVPORTS)) {
                addDvPortInfos(conn, properties, vdsInfoByResourceId, dsErrors);
            }
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return new Page<>(vdsInfoByResourceId.values().stream().toList(), dsErrors, pageNumber, pageSize, resultSet.getTotalCount() != null ? resultSet.getTotalCount().intValue() : 0);
        }
    }

    /**
     * Requests only the dvPort properties that were asked for, for every switch of the page, in
     * one batched projection. Each VdsInfo is then rebuilt with uplink and/or non-uplink ports.
     * The caller calls this only when at least one dvPort property is present, and the assert
     * restates that.
     */
    private void addDvPortInfos(QueryServiceConnection conn, List<VdsQuerySpec.Property> properties,
                                Map<ResourceId, VdsInfo> vdsInfoByResourceId, Collection<ResultError> dsErrors) {
        if (vdsInfoByResourceId.isEmpty()) {
            return;
        }
        List<VdsQuerySpec.Property> dvPortProperties = new ArrayList<>();
        if (properties.contains(VdsQuerySpec.Property.UPLINK_DVPORTS)) {
            dvPortProperties.add(VdsQuerySpec.Property.UPLINK_DVPORTS);
        }
        if (properties.contains(VdsQuerySpec.Property.NON_UPLINK_DVPORTS)) {
            dvPortProperties.add(VdsQuerySpec.Property.NON_UPLINK_DVPORTS);
        }
        assert !dvPortProperties.isEmpty();
        List<ResultSet.ResultItem> vdsDvPortItems = queryItems(conn, vdsInfoByResourceId.keySet().stream().toList(),
                VdsQueryModelConverter.toDsProperties(dvPortProperties), "VmwareDistributedVirtualSwitch", dsErrors);
        for (ResultSet.ResultItem vdsDvPortItem : vdsDvPortItems) {
            ResourceId vdsResourceId = vdsDvPortItem.getResourceId();
            VdsInfo vdsInfo = vdsInfoByResourceId.get(vdsResourceId);
            // toBuilder keeps every field converted from the first search and changes only the
            // dvPort lists.
            VdsInfo.VdsInfoBuilder vdsInfoBuilder = vdsInfo.toBuilder();
            if (properties.contains(VdsQuerySpec.Property.UPLINK_DVPORTS)) {
                vdsInfoBuilder.uplinkDvPorts(VdsQueryModelConverter.toUplinkDvPorts(vdsDvPortItem));
            }
            if (properties.contains(VdsQuerySpec.Property.NON_UPLINK_DVPORTS)) {
                vdsInfoBuilder.nonUplinkDvPorts(VdsQueryModelConverter.toNonUplinkDvPorts(vdsDvPortItem));
            }
            vdsInfoByResourceId.put(vdsResourceId, vdsInfoBuilder.build());
        }
    }

    /**
     * Same cap rule as for clusters: a missing spec becomes the builder default, and sizes above
     * the maximum are lowered to it.
     */
    private VdsQuerySpec normalizeQuery(VdsQuerySpec querySpec) {
        PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = PageSpec.builder().build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder().page(pageSpec).build();
    }

    /**
     * Offset-paged DistributedVirtualPortgroup search, restricted by MoRef ids and by the data
     * sources derived from the spec; at least one of the two must be non-empty. A missing total
     * count is reported as 0.
     */
    @Override
    public Page<PortGroupInfo> queryPortGroups(PortGroupQuerySpec querySpec) {
        querySpec = normalizeQuery(querySpec);
        List<ResourceId> resourceIds = querySpec.getIds().stream()
                .map(portGroupMoRef -> new ResourceId(portGroupMoRef.getSourceId(), portGroupMoRef.getVcenterId()))
                .toList();
        Collection<String> dataSourceIds = PortGroupQueryModelConverter.getDataSourceIds(querySpec);
        if (resourceIds.isEmpty() && dataSourceIds.isEmpty()) {
            throw new IllegalArgumentException("Either PortGroup MoRefs or filtering by vds must be provided.");
        }
        List<PortGroupQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for PortGroups and following properties: {}", properties);
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            List<PortGroupInfo> infos = new ArrayList<>();
            int pageNumber = querySpec.getPage().getPageNumber();
            int pageSize = querySpec.getPage().getPageSize();
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType("DistributedVirtualPortgroup")
                    .ids(resourceIds)
                    .dataSourceIds(dataSourceIds)
                    .properties(PortGroupQueryModelConverter.toDsProperties(properties))
                    .predicates(PortGroupQueryModelConverter.toDsPredicates(querySpec.getFilter()))
                    .offset(pageNumber * pageSize)
                    .limit(pageSize)
                    .returnTotalCount(true)
                    .build());
            List<ResultSet.ResultItem> resultItems = resultSet.getItems();
            resultItems.forEach(resultItem -> infos.add(PortGroupQueryModelConverter.toPortGroupInfo(resultItem, properties)));
            Collection<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return new Page<>(infos, dsErrors, pageNumber, pageSize, resultSet.getTotalCount() != null ? resultSet.getTotalCount().intValue() : 0);
        }
    }

    /**
     * A missing page spec becomes the builder default; a size equal to the maximum is kept, and
     * only larger sizes are lowered.
     */
    private PortGroupQuerySpec normalizeQuery(PortGroupQuerySpec querySpec) {
        PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = PageSpec.builder().build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder().page(pageSpec).build();
    }

    /**
     * Datastore MoRef ids are mandatory. No data source ids are set, so each ResourceId's vcenter
     * id alone decides where its datastore is looked up. Offset and limit page within the given
     * ids; for example, 120 ids with page 1 of size 50 return ids 50 to 99 in the service's order.
     */
    @Override
    public Page<DatastoreInfo> queryDatastores(DatastoreQuerySpec querySpec) {
        querySpec = normalizeQuery(querySpec);
        List<ResourceId> resourceIds = querySpec.getIds().stream()
                .map(datastoreMoRef -> new ResourceId(datastoreMoRef.getSourceId(), datastoreMoRef.getVcenterId()))
                .toList();
        if (resourceIds.isEmpty()) {
            throw new IllegalArgumentException("Datastore MoRefs must be provided.");
        }
        List<DatastoreQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for Datastores and following properties: {}", properties);
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            List<DatastoreInfo> infos = new ArrayList<>();
            int pageNumber = querySpec.getPage().getPageNumber();
            int pageSize = querySpec.getPage().getPageSize();
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType("Datastore")
                    .ids(resourceIds)
                    .properties(DatastoreQueryModelConverter.toDsProperties(properties))
                    .offset(pageNumber * pageSize)
                    .limit(pageSize)
                    .returnTotalCount(true)
                    .build());
            List<ResultSet.ResultItem> resultItems = resultSet.getItems();
            resultItems.forEach(resultItem -> infos.add(DatastoreQueryModelConverter.toDatastoreInfo(resultItem, properties)));
            Collection<ResultError> dsErrors = new ArrayList<>();
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return new Page<>(infos, dsErrors, pageNumber, pageSize, resultSet.getTotalCount() != null ? resultSet.getTotalCount().intValue() : 0);
        }
    }

    /**
     * Caps the datastore page size the same way; the input spec is not modified, and a rebuilt
     * copy is returned.
     */
    private DatastoreQuerySpec normalizeQuery(DatastoreQuerySpec querySpec) {
        PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = PageSpec.builder().build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder().page(pageSpec).build();
    }

    // Get info about vSAN witness hosts and populate witness host info with the appropriate ones that match via clusterId.
    protected void addWitnessInfo(QueryServiceConnection conn, Map<ResourceId, ClusterInfo> infoByResourceId, Collection<ResultError> dsErrors) {
        // Searches HostSystem items in the data sources of the queried clusters. No limit or
        // marker is set, so a single call is expected to return all matching witness hosts.
        ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                .resourceType("HostSystem")
                .dataSourceIds(infoByResourceId.keySet().stream().map(ResourceId::getDataSourceId).toList())
                .properties(HostQueryModelConverter.PROPERTIES_WITNESS)
                // Only witness hosts associated with the queried clusters
                .predicates(List.of(
                        QuerySpec.PropertyPredicate.eq("isVsanWitnessHost", true),
                        QuerySpec.PropertyPredicate.in(
                                "vsanWitnessAssociatedOwnerCluster",
                                infoByResourceId.keySet().stream().toList())))
                .build());
        processDataServiceErrors(resultSet.getErrors(), dsErrors);
        // Each item is attached to its owning cluster; processWitnessResult reads the owner
        // reference from the same property used in the predicate.
        resultSet.getItems().forEach(resultItem -> processWitnessResult(resultItem, infoByResourceId));
    }

    /**
     * Attaches a witness host to the cluster named in its vsanWitnessAssociatedOwnerCluster,
     * resolved in the witness host's own data source. Items without an owner are ignored. The
     * first witness of a cluster creates a list and stores it in a rebuilt ClusterInfo; later
     * witnesses are added to that same list object, which is why the add happens after the
     * rebuild.
     */
    private void processWitnessResult(ResultSet.ResultItem resultItem, Map<ResourceId, ClusterInfo> infoByResourceId) {
        ManagedObjectReference vsanWitnessAssociatedCluster = (ManagedObjectReference) resultItem.get("vsanWitnessAssociatedOwnerCluster");
        if (vsanWitnessAssociatedCluster == null) {
            return;
        }
        ResourceId clusterResourceId = new ResourceId(vsanWitnessAssociatedCluster.getValue(), resultItem.getResourceId().getDataSourceId());
        ClusterInfo clusterInfo = infoByResourceId.get(clusterResourceId);
        Collection<ClusterInfo.WitnessHostInfo> witnessHosts = clusterInfo.getWitnessHosts();
        if (witnessHosts == null) {
            witnessHosts = new ArrayList<>();
            clusterInfo = clusterInfo.toBuilder()
                    .witnessHosts(witnessHosts).build();
            infoByResourceId.put(clusterResourceId, clusterInfo);
        }
        witnessHosts.add(ClusterInfo.WitnessHostInfo.builder()
                .uuid(resultItem.get("config/vsanHostConfig/clusterInfo/nodeUuid"))
                .hostSourceId(resultItem.getResourceId().getId())
                .fqdn(resultItem.get("name"))
                .hardwareVendor(resultItem.get("config/product/vendor"))
                .version(resultItem.get("config/product/version"))
                .build(resultItem.get("config/product/build"))
                .patch(resultItem.get("config/product/patchLevel"))
                .build());
    }

    /**
     * Uses the configured maximum as the batch size.
     */
    private List<ResultSet.ResultItem> queryItems(QueryServiceConnection connection, List<ResourceId> resourceIds,
                                                  List<String> properties, String resourceType, Collection<ResultError> dsErrors) {
        return queryItems(connection, resourceIds, properties, resourceType, queryServiceConfig.getQueryMaxPage(), dsErrors);
    }

    /**
     * Projects the properties for the ids, sorted by data source id; the sort is stable, so ids
     * keep their relative order within a data source. Lists shorter than queryMaxSize take one
     * call, and others go in consecutive batches of that size, for example 250 ids with 100 give
     * 100, 100 and 50. Items are concatenated in batch order, each call's errors are recorded, and
     * empty input makes no call.
     */
    protected List<ResultSet.ResultItem> queryItems(QueryServiceConnection connection, List<ResourceId> resourceIds,
                                                    List<String> properties, String resourceType, int queryMaxSize,
                                                    Collection<ResultError> dsErrors) {
        if (resourceIds.isEmpty()) {
            return Collections.emptyList();
        }
        List<ResourceId> sortedIds = resourceIds.stream().sorted(Comparator.comparing(ResourceId::getDataSourceId)).toList();
        if (sortedIds.size() < queryMaxSize) {
            ResultSet resultSet = connection.getProperties(ProjectionSpec.builder()
                    .properties(properties)
                    .resourceType(resourceType)
                    .ids(sortedIds)
                    .build());
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return resultSet.getItems();
        }
        List<List<ResourceId>> resourceBatches = ListUtils.partition(sortedIds, queryMaxSize);
        List<ResultSet.ResultItem> results = new ArrayList<>();
        for (List<ResourceId> resourceBatch : resourceBatches) {
            ResultSet resultSet = connection.getProperties(ProjectionSpec.builder()
                    .properties(properties)
                    .resourceType(resourceType)
                    .ids(resourceBatch)
                    .build());
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            results.addAll(resultSet.getItems());
        }
        return results;
    }

    /**
     * Copies each error into the caller's collection as its throwable, data source id and data
     * source name, then logs one error line naming the distinct failing data sources. At trace
     * level it also logs one sample per exception class. Empty input does nothing and logs
     * nothing.
     */
    protected void processDataServiceErrors(Collection<ResultSet.ResultError> dataServiceErrors,
                                            Collection<ResultError> filteredDsErrors) {
        if (dataServiceErrors.isEmpty()) {
            return;
        }
        dataServiceErrors.forEach(resultError -> {
            filteredDsErrors.add(new ResultError(
                    resultError.getError(),
                    resultError.getDataSourceId(),
                    resultError.getDataSourceName()));
        });

        Set<String> dataSourceIds = dataServiceErrors.stream()
                .map(ResultSet.ResultError::getDataSourceId)
                .collect(Collectors.toSet());
        log.error("DataService call failed for following data sources: {}", dataSourceIds);
        if (log.isTraceEnabled()) {
            // Grouping uses the exact runtime class, so five errors of one class and two of
            // another produce two trace lines.
            Map<Class<? extends Throwable>, List<Throwable>> errorsByType = dataServiceErrors.stream()
                    .collect(Collectors.groupingBy(e -> e.getError().getClass(),
                            Collectors.mapping(ResultSet.ResultError::getError, Collectors.toList())));
            errorsByType.values().forEach(this::logDataServiceErrors);
        }
    }

    /**
     * Logs the first error of a group with its stack trace and only counts the rest; three errors
     * print ", skipping 2 similar errors". With one placeholder and two arguments, SLF4J treats
     * the trailing Throwable as the exception to log.
     */
    protected void logDataServiceErrors(List<Throwable> errors) {
        if (!errors.isEmpty()) {
            String skippingStr = "";
            if (errors.size() > 1) {
                skippingStr = String.format(", skipping %s similar errors", (errors.size() - 1));
            }
            log.trace("DataService call failed with error{} ...", skippingStr, errors.iterator().next());
        }
    }

    /**
     * The filter must name exactly one data source, and it must equal vcenterId. For example, a
     * filter spanning two data sources, or one that differs from vcenterId, throws before any
     * connection opens. The query asks for the total count and reads VirtualNic items in the
     * configured maximum page size, converting each into VirtualNicInfo.
     */
    @Override
    public Stream<VirtualNicInfo> queryVirtualNic(VirtualNicQuerySpec querySpec, String vcenterId) {
        List<VirtualNicQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        Collection<String> dataSources = VirtualNicQueryModelConverter.getDataSourceIds(querySpec);
        if (dataSources.size() != 1) {
            throw new IllegalArgumentException("Virtual NIC query requires exactly one dataSource");
        }
        if (!dataSources.iterator().next().equals(vcenterId)) {
            throw new IllegalArgumentException("VcenterId and filters data source mismatch");
        }
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            QuerySpec query = QuerySpec.builder()
                    .resourceType("VirtualNic")
                    .dataSourceIds(dataSources)
                    .properties(VirtualNicQueryModelConverter.toDsProperties(properties))
                    .predicates(VirtualNicQueryModelConverter.toDsPredicates(querySpec.getFilter()))
                    .limit(queryServiceConfig.getQueryMaxPage())
                    .returnTotalCount(true)
                    .build();
            // Results are read page by page over the connection, with the configured maximum as
            // page size, and collected before the connection is closed.
            return new StreamSupport(conn)
                    .streamQuery(query, true)
                    .map(rs -> VirtualNicQueryModelConverter.toVirtualNicInfo(rs, properties))
                    .toList()
                    .stream();
        }
    }

    /**
     * Uses the generic converter of ResourceType.TAG to build the ids, properties and predicates
     * and to convert items. The search is scoped to the single vcenterId data source, and each
     * converted item is cast to TagInfo. A missing total count is reported as 0.
     */
    @Override
    public Page<TagInfo> queryTags(TagQuerySpec querySpec, String vcenterId) {
        VcfQueryModelConverter.ResourceType resourceType = VcfQueryModelConverter.ResourceType.TAG;
        querySpec = normalizeQuery(querySpec);
        Collection<ResourceId> resourceIds = resourceType.getQueryModelConverter()
                .getResourceIds(querySpec, vcenterId);
        List<TagQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for Tags and following properties: {}", properties);
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            List<TagInfo> infos = new ArrayList<>();
            Collection<ResultError> dsErrors = new ArrayList<>();
            int pageNumber = querySpec.getPage().getPageNumber();
            int pageSize = querySpec.getPage().getPageSize();
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType(resourceType.getName())
                    .ids(resourceIds)
                    .dataSourceIds(Collections.singletonList(vcenterId))
                    .properties(resourceType.getQueryModelConverter().toDsProperties(properties))
                    .predicates(resourceType.getQueryModelConverter().toDsPredicates(querySpec.getFilter()))
                    .offset(pageNumber * pageSize)
                    .limit(pageSize)
                    .returnTotalCount(true)
                    .build());
            List<ResultSet.ResultItem> resultItems = resultSet.getItems();
            resultItems.forEach(resultItem -> infos.add(
                    (TagInfo) resourceType.getQueryModelConverter().toInfo(resultItem, properties, Collections.emptyList())));
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return new Page<>(infos, dsErrors, pageNumber, pageSize, resultSet.getTotalCount() != null ?
                    resultSet.getTotalCount().intValue() : 0);
        }
    }

    /**
     * Caps the tag page size to the configured maximum; a missing page spec becomes the builder
     * default.
     */
    private TagQuerySpec normalizeQuery(TagQuerySpec querySpec) {
        PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = PageSpec.builder().build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder().page(pageSpec).build();
    }

    /**
     * Same flow as queryTags, but with ResourceType.TAG_CATEGORY: its converter supplies the ids,
     * properties and predicates for the vcenterId data source, and results are cast to
     * TagCategoryInfo.
     */
    @Override
    public Page<TagCategoryInfo> queryTagCategories(TagCategoryQuerySpec querySpec, String vcenterId) {
        VcfQueryModelConverter.ResourceType resourceType = VcfQueryModelConverter.ResourceType.TAG_CATEGORY;
        querySpec = normalizeQuery(querySpec);
        Collection<ResourceId> resourceIds = resourceType.getQueryModelConverter()
                .getResourceIds(querySpec, vcenterId);
        List<TagCategoryQuerySpec.Property> properties =
                querySpec.getPropertyFilter().stream().distinct().toList();
        log.debug("Querying Data Service for Tag Categories and following properties: {}", properties);
        try (QueryServiceConnection conn = queryServiceFactory.open(dataSourceLookup)) {
            List<TagCategoryInfo> infos = new ArrayList<>();
            Collection<ResultError> dsErrors = new ArrayList<>();
            int pageNumber = querySpec.getPage().getPageNumber();
            int pageSize = querySpec.getPage().getPageSize();
            ResultSet resultSet = conn.executeQuery(QuerySpec.builder()
                    .resourceType(resourceType.getName())
                    .ids(resourceIds)
                    .dataSourceIds(Collections.singletonList(vcenterId))
                    .properties(resourceType.getQueryModelConverter().toDsProperties(properties))
                    .predicates(resourceType.getQueryModelConverter().toDsPredicates(querySpec.getFilter()))
                    .offset(pageNumber * pageSize)
                    .limit(pageSize)
                    .returnTotalCount(true)
                    .build());
            List<ResultSet.ResultItem> resultItems = resultSet.getItems();
            resultItems.forEach(resultItem -> infos.add(
                    (TagCategoryInfo) resourceType.getQueryModelConverter().toInfo(resultItem, properties,
                            Collections.emptyList())));
            processDataServiceErrors(resultSet.getErrors(), dsErrors);
            return new Page<>(infos, dsErrors, pageNumber, pageSize, resultSet.getTotalCount() != null ?
                    resultSet.getTotalCount().intValue() : 0);
        }
    }

    /**
     * Caps the tag category page size; sizes at or below the maximum are kept, and larger ones are
     * lowered to it.
     */
    private TagCategoryQuerySpec normalizeQuery(TagCategoryQuerySpec querySpec) {
        PageSpec pageSpec = querySpec.getPage();
        if (pageSpec == null) {
            pageSpec = PageSpec.builder().build();
        }
        int pageSize = pageSpec.getPageSize();
        if (pageSize > queryServiceConfig.getQueryMaxPage()) {
            log.debug("Limit the page size '{}' to the maximum allowed '{}'", pageSize, queryServiceConfig.getQueryMaxPage());
            pageSpec = pageSpec.toBuilder()
                    .pageSize(queryServiceConfig.getQueryMaxPage())
                    .build();
        }
        return querySpec.toBuilder().page(pageSpec).build();
    }
}
