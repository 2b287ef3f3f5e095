/*
 * Serves host, vCenter and cluster queries from optionally injected caches, and falls back to the
 * delegate VsphereQueryService when the matching cache bean is absent. Before a cache is read, the
 * query's property filter is checked against that cache's configured comma-separated property
 * list. Refresh and delete calls go only to the matching cache's update and delete methods; when
 * that cache is absent they return an empty list or false and never reach the delegate. A
 * scheduled task calls refresh on each cache that is present.
 */
package com.vmware.vcf.query.vsphere.client.cache;

import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.client.cache.cluster.ClusterCache;
import com.vmware.vcf.query.vsphere.client.cache.domain.VcenterCache;
import com.vmware.vcf.query.vsphere.client.cache.host.HostCache;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.Page;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class VsphereQueryServiceWithCacheImpl implements VsphereQueryServiceWithCache {

    /**
     * Optional injection lets the service start without this cache bean, so every method checks
     * isPresent before calling get.
     */
    @Autowired
    protected Optional<HostCache> hostCache;

    @Autowired
    protected Optional<VcenterCache> vcenterCache;

    @Autowired
    protected Optional<ClusterCache> clusterCache;

    /**
     * Used only by the three query methods when their cache is absent.
     */
    @Autowired
    protected VsphereQueryService delegate;

    @Override
    public List<HostInfo> queryHosts(final HostQuerySpec querySpec) {
        log.trace(" queryHosts: {}", querySpec);

        // On fallback the spec goes to the delegate unchanged, so property validation is skipped.
        if (!hostCache.isPresent()) {
            log.warn(" HostCache not enabled. Delegating queryHosts.");
            return delegate.queryHosts(querySpec);
        }
        // Validation runs before any cache read, so an unconfigured property fails the whole query
        // instead of returning partial data.
        validateRequestedProperties(querySpec.getPropertyFilter(), hostCache.get().getCachePropertiesString(),
                HostQuerySpec.HostProperty.class.getSimpleName());

        // Only the property filter and the ESXi IDs of the spec are read on the cached path.
        return hostCache.get().getHostInfo(querySpec.getEsxiIds());
    }

    /**
     * Returns quietly for a null or empty request. Otherwise it splits the configured string on
     * commas, trims and uppercases each part, and compares each requested enum's name() against
     * that set. For example, "name, state" becomes {NAME, STATE}, so NAME passes and a constant
     * named CPU throws. Requested names are not uppercased, so a constant with lowercase letters
     * in its name never matches.
     */
    private <T extends Enum<T>> void validateRequestedProperties(Collection<T> requestedProperties,
            String configuredPropertiesString,
            String propertyTypeName) {
        if (requestedProperties == null || requestedProperties.isEmpty()) {
            return;
        }
        // Parse configured properties once
        Set<String> configuredProperties = Arrays.stream(configuredPropertiesString.split(","))
                .map(String::trim)
                .map(String::toUpperCase)
                .collect(Collectors.toSet());

        for (T requestedProperty : requestedProperties) {
            // Throws on the first missing property, so later ones are not reported.
            if (!configuredProperties.contains(requestedProperty.name())) {
                throw new IllegalArgumentException(String.format(
                        "Requested %s property '%s' is not configured in the cache properties '%s'",
                        propertyTypeName, requestedProperty.name(),
                        configuredPropertiesString));
            }
        }
    }

    @Override
    public List<VcenterInfo> queryVcenters(VcenterQuerySpec querySpec) {
        log.trace(" queryVcenters: {}", querySpec);

        if (!vcenterCache.isPresent()) {
            log.warn(" VcenterCache not enabled. Delegating queryVcenters.");
            return delegate.queryVcenters(querySpec);
        }
        validateRequestedProperties(querySpec.getPropertyFilter(), vcenterCache.get().getCachePropertiesString(),
                VcenterQuerySpec.Property.class.getSimpleName());

        // The raw List cast drops the generic type, so the compiler does not check the element
        // type of getIds against what getVcenterInfo accepts.
        return vcenterCache.get().getVcenterInfo((List) querySpec.getIds());
    }

    @Override
    public Page<ClusterInfo> queryClusters(ClusterQuerySpec querySpec) {
        log.trace(" queryClusters: {}", querySpec);

        if (!clusterCache.isPresent()) {
            log.warn(" ClusterCache not enabled. Delegating queryClusters.");
            return delegate.queryClusters(querySpec);
        }

        validateRequestedProperties(querySpec.getPropertyFilter(), clusterCache.get().getCachePropertiesString(),
                ClusterQuerySpec.Property.class.getSimpleName());

        // This check comes after property validation, so a spec with both a bad property and a
        // filter gets the IllegalArgumentException.
        if (querySpec.getFilter() != null) {
            log.warn(": Query clusters with Filter is not supported as of now!!");
            throw new UnsupportedOperationException("Query clusters with Filter is not supported");
        }

        List<ClusterInfo> clusterInfos = clusterCache.get().getClusterInfo((List) querySpec.getIds());
        // Every cluster found is placed in this one Page; the cache result is not sliced into
        // pages.
        return new Page<>(clusterInfos, new ArrayList<>(), 0, 1, clusterInfos.size());
    }

    @Override
    public List<String> refreshHosts(List<String> hostIds) {
        log.trace(" Refreshing hosts for IDs: {}", hostIds);

        if (!hostCache.isPresent()) {
            log.warn(" HostCache not enabled. Cannot refresh hosts.");
            return Collections.emptyList();
        }

        // When the cache is absent this returns an empty list, the same result as a refresh that
        // updated nothing.
        return hostCache.get().update(hostIds);
    }

    @Override
    public boolean deleteHosts(Collection<String> hostIds) {
        log.info("[VsphereQueryServiceCacheImpl] Deleting hosts with IDs: {}", hostIds);

        if (!hostCache.isPresent()) {
            log.warn("[VsphereQueryServiceCacheImpl] HostCache not enabled. Cannot delete hosts.");
            return false;
        }

        // Returns true whenever the cache exists, however many of the IDs were actually present.
        hostCache.get().delete(hostIds);
        return true;
    }

    @Override
    public List<String> refreshVcenters(List<String> vcenterIds) {
        log.trace(" Refreshing vCenters for IDs: {}", vcenterIds);

        if (!vcenterCache.isPresent()) {
            log.warn(" VcenterCache not enabled. Cannot refresh vCenters.");
            return Collections.emptyList();
        }

        return vcenterCache.get().update(vcenterIds);
    }

    @Override
    public boolean deleteVcenters(Collection<String> vcenterIds) {
        log.info("[VsphereQueryServiceCacheImpl] Deleting vCenters with IDs: {}", vcenterIds);

        if (!vcenterCache.isPresent()) {
            log.warn("[VsphereQueryServiceCacheImpl] VcenterCache not enabled. Cannot delete vCenters.");
            return false;
        }

        // As with hosts, true means only that the cache exists.
        vcenterCache.get().delete(vcenterIds);
        return true;
    }

    @Override
    public List<MoRef> refreshClusters(List<MoRef> clusterIds) {
        log.trace(" Refreshing clusters for IDs: {}", clusterIds);

        if (!clusterCache.isPresent()) {
            log.warn(" ClusterCache not enabled. Cannot refresh clusters.");
            return Collections.emptyList();
        }

        return clusterCache.get().update(clusterIds);
    }

    @Override
    public boolean deleteClusters(Collection<MoRef> clusterIds) {
        log.info("[VsphereQueryServiceCacheImpl] Deleting clusters with IDs: {}", clusterIds);

        if (!clusterCache.isPresent()) {
            log.warn("[VsphereQueryServiceCacheImpl] ClusterCache not enabled. Cannot delete clusters.");
            return false;
        }

        // As with hosts, true means only that the cache exists.
        clusterCache.get().delete(clusterIds);
        return true;
    }

    /**
     * Scheduled refresh task that runs periodically.
     * - Initial run after the configured initial delay (30m by default)
     * - Subsequent runs after the configured delay (30m by default) once the previous run completes.
     */
    @Scheduled(fixedDelayString = "${vsphere.query.cache.refresh.delay:30m}", initialDelayString = "${vsphere.query.cache.refresh.initial-delay:30m}")
    public void refresh() {
        // With the default settings the first run comes 30 minutes after startup, and each later
        // run comes 30 minutes after the previous one returns.
        log.info(" Cache refresh triggered");
        refreshCache();
        // Logged once each cache's refresh call has returned, which is not proof that the reload
        // has finished.
        log.info(" Cache refresh completed");
    }

    protected void refreshCache() {

        // The caches are refreshed in the order hosts, vCenters, clusters, and an absent cache is
        // skipped without affecting the others.
        if (hostCache.isPresent()) {
            log.info(" HostCache refresh started");
            hostCache.get().refresh();
        }

        if (vcenterCache.isPresent()) {
            log.info(" VcenterCache refresh started");
            vcenterCache.get().refresh();
        }

        if (clusterCache.isPresent()) {
            log.info(" ClusterCache refresh started");
            clusterCache.get().refresh();
        }
    }

}
