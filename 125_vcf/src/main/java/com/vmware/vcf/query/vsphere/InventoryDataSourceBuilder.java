/*
 * Resolves data source ids to DataSourceInfo records, each pairing an endpoint (address and type)
 * with a username and secret. getLatest first looks each id up in a time-expiring cache. It sends
 * the misses to the inventory service type by type and caches what it finds, together with the PSC
 * id of each VC. It then groups the resolved endpoints by requested type and fetches credentials
 * per type through CssClientUtil, with VCs falling back to their PSC's credential. The pscIdByVcId
 * map created in getLatest is filled by the endpoint step before the credential step reads it, so
 * those steps must run in that order; ids whose endpoint or credential cannot be found are logged
 * and left out rather than raising an error.
 */
package com.vmware.vcf.query.vsphere;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.HcxManager;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.services.clients.CommonsServicesSdkClient;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.util.CommonInfra;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.vsphere.util.CssClientUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public final class InventoryDataSourceBuilder implements DataSourceLookup {

    private static final Logger dlog = new Dlogger(log);

    private final InventoryServiceAdapter inventoryServiceAdapter;

    private final CssClientUtil cssClientUtil;

    private final Executor executor;

    /**
     * Keyed by data source id only, not by type, so a cached entry is returned whatever types a
     * later call asks for; buildDataSourcesForType then drops endpoints of unrequested types.
     */
    private final Cache<String, CachedEndpoint> endpointCache;

    @Autowired
    public InventoryDataSourceBuilder(
            final InventoryServiceAdapter inventoryServiceAdapter,
            final CommonsServicesSdkClient sdkClient,
            final CommonInfra commonInfra,
            final CommonInfraConfig commonInfraConfig
    ) {
        this.inventoryServiceAdapter = inventoryServiceAdapter;
        this.cssClientUtil = new CssClientUtil(sdkClient);
        this.executor = commonInfra.getTraceableExecutor();

        // Entries expire a configured number of minutes after they are written, and reads do not
        // extend their life, so endpoint and PSC changes in inventory show up at most one expiry
        // period later.
        this.endpointCache = Caffeine.newBuilder()
                .expireAfterWrite(commonInfraConfig.getDataSourceInfoEndpointCacheExpirationMins(), TimeUnit.MINUTES)
                .build();
    }

    @Override
    public List<DataSourceInfo> getLatest(
            final Collection<String> dataSourceIds,
            final DataSourceInfo.Type... dataSourceTypes
    ) {
        // Returns before any cache or inventory work; an empty input gives an empty, immutable
        // list.
        if (dataSourceIds.isEmpty()) {
            return Collections.emptyList();
        }

        // default to VC and ESX when no types are requested
        final var dataSourceInfoTypes = dataSourceTypes != null && dataSourceTypes.length > 0
                ? List.of(dataSourceTypes)
                : List.of(DataSourceInfo.Type.VC, DataSourceInfo.Type.ESX);

        // Filled by getEndpoints with VC id to PSC id entries, from both cache hits and fresh VC
        // lookups, and read later by getVcenterCredentials, so it must be populated before the
        // per-type build loop.
        final var pscIdByVcId = new HashMap<String, String>();
        final var dataSourceEndpoints = getEndpoints(dataSourceIds, dataSourceInfoTypes, pscIdByVcId);

        final var dataSourceInfos = new ArrayList<DataSourceInfo>();
        // Results are appended in the order of the requested types, e.g. by default VC entries
        // first, then ESX; within one type the order follows HashMap iteration and is not fixed.
        dataSourceInfoTypes.forEach(dataSourceType ->
                dataSourceInfos.addAll(buildDataSourcesForType(
                        dataSourceType,
                        dataSourceEndpoints,
                        pscIdByVcId
                )));
        return dataSourceInfos;
    }

    /**
     * Cache value holding an endpoint plus the PSC id of a VC; Lombok's NonNull makes the
     * constructor reject a null endpoint with a NullPointerException.
     */
    @RequiredArgsConstructor(access = AccessLevel.PRIVATE)
    @EqualsAndHashCode
    @Getter
    static final class CachedEndpoint {

        @NonNull
        private final DataSourceInfo.Endpoint endpoint;

        /**
         * Null for every non-VC endpoint, and may also be null for a VC whose inventory record has
         * no PSC id.
         */
        private final String pscId;

    }

    /**
     * Returns endpoints for every id found in cache or inventory and records the PSC ids of VCs
     * into pscIdByVcId as a side effect; ids found nowhere are simply absent from the result.
     */
    private Map<String, DataSourceInfo.Endpoint> getEndpoints(
            final Collection<String> dataSourceIds,
            final Collection<DataSourceInfo.Type> dataSourceTypes,
            final Map<String, String> pscIdByVcId
    ) {
        assert dataSourceIds != null;
        assert !dataSourceIds.isEmpty();
        assert dataSourceTypes != null;
        assert !dataSourceTypes.isEmpty();
        assert pscIdByVcId != null;

        final var endpoints = new HashMap<String, DataSourceInfo.Endpoint>();
        final var missingDataSourceIds = new HashSet<String>();
        for (final var dataSourceId : dataSourceIds) {
            final var cachedEndpoint = endpointCache.getIfPresent(dataSourceId);
            if (cachedEndpoint == null) {
                missingDataSourceIds.add(dataSourceId);
            } else {
                endpoints.put(dataSourceId, cachedEndpoint.getEndpoint());
                // The PSC id of every VC endpoint is copied back, even when null. Non-VC endpoints
                // are cached with a null PSC id and must not appear as VC ids in pscIdByVcId.
                if (cachedEndpoint.getEndpoint().getType().equals(DataSourceInfo.Type.VC)) {
                    pscIdByVcId.put(dataSourceId, cachedEndpoint.getPscId());
                }
            }
        }

        // When every id hits the cache, no inventory call is made at all.
        if (missingDataSourceIds.isEmpty()) {
            dlog.trace("All endpoints loaded from cache for dataSourceIds [{}]", dataSourceIds);
            return endpoints;
        }

        dlog.trace("Fetching missing endpoints from inventory for dataSourceIds [{}]", missingDataSourceIds);
        // Only missing ids are queried; ids that inventory cannot resolve, including those whose
        // query failed, are not cached and will be queried again on the next call.
        final Map<String, DataSourceInfo.Endpoint> inventoryEndpoints =
                getEndpointsFromInventory(missingDataSourceIds, dataSourceTypes, pscIdByVcId);
        // update local cache with endpoints got from inventory
        inventoryEndpoints.forEach((dataSourceId, endpoint) -> {
            // pscIdByVcId holds an entry only for ids resolved as VC, so this yields the VC's PSC
            // id, or null for other types.
            final CachedEndpoint cachedEndpoint = new CachedEndpoint(endpoint, pscIdByVcId.get(dataSourceId));
            endpointCache.put(dataSourceId, cachedEndpoint);
            endpoints.put(dataSourceId, endpoint);
        });

        return endpoints;
    }

    /**
     * Builds records for one type only; endpoints of other types in dataSourceEndpoints are
     * ignored, and ids lacking a credential are logged and skipped.
     */
    private Collection<DataSourceInfo> buildDataSourcesForType(
            final DataSourceInfo.Type dataSourceType,
            final Map<String, DataSourceInfo.Endpoint> dataSourceEndpoints,
            final Map<String, String> pscIdByVcId
    ) {
        final var dataSourceEndpointsForType = dataSourceEndpoints.entrySet().stream()
                .filter(e -> e.getValue().getType().equals(dataSourceType))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        // VC credentials are driven by pscIdByVcId instead of the filtered endpoint keys; that map
        // holds exactly the VC ids resolved in this call, so both cover the same VCs.
        final Map<String, Credential> credentialsForType = switch (dataSourceType) {
            case VC -> getVcenterCredentials(pscIdByVcId);
            case ESX -> getEsxiCredentials(dataSourceEndpointsForType.keySet());
            case HCX -> getHcxCredentials(dataSourceEndpointsForType.keySet());
            case NSX -> getNsxCredentials(dataSourceEndpointsForType.keySet());
        };
        // A size difference means some endpoints have no credential; the missing ids are logged
        // here as one set, and buildDataSources logs each of them again.
        if (credentialsForType.size() != dataSourceEndpointsForType.size()) {
            final var dataSourceIds = new HashSet<>(dataSourceEndpointsForType.keySet());
            dataSourceIds.removeAll(credentialsForType.keySet());
            dlog.error("Skip DataSourceInfo creation as no credentials found for data sources [{}]", dataSourceIds);
        }

        return buildDataSources(dataSourceEndpointsForType, credentialsForType);
    }

    /**
     * Pairs each endpoint with the credential under the same id; an endpoint without a credential
     * produces no record, so the result can be shorter than the endpoint map.
     */
    private static List<DataSourceInfo> buildDataSources(
            final Map<String, DataSourceInfo.Endpoint> endpointByDataSourceId,
            final Map<String, Credential> credentialByDataSourceId
    ) {
        assert endpointByDataSourceId != null;
        assert credentialByDataSourceId != null;

        final var dataSources = new ArrayList<DataSourceInfo>();
        for (final var entry : endpointByDataSourceId.entrySet()) {
            final var dataSourceId = entry.getKey();
            final var endpoint = entry.getValue();

            // The credential's secret becomes the record's password; the username is copied as is.
            final Credential sddcCredential = credentialByDataSourceId.get(dataSourceId);
            if (sddcCredential != null) {
                final var credential = DataSourceInfo.Credential.builder()
                        .username(sddcCredential.getUsername())
                        .password(sddcCredential.getSecret())
                        .build();

                dataSources.add(DataSourceInfo.builder()
                        .id(dataSourceId)
                        .endpoint(endpoint)
                        .credential(credential)
                        .build());
            } else {
                dlog.error(
                        "No DataSourceInfo created for type [{}] with dataSourceId [{}] located at [{}] {}",
                        endpoint.getType(), dataSourceId, endpoint.getAddress(),
                        "as was unable to get credentials for it"
                );
            }
        }
        return dataSources;
    }

    /**
     * Queries types in the given order and offers each query only the ids still unresolved, so an
     * id found as a VC is never looked up as an ESX host afterwards.
     */
    private Map<String, DataSourceInfo.Endpoint> getEndpointsFromInventory(
                final Collection<String> dataSourceIds,
                final Collection<DataSourceInfo.Type> dataSourceTypes,
                final Map<String, String> pscIdByVcId
    ) {
        assert dataSourceIds != null;
        assert !dataSourceIds.isEmpty();
        assert dataSourceTypes != null;
        assert !dataSourceTypes.isEmpty();
        assert pscIdByVcId != null;

        final var remainingDataSourceIds = new HashSet<String>(dataSourceIds);
        final var endpointByDataSourceId = new HashMap<String, DataSourceInfo.Endpoint>();
        // Example: ids {a, b} with types [VC, ESX]; if the VC query returns a, the ESX query
        // receives only {b}, and if that returns b, the loop ends with nothing left.
        for (final var dataSourceType : dataSourceTypes) {
            final Map<String, DataSourceInfo.Endpoint> endpointsForType = switch (dataSourceType) {
                case VC -> getVcenterEndpoints(remainingDataSourceIds, pscIdByVcId);
                case ESX -> getEsxiEndpoints(remainingDataSourceIds);
                case HCX -> getHcxEndpoints(remainingDataSourceIds);
                case NSX -> getNsxEndpoints(remainingDataSourceIds);
            };
            endpointByDataSourceId.putAll(endpointsForType);
            remainingDataSourceIds.removeAll(endpointsForType.keySet());

            // Stops early, so later types get no inventory call once every id is resolved.
            if (remainingDataSourceIds.isEmpty()) {
                break;
            }
        }

        // Leftover ids are those matching no requested type, or whose query threw and was
        // swallowed in a per-type method.
        if (!remainingDataSourceIds.isEmpty()) {
            dlog.warn(
                    "Unable to load Data Source endpoint data for types [{}] and ids [{}]",
                    dataSourceTypes, remainingDataSourceIds
            );
        }

        return endpointByDataSourceId;
    }

    /**
     * Besides returning endpoints keyed by VC id, writes each returned VC's PSC id, possibly null,
     * into pscIdByVcId, which later drives credential lookup.
     */
    private Map<String, DataSourceInfo.Endpoint> getVcenterEndpoints(
            final Collection<String> vcDataSourceIds,
            final Map<String, String> pscIdByVcId
    ) {
        assert vcDataSourceIds != null;
        assert pscIdByVcId != null;

        if (vcDataSourceIds.isEmpty()) {
            return Collections.emptyMap();
        }

        final Stream<Vcenter> vcenters;
        try {
            // Only the query call is inside the try; any failure yields an empty map, so the ids
            // stay unresolved instead of failing the whole request.
            vcenters = inventoryServiceAdapter.queryVcentersByIds(vcDataSourceIds.stream().toList()).stream();
        } catch (Exception e) {
            dlog.warn("Unable to query VCs by ids [{}]", vcDataSourceIds, e);
            return Collections.emptyMap();
        }

        final var vcenterEndpoints = new HashMap<String, DataSourceInfo.Endpoint>();
        vcenters.forEach(vcenter -> {
            vcenterEndpoints.put(vcenter.getId(),
                    DataSourceInfo.Endpoint.builder()
                            .address(vcenter.getHostName())
                            .type(DataSourceInfo.Type.VC)
                            .build());
            // If inventory returns the same VC id twice, the later record overwrites both the
            // endpoint and the PSC id.
            pscIdByVcId.put(vcenter.getId(), vcenter.getPscId());
        });
        return vcenterEndpoints;
    }

    private Map<String, DataSourceInfo.Endpoint> getEsxiEndpoints(
            final Collection<String> esxiDataSourceIds
    ) {
        assert esxiDataSourceIds != null;

        if (esxiDataSourceIds.isEmpty()) {
            return Collections.emptyMap();
        }

        final Stream<Host> esxis;
        try {
            // The adapter returns a Stream, consumed once by forEach below; the try covers only
            // obtaining it, so an exception thrown while the stream is traversed is not caught.
            esxis = inventoryServiceAdapter.queryHostsByHostIds(esxiDataSourceIds.stream().toList());
        } catch (Exception e) {
            dlog.warn("Unable to query ESXis by ids [{}]", esxiDataSourceIds, e);
            return Collections.emptyMap();
        }

        final var esxiEndpoints = new HashMap<String, DataSourceInfo.Endpoint>();
        esxis.forEach(esxi -> esxiEndpoints.put(esxi.getId(),
                DataSourceInfo.Endpoint.builder()
                        .address(esxi.getHostName())
                        .type(DataSourceInfo.Type.ESX)
                        .build()));
        return esxiEndpoints;
    }

    /**
     * Every HCX manager is fetched and then filtered locally against the requested ids, rather
     * than queried by id.
     */
    private Map<String, DataSourceInfo.Endpoint> getHcxEndpoints(
            final Collection<String> hcxDataSourceIds
    ) {
        assert hcxDataSourceIds != null;

        if (hcxDataSourceIds.isEmpty()) {
            return Collections.emptyMap();
        }

        final Stream<HcxManager> hcxs;
        try {
            // The filter is lazy and runs during forEach below, outside the try; only failures of
            // getHcxManagers itself are caught.
            hcxs = inventoryServiceAdapter.getHcxManagers()
                .stream()
                .filter(h -> hcxDataSourceIds.contains(h.getId()));
        } catch (Exception e) {
            dlog.warn("Unable to query HCX Managers by ids [{}]", hcxDataSourceIds, e);
            return Collections.emptyMap();
        }

        final var hcxEndpoints = new HashMap<String, DataSourceInfo.Endpoint>();
        hcxs.forEach(hcx -> hcxEndpoints.put(hcx.getId(),
                DataSourceInfo.Endpoint.builder()
                        .address(hcx.getFqdn())
                        .type(DataSourceInfo.Type.HCX)
                        .build()));
        return hcxEndpoints;
    }

    /**
     * Follows the same pattern as the ESX lookup, using the cluster FQDN as the endpoint address.
     */
    private Map<String, DataSourceInfo.Endpoint> getNsxEndpoints(
            final Collection<String> nsxDataSourceIds
    ) {
        assert nsxDataSourceIds != null;

        if (nsxDataSourceIds.isEmpty()) {
            return Collections.emptyMap();
        }

        final Stream<NsxtCluster> nsxs;
        try {
            nsxs = inventoryServiceAdapter.queryNsxtClusterByNsxtClusterIds(nsxDataSourceIds.stream().toList());
        } catch (Exception e) {
            dlog.warn("Unable to query NsxtClusters by ids [{}]", nsxDataSourceIds, e);
            return Collections.emptyMap();
        }

        final var nsxEndpoints = new HashMap<String, DataSourceInfo.Endpoint>();
        nsxs.forEach(nsx -> nsxEndpoints.put(nsx.getId(),
                DataSourceInfo.Endpoint.builder()
                        .address(nsx.getClusterFqdn())
                        .type(DataSourceInfo.Type.NSX)
                        .build()));
        return nsxEndpoints;
    }

    /**
     * Returns a credential per VC id, preferring the VC's own credential and otherwise the
     * credential of its PSC; VCs with neither are omitted.
     */
    private Map<String, Credential> getVcenterCredentials(final Map<String, String> pscIdByVcId) {
        if (pscIdByVcId.isEmpty()) {
            return Collections.emptyMap();
        }

        // Collectors.toMap throws IllegalStateException if two returned credentials share an
        // entity id; the same holds for the other credential lookups below.
        final var credByVcId = cssClientUtil.getVcCredentials(pscIdByVcId.keySet())
                .stream()
                .collect(Collectors.toMap(Credential::getEntityId, Function.identity()));
        // Short path: if every VC got its own credential, the PSC query is skipped.
        if (!credByVcId.isEmpty() && credByVcId.size() == pscIdByVcId.size()) {
            return credByVcId;
        }

        // fall back to the PSC credential for VCs without their own credential
        final var credByPscId = cssClientUtil.getPscCredentials(pscIdByVcId.values())
                .stream()
                .collect(Collectors.toMap(Credential::getEntityId, Function.identity()));

        // Example: vc1→psc1 and vc2→psc1, with only vc1 having its own credential. vc1 keeps it
        // and vc2 gets psc1's credential; if psc1 has none either, vc2 is dropped. The filter
        // keeps null values out of toMap, which would otherwise throw NullPointerException.
        return pscIdByVcId.entrySet()
                .stream()
                .filter(e -> credByVcId.containsKey(e.getKey()) || credByPscId.get(e.getValue()) != null)
                .collect(Collectors.toMap(Map.Entry::getKey, e -> credByVcId.getOrDefault(e.getKey(), credByPscId.get(e.getValue()))));
    }

    /**
     * ESX, HCX and NSX credentials are fetched directly by entity id with no fallback; an empty id
     * set skips the remote call.
     */
    private Map<String, Credential> getEsxiCredentials(
            final Collection<String> esxiIds
    ) {
        if (esxiIds.isEmpty()) {
            return Collections.emptyMap();
        }
        return cssClientUtil.getEsxiCredentials(esxiIds)
                .stream()
                .collect(Collectors.toMap(Credential::getEntityId, Function.identity()));
    }

    private Map<String, Credential> getHcxCredentials(
            final Collection<String> hcxIds
    ) {
        if (hcxIds.isEmpty()) {
            return Collections.emptyMap();
        }
        // Keyed by entity id so that lookups line up with the HCX manager ids used as endpoint
        // keys.
        return cssClientUtil.getHcxCredentials(hcxIds)
                .stream()
                .collect(Collectors.toMap(Credential::getEntityId, Function.identity()));
    }

    private Map<String, Credential> getNsxCredentials(
            final Collection<String> nsxIds
    ) {
        if (nsxIds.isEmpty()) {
            return Collections.emptyMap();
        }
        return cssClientUtil.getNsxCredentials(nsxIds)
                .stream()
                .collect(Collectors.toMap(Credential::getEntityId, Function.identity()));
    }

}
