/*
 * Reads host details from a vSphere cluster over a VcManagerBase connection and turns each host
 * into a HostConfig holding its version, build, datastore names and its management, vSAN and
 * vMotion VMkernel NICs. It then groups those NIC addresses into CIDR networks per NIC type to
 * decide whether a cluster spans more than one subnet. The public getHosts and getHostsByMoid
 * overloads open a connection, optionally with a custom trust store, stream the cluster's hosts,
 * filter them by an optional predicate, and map each one through getHostConfig, which calls
 * getNicInfo. The "optimised" path first resolves host MORs, possibly through a selector map keyed
 * by class name, and caches port groups by key across hosts so that hosts sharing a port group
 * trigger one fetch for it.
 */
package com.vmware.vcf.vsphere.plugin.service;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vcf.vsphere.plugin.model.common.HostConfig;
import com.vmware.vcf.vsphere.plugin.model.common.NicInfo;
import com.vmware.vcf.vsphere.plugin.model.common.PortGroup;
import com.vmware.vcf.vsphere.plugin.model.request.Resource;
import com.vmware.vcf.vsphere.plugin.service.criteria.SelectCriteriaFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.net.util.SubnetUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton that keeps no per-call state; every public lookup opens its own vCenter
 * connection and closes it with try-with-resources before returning.
 */
@Component
@Slf4j
public class HostSystemPlugin {
    /**
     * NIC type names compared against VirtualNicManager.NetConfig types: getNicInfo compares
     * ignoring case, isHostManagementIp compares exactly, and isL3AwareCluster lowercases the map
     * key before comparing.
     */
    public static final String NIC_TYPE_MGMT = "management";
    public static final String NIC_TYPE_VMOTION = "vmotion";
    public static final String NIC_TYPE_VSAN = "vsan";

    /**
     * Resolves port group MORs into PortGroup objects; every remote port group lookup in this
     * class goes through it.
     */
    @Autowired
    private VCenterClusterService clusterService;

    /**
     * Source of vCenter connections, with or without a custom trust store; see createVcManager.
     */
    @Autowired
    private VcManagerFactory vcManagerFactory;

    /**
     * Thin delegate used both for a full fetch and for fetching only the MORs missing from the
     * cache.
     */
    private List<PortGroup> getPortGroups(
            final VsphereClient vClient,
            final VcManagerBase vcManagerBase,
            final ManagedObjectReference[] portGroupMors) {
        return clusterService.getPortGroups(vClient, vcManagerBase, portGroupMors);
    }

    /**
     * Picks the host's candidate port group MORs, either from the DistributedVirtualPortgroup
     * selector or from all networks of the host, then resolves them. Entries found in the cache
     * are reused and only the rest are fetched. The result lists cached entries in MOR order,
     * followed by the fetched ones. For example, networks A, B, C with A and C cached give [A, C]
     * and then a fetch for B, so the list is [A, C, B].
     */
    private List<PortGroup> getPortGroups(
            final VsphereClient vClient,
            final HostSystem hostSystem,
            final VcManagerBase vcManagerBase,
            final Map<String, BiFunction<VcManagerBase, ManagedEntity, Collection<ManagedObjectReference>>> selectorMap,
            final Map<String, PortGroup> discoveredPGMorToPGMap) {

        ManagedObjectReference[] mors = null;

        // Selector map keys are fully qualified class names; only this key narrows the port group
        // candidates, and any other key is ignored here.
        if (MapUtils.isNotEmpty(selectorMap) && selectorMap.containsKey(DistributedVirtualPortgroup.class.getName())) {
            BiFunction<VcManagerBase, ManagedEntity, Collection<ManagedObjectReference>> dvpgSelector = selectorMap.get
                    (DistributedVirtualPortgroup.class.getName());
            mors = dvpgSelector.apply(vcManagerBase, hostSystem).toArray(new ManagedObjectReference[0]);
        } else {
            mors = hostSystem.getNetwork();
        }
        // The cache is looked up by MOR value, and getHosts fills it using PortGroup.getKey(), so
        // a hit depends on those two strings being equal. A null or empty cache falls through to
        // fetching every MOR.
        if (MapUtils.isNotEmpty(discoveredPGMorToPGMap)) {
            List<ManagedObjectReference> morsToFetchList = new ArrayList<>();
            List<PortGroup> portGroupList = new ArrayList<>();

            for (ManagedObjectReference mor : mors) {
                if (!discoveredPGMorToPGMap.containsKey(mor.getValue())) {
                    morsToFetchList.add(mor);
                } else {
                    portGroupList.add(discoveredPGMorToPGMap.get(mor.getValue()));
                }
            }
            // vCenter is called only when at least one MOR was missing from the cache.
            if (CollectionUtils.isNotEmpty(morsToFetchList)) {
                ManagedObjectReference[] morsToFetch = new ManagedObjectReference[morsToFetchList.size()];
                List<PortGroup> pgs = getPortGroups(vClient, vcManagerBase, morsToFetchList.toArray(morsToFetch));
                for (PortGroup pg : pgs) {
                    portGroupList.add(pg);
                }
            }

            return portGroupList;
        } else {
            return getPortGroups(vClient, vcManagerBase, mors);
        }
    }

    /**
     * Builds one NicInfo for each selected VMkernel NIC of the management, vSAN and vMotion types.
     * A NIC selected for two of these types yields two entries, one per type. Port group name and
     * key are filled only for NICs on a distributed port whose group key is known in the port
     * group list; NICs without a distributed port, or with an unknown key, get null for both.
     * Every entry carries the host's single default gateway.
     */
    private List<NicInfo> getNicInfo(
            final VsphereClient vClient,
            final HostSystem hostSys,
            final VcManagerBase vcManagerBase,
            final Map<String, BiFunction<VcManagerBase, ManagedEntity, Collection<ManagedObjectReference>>> selectorMap,
            List<PortGroup> portGroups) {
        log.info("Value of pgs {} for host {} ", portGroups, hostSys.getName());
        // Null means no port groups were supplied, so they are fetched without a cache. An empty
        // list is kept as is and only leaves every port group name empty.
        portGroups = portGroups == null ? getPortGroups(vClient, hostSys, vcManagerBase, selectorMap, null)
                : portGroups;
        // The merge function keeps the first name when two port groups share a key; without it
        // Collectors.toMap would throw IllegalStateException on the duplicate.
        Map<String, String> portGroupKeyToNameMap = CollectionUtils.isEmpty(portGroups) ? Collections.EMPTY_MAP :
                portGroups
                        .stream()
                        .collect(Collectors.toMap(portGroup -> portGroup.getKey(), portGroup -> portGroup.getName(),
                                (existingValue, newValue) -> existingValue));
        log.info("Value of portGroupKeyToNameMap {} for host {}", portGroupKeyToNameMap, hostSys.getName());

        // Stub for the host's VirtualNicManager; getInfo below queries its live NIC configuration.
        VirtualNicManager virtualNicManager = vClient.createStub(VirtualNicManager.class,
                hostSys.getConfigManager().getVirtualNicManager());

        VirtualNicManager.NetConfig[] netConfigArray = virtualNicManager.getInfo().getNetConfig();
        // A host-wide value, copied unchanged into every NicInfo built below.
        String defaultGateWay = hostSys.getConfig().getNetwork().getIpRouteConfig().getDefaultGateway();
        List<NicInfo> nics = new ArrayList<>();
        for (VirtualNicManager.NetConfig netconfig : netConfigArray) {
            String nicType = netconfig.getNicType();
            // A type with no selected VMkernel NIC has nothing to report. The skip also keeps
            // Arrays.asList from receiving a null array, which would throw NullPointerException.
            if (netconfig.getSelectedVnic() == null) {
                continue;
            }

            List<String> nicSelectedTypes = Arrays.asList(netconfig.getSelectedVnic());

            // Every other NIC type is dropped, so the resulting list never holds other types.
            if (NIC_TYPE_MGMT.equalsIgnoreCase(nicType) || NIC_TYPE_VSAN.equalsIgnoreCase(nicType)
                    || NIC_TYPE_VMOTION.equalsIgnoreCase(nicType)) {
                VirtualNic[] vnics = netconfig.getCandidateVnic();
                if (null != vnics) {
                    for (VirtualNic vnic : vnics) {
                        // Selected entries are VMkernel NIC keys; only candidates whose key was
                        // selected for this type are reported.
                        if (nicSelectedTypes.contains(vnic.getKey())) {
                            // The nested ternaries give the port group name and key together: both
                            // are set only when a distributed port exists and its group key is in
                            // portGroupKeyToNameMap, otherwise both are null.
                            nics.add(NicInfo.builder()
                                    .type(nicType)
                                    .ipAddress(vnic.getSpec().getIp().getIpAddress())
                                    .defaultGateway(defaultGateWay)
                                    .name(vnic.getKey())
                                    .subnetMask(vnic.getSpec().getIp().getSubnetMask())
                                    .portGroup(vnic.getSpec().getDistributedVirtualPort() == null ? null :
                                            portGroupKeyToNameMap.containsKey(vnic.getSpec()
                                                    .getDistributedVirtualPort().getPortgroupKey()) ?
                                                    portGroupKeyToNameMap.get(vnic.getSpec()
                                                            .getDistributedVirtualPort().getPortgroupKey()) : null)
                                    .portGroupKey(vnic.getSpec().getDistributedVirtualPort() == null ? null :
                                            portGroupKeyToNameMap.containsKey
                                                    (vnic.getSpec().getDistributedVirtualPort().getPortgroupKey()) ?
                                                    vnic.getSpec().getDistributedVirtualPort().getPortgroupKey()
                                                    : null)
                                    .build());
                        }
                    }
                }
            }
        }
        log.info("value of nic size for host {}, {}, {}", hostSys.getName(), nics.size(), nics);
        return nics;
    }

    /**
     * Reads the NIC configuration cached in the host's config rather than calling the
     * VirtualNicManager. It returns true at the first selected management VMkernel NIC whose IP
     * equals ip exactly. The type match is case-sensitive here, unlike getNicInfo.
     */
    public static boolean isHostManagementIp(final HostSystem hostSys, String ip) {
        VirtualNicManager.NetConfig[] netConfig =
                hostSys.getConfig().getVirtualNicManagerInfo().getNetConfig();
        if (netConfig != null) {
            for (VirtualNicManager.NetConfig nc : netConfig) {
                if (nc.getNicType().equals(NIC_TYPE_MGMT)) {
                    String[] selectedVNics = nc.getSelectedVnic();
                    VirtualNic vNics[] = nc.getCandidateVnic();
                    // When the management config lacks either array, it is logged and the loop
                    // moves on to the next config instead of failing.
                    if (selectedVNics != null && vNics != null) {
                        for (VirtualNic vNic : vNics) {
                            for (String selectedVNic : selectedVNics) {
                                if (selectedVNic.equals(vNic.getKey())) {
                                    log.debug("val of management ip {}:", vNic.getSpec().getIp().getIpAddress());
                                    if (ip.equals(vNic.getSpec().getIp().getIpAddress())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    } else {
                        log.info("val of vNics is null");
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the custom trust store only when both path and password are non-null and not blank;
     * otherwise it falls back to the default factory. For example, a path with an empty password
     * uses the default connection. The caller owns the returned manager and must close it.
     */
    private VcManagerBase createVcManager(String address, String username, String password,
                                          String trustStorePath, String trustStorePassword) {
        if (StringUtils.isNoneBlank(trustStorePath, trustStorePassword)) {
            log.debug("Creating VcManagerBase with custom trust store {}", trustStorePath);
            return this.vcManagerFactory.createVcManagerWithCustomTrustStore(
                    address, username, password, trustStorePath, trustStorePassword);
        }
        return this.vcManagerFactory.createVcManager(address, username, password);
    }

    /**
     * Lookup by cluster name with no custom trust store; hostnames are inventory names rather than
     * DNS-built names.
     */
    public List<HostConfig> getHosts(final Resource resource, String clusterName,
                                     final Predicate<HostSystem> selector) {
        return getHosts(resource, clusterName, selector, null, null);
    }

    /**
     * Same cluster-name lookup, but port groups are cached across hosts and may be narrowed by the
     * selector map.
     */
    public List<HostConfig> getHostsOptimised(final Resource resource, String clusterName,
                                              Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                                      Collection<ManagedObjectReference>>> selectorMap) {
        return getHostsOptimised(resource, clusterName, selectorMap, null, null);
    }

    /**
     * Opens a connection, finds the cluster by name and picks the host MORs. It then delegates to
     * the two-pass getHosts below with inventory hostnames. A null manager yields an empty list.
     * The connection closes only after the list has been collected.
     */
    private List<HostConfig> getHostsOptimised(final Resource resource, String clusterName,
                                               Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                                       Collection<ManagedObjectReference>>> selectorMap,
                                               String trustStorePath, String trustStorePassword) {
        try (VcManagerBase vcManagerBase = createVcManager(resource.getIp(), resource.getUsername(),
                resource.getPassword(), trustStorePath, trustStorePassword)) {
            if (null != vcManagerBase) {

                ClusterComputeResource clusterComputeResource = vcManagerBase.getClusterByName(clusterName);
                // A HostSystem entry in the selector map chooses the hosts; otherwise every host
                // of the cluster is used.
                ManagedObjectReference[] hostMors =
                        selectorMap != null && selectorMap.containsKey(HostSystem.class.getName()) ? selectorMap.get(
                                HostSystem.class.getName()).apply(vcManagerBase, clusterComputeResource)
                                .toArray(new ManagedObjectReference[0]) : clusterComputeResource.getHost();
                return getHosts(vcManagerBase, hostMors, false, selectorMap);
            }
        }

        return Collections.emptyList();
    }

    /**
     * MOID counterpart of getHostsOptimised, with no custom trust store.
     */
    public List<HostConfig> getHostsOptimisedByMoid(final Resource resource, String clusterMoid,
                                                    Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                                            Collection<ManagedObjectReference>>> selectorMap) {
        return getHostsOptimisedByMoid(resource, clusterMoid, selectorMap, null, null);
    }

    /**
     * Identical to the name-based optimised variant except that the cluster is looked up by
     * managed object id.
     */
    private List<HostConfig> getHostsOptimisedByMoid(final Resource resource, String clusterMoid,
                                                     Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                                             Collection<ManagedObjectReference>>> selectorMap,
                                                     String trustStorePath, String trustStorePassword) {
        try (VcManagerBase vcManagerBase = createVcManager(resource.getIp(), resource.getUsername(),
                resource.getPassword(), trustStorePath, trustStorePassword)) {
            if (null != vcManagerBase) {
                ClusterComputeResource clusterComputeResource = vcManagerBase.getClusterByMoid(clusterMoid);
                ManagedObjectReference[] hostMors =
                        selectorMap != null && selectorMap.containsKey(HostSystem.class.getName()) ? selectorMap.get(
                                HostSystem.class.getName()).apply(vcManagerBase, clusterComputeResource)
                                .toArray(new ManagedObjectReference[0]) : clusterComputeResource.getHost();
                return getHosts(vcManagerBase, hostMors, false, selectorMap);
            }
        }

        return Collections.emptyList();
    }

    /**
     * Keeps the given selector and trust store, with inventory hostnames and no selector map, so
     * each host fetches its port groups separately.
     */
    public List<HostConfig> getHosts(final Resource resource, String clusterName,
                                     final Predicate<HostSystem> selector,
                                     String trustStorePath, String trustStorePassword) {
        return getHosts(resource, clusterName, selector, trustStorePath, trustStorePassword, false, null);
    }


    /**
     * MOID counterpart of the overload above, with the same defaults.
     */
    public List<HostConfig> getHostsByMoid(final Resource resource, String clusterMoid,
                                           final Predicate<HostSystem> selector,
                                           String trustStorePath, String trustStorePassword) {
        return getHostsByMoid(resource, clusterMoid, selector, trustStorePath, trustStorePassword, false, null);
    }

    /**
     * Two passes over the host MORs. The first resolves each host's port groups while growing a
     * shared cache, so a port group used by several hosts is fetched only once: with three hosts
     * on distributed groups P1 and P2, only the first host fetches them. The second pass builds
     * each HostConfig from the pre-resolved list, so getNicInfo does not fetch again. Null MORs
     * give an empty list.
     */
    private List<HostConfig> getHosts(VcManagerBase vcManagerBase, ManagedObjectReference[] hostMors,
                                      boolean isDnsNameExact, final Map<String, BiFunction<VcManagerBase,
            ManagedEntity, Collection<ManagedObjectReference>>> selectorMap) {
        VsphereClient vClient = vcManagerBase.getClient();
        Map<String, List<PortGroup>> hostMorToPGsMap = new HashMap<>();
        Map<String, PortGroup> pgMorToPGMap = null;

        if (hostMors != null) {
            // Starts empty, so the first host finds nothing cached and fetches all of its port
            // groups.
            pgMorToPGMap = new HashMap<>();
            for (ManagedObjectReference hostMor : hostMors) {
                HostSystem hostSystem = vClient.createStub(HostSystem.class, hostMor);
                List<PortGroup> discoveredPGs = getPortGroups(vClient, hostSystem, vcManagerBase, selectorMap,
                        pgMorToPGMap);
                // Keyed by MOR value so that the second pass can find the list again through
                // host._getRef().getValue().
                hostMorToPGsMap.put(hostMor.getValue(), discoveredPGs);
                for (PortGroup discoveredPG : discoveredPGs) {
                    pgMorToPGMap.put(discoveredPG.getKey(), discoveredPG);
                }
            }
            // New stubs are made for the same MORs; the list is collected before the stream and
            // the connection close.
            try (Stream<HostSystem> hostSystemStream =
                         Arrays.stream(hostMors)
                                 .map(mor -> vClient.createStub(HostSystem.class, mor))) {
                return hostSystemStream
                        .map(
                                isDnsNameExact ? host -> getHostConfigExactDnsName(
                                        host,
                                        vClient,
                                        vcManagerBase,
                                        selectorMap,
                                        hostMorToPGsMap.get(host._getRef().getValue())
                                )
                                        : host -> getHostConfig(
                                        host,
                                        vClient,
                                        vcManagerBase,
                                        selectorMap,
                                        hostMorToPGsMap.get(host._getRef().getValue())
                                )
                        )
                        .collect(Collectors.toList());

            }
        }
        return Collections.emptyList();
    }


    /**
     * Streams every host of the cluster found by MOID, filters by the selector when one is given,
     * and maps each host to a HostConfig. Port groups are passed as null, so each host fetches its
     * own with no sharing. A null manager returns Collections.EMPTY_LIST.
     */
    private List<HostConfig> getHostsByMoid(final Resource resource, String clusterMoid,
                                            final Predicate<HostSystem> selector,
                                            String trustStorePath, String trustStorePassword, boolean isDnsNameExact,
                                            final Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                                    Collection<ManagedObjectReference>>> selectorMap) {
        try (VcManagerBase vcManagerBase = createVcManager(resource.getIp(), resource.getUsername(),
                resource.getPassword(), trustStorePath, trustStorePassword)) {
            if (null != vcManagerBase) {
                VsphereClient vClient = vcManagerBase.getClient();
                // Closing the stream through try-with-resources lets the manager release whatever
                // backs it before the connection itself closes.
                try (Stream<HostSystem> hostSystemStream =
                             vcManagerBase.getHostSystemsInClusterByMoid(clusterMoid)) {
                    // A null selector keeps every host; the two branches differ only in the
                    // filter.
                    if (selector != null) {
                        return hostSystemStream
                                .filter(selector)
                                .map(isDnsNameExact
                                        ? host -> getHostConfigExactDnsName(host, vClient, vcManagerBase, selectorMap,
                                        null)
                                        : host -> getHostConfig(host, vClient, vcManagerBase, selectorMap, null))
                                .collect(Collectors.toList());
                    } else {
                        return hostSystemStream
                                .map(isDnsNameExact
                                        ? host -> getHostConfigExactDnsName(host, vClient, vcManagerBase, selectorMap
                                        , null)
                                        : host -> getHostConfig(host, vClient, vcManagerBase, selectorMap, null))
                                .collect(Collectors.toList());
                    }
                }
            }
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Name-based twin of getHostsByMoid: the same filtering, mapping and per-host port group
     * fetch, but it streams hosts of the cluster found by name.
     */
    private List<HostConfig> getHosts(final Resource resource, String clusterName, final Predicate<HostSystem> selector,
                                      String trustStorePath, String trustStorePassword, boolean isDnsNameExact,
                                      final Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                              Collection<ManagedObjectReference>>> selectorMap) {
        try (VcManagerBase vcManagerBase = createVcManager(resource.getIp(), resource.getUsername(),
                resource.getPassword(), trustStorePath, trustStorePassword)) {
            if (null != vcManagerBase) {
                VsphereClient vClient = vcManagerBase.getClient();
                try (Stream<HostSystem> hostSystemStream = vcManagerBase.getHostSystemsInCluster(clusterName)) {
                    if (selector != null) {
                        return hostSystemStream
                                .filter(selector)
                                .map(isDnsNameExact
                                        ? host -> getHostConfigExactDnsName(host, vClient, vcManagerBase, selectorMap,
                                        null)
                                        : host -> getHostConfig(host, vClient, vcManagerBase, selectorMap, null))
                                .collect(Collectors.toList());
                    } else {
                        return hostSystemStream
                                .map(isDnsNameExact
                                        ? host -> getHostConfigExactDnsName(host, vClient, vcManagerBase, selectorMap
                                        , null)
                                        : host -> getHostConfig(host, vClient, vcManagerBase, selectorMap, null))
                                .collect(Collectors.toList());
                    }
                }
            }
        }

        return Collections.EMPTY_LIST;
    }

    /**
     * With no selector map and no port groups, getNicInfo considers all of the host's networks and
     * fetches them without a cache.
     */
    public HostConfig getHostConfig(final HostSystem hostSys, final VsphereClient vClient,
                                    final VcManagerBase vcManagerBase) {
        return getHostConfig(hostSys, vClient, vcManagerBase, false, null, null);
    }

    public HostConfig getHostConfig(final HostSystem hostSys, final VsphereClient vClient,
                                    final VcManagerBase vcManagerBase,
                                    final Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                            Collection<ManagedObjectReference>>> selectorMap,
                                    final List<PortGroup> portGroups) {
        return getHostConfig(hostSys, vClient, vcManagerBase, false, selectorMap, portGroups);
    }

    /**
     * Hostname is built from the host's DNS settings instead of its inventory name.
     */
    public HostConfig getHostConfigExactDnsName(final HostSystem hostSys, final VsphereClient vClient,
                                                final VcManagerBase vcManagerBase,
                                                final Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                                        Collection<ManagedObjectReference>>> selectorMap,
                                                final List<PortGroup> portGroups) {
        return getHostConfig(hostSys, vClient, vcManagerBase, true, selectorMap, portGroups);
    }

    /**
     * Joins the DNS host name and domain with a dot, so "esx01" and "example.local" give
     * "esx01.example.local". An empty domain leaves a trailing dot.
     */
    private String getHostFqdn(final HostSystem hostSys) {

        DnsConfig dnsConfig = hostSys.getConfig().getNetwork().getDnsConfig();
        String hostName = dnsConfig.getHostName();
        String domainName = dnsConfig.getDomainName();
        return hostName.concat(".").concat(domainName);
    }

    /**
     * Hostname is the DNS-built FQDN when isHostNameExact is set, otherwise the inventory name.
     * Version and build come from the product info. Datastore names are read one stub at a time in
     * the host's datastore order, and NICs come from getNicInfo with the given selector map and
     * port groups.
     */
    private HostConfig getHostConfig(final HostSystem hostSys, final VsphereClient vClient,
                                     final VcManagerBase vcManagerBase, boolean isHostNameExact,
                                     final Map<String, BiFunction<VcManagerBase, ManagedEntity,
                                             Collection<ManagedObjectReference>>> selectorMap,
                                     final List<PortGroup> portGroups) {

        String hostName = isHostNameExact ? getHostFqdn(hostSys) : hostSys.getName();
        log.info("host name {}", hostName);

        HostConfig hostConfig = HostConfig.builder()
                .hostname(hostName)
                .version(hostSys.getConfig().getProduct().getVersion())
                .buildNo(hostSys.getConfig().getProduct().getBuild())
                .datastoreNames(
                        Arrays.stream(hostSys.getDatastore())
                                .map(datastore -> vClient.createStub(Datastore.class, datastore).getName())
                                .collect(Collectors.toList())
                )
                .nics(getNicInfo(vClient, hostSys, vcManagerBase, selectorMap, portGroups))
                .build();

        log.debug("val of host config from vcenter {}", hostConfig);

        return hostConfig;
    }

    /**
     * Lookup by name with no trust store; through the overload below it selects all hosts.
     */
    public List<HostConfig> getHosts(final Resource resource, String clusterName) {
        return getHosts(resource, clusterName, null, null);
    }

    /**
     * MOID counterpart, selecting all hosts without a custom trust store.
     */
    public List<HostConfig> getHostsByMoid(final Resource resource, String clusterMoid) {
        return getHostsByMoid(resource, clusterMoid, null, null);
    }

    /**
     * A non-null SelectAll selector is passed, so the filtering branch runs and keeps every host.
     */
    public List<HostConfig> getHosts(final Resource resource, String clusterName, String trustStorePath,
                                     String trustStorePassword) {
        return getHosts(resource, clusterName, new SelectCriteriaFactory.SelectAll(), trustStorePath,
                trustStorePassword);
    }

    /**
     * MOID counterpart of the overload above; passes SelectAll and the given trust store.
     */
    public List<HostConfig> getHostsByMoid(final Resource resource, String clusterMoid, String trustStorePath,
                                           String trustStorePassword) {
        return getHostsByMoid(resource, clusterMoid, new SelectCriteriaFactory.SelectAll(), trustStorePath,
                trustStorePassword);
    }

    /**
     * Fetches only the named hosts, with a default connection, and then applies the subnet test
     * below.
     */
    public boolean isL3AwareCluster(Resource vCenter, Collection<String> hostsInCluster, String clusterName) {
        // Only consider the given hosts of the cluster
        List<HostConfig> hostConfigs = getHosts(
                vCenter,
                clusterName,
                new SelectCriteriaFactory.SelectByNameIn(new ArrayList<>(hostsInCluster)),
                null,
                null
        );

        return isL3AwareCluster(hostConfigs);
    }

    public boolean isL3AwareCluster(List<HostConfig> allHostsInCluster) {
        Map<String, List<Pair<String, String>>> hostsPortGroups = getNetworksForHosts(allHostsInCluster);
        log.info("Networks for all hosts in cluster {}", hostsPortGroups);
        for (Map.Entry<String, List<Pair<String, String>>> entry : hostsPortGroups.entrySet()) {
            // The map can hold a null key when a NIC's type was null; such entries are skipped
            // here.
            if (entry.getKey() == null) {
                continue;
            }
            // check whether there are more than one management ranges, then that means it is a L3 aware cluster
            if (NIC_TYPE_MGMT.equals(entry.getKey().toLowerCase()) && entry.getValue().size() > 1) {
                log.info("More than 1 network {} found for {}", entry.getValue(), entry.getKey().toLowerCase());
                return true;
            }
            // check whether there are more than one vsan ranges, then that means it is a L3 aware cluster
            if (NIC_TYPE_VSAN.equals(entry.getKey().toLowerCase()) && entry.getValue().size() > 1) {
                log.info("More than 1 network {} found for {}", entry.getValue(), entry.getKey().toLowerCase());
                return true;
            }
            // check whether there are more than one vmotion ranges, then that means it is a L3 aware cluster
            if (NIC_TYPE_VMOTION.equals(entry.getKey().toLowerCase()) && entry.getValue().size() > 1) {
                log.info("More than 1 network {} found for {}", entry.getValue(), entry.getKey().toLowerCase());
                return true;
            }
        }
        return false;
    }

    /**
     * Calculates host network in CIDR format for each NIC type in each host
     */
    public Map<String, List<Pair<String, String>>> getNetworksForHosts(List<HostConfig> hosts) {
        Map<String, List<Pair<String, String>>> networks = new HashMap<>();
        if (CollectionUtils.isNotEmpty(hosts)) {
            for (HostConfig host : hosts) {
                if (CollectionUtils.isEmpty(host.getNics())) {
                    continue;
                }
                List<NicInfo> nics = host.getNics();
                for (NicInfo nic : nics) {
                    log.info("Value of nic type {} ip {} and subnet {}", nic.getType(), nic.getIpAddress(),
                            nic.getSubnetMask());
                    if (nic.getIpAddress() == null || nic.getIpAddress().trim().length() == 0 ||
                            nic.getSubnetMask() == null || nic.getSubnetMask().trim().length() == 0) {
                        log.info("Skipping NIC as IP or Subnet mask is null or empty");
                        continue;
                    }
                    // Each type gets its list on first sight, so the get calls below always find
                    // one.
                    networks.putIfAbsent(nic.getType(), new ArrayList<>());
                    // check whether network already resolved for host
                    if (!isHostNetworkResolved(
                            networks.get(nic.getType())
                                    .stream()
                                    .map(nwCidrToPg -> nwCidrToPg.getLeft())
                                    .collect(Collectors.toList()), nic.getIpAddress())) {
                        SubnetUtils utils = new SubnetUtils(nic.getIpAddress(), nic.getSubnetMask());
                        SubnetUtils.SubnetInfo subnetInfo = utils.getInfo();
                        // double check the ip is within the computed range
                        if (subnetInfo.isInRange(nic.getIpAddress())) {
                            // isInRange above excludes the network and broadcast addresses by
                            // default, so a NIC set to either of them is never recorded.
                            networks.get(nic.getType()).add(Pair.of(subnetInfo.getCidrSignature(), nic.getPortGroup()));
                        }
                    }
                }
            }
        }
        log.info("Networks discovered {} for hosts {}", networks,
                hosts.stream().map(host -> host.getHostname()).collect(Collectors.toList()));
        return networks;
    }

    /**
     * Confirms that a host IP address is in a network which is part of list of networks passed as input
     */
    public boolean isHostNetworkResolved(List<String> resolvedNetworks, String hostIP) {
        log.info("Resolving host {} in available networks {} ", hostIP, resolvedNetworks);
        for (String resolvedNetwork : resolvedNetworks) {
            log.info("Resolved Network {}", resolvedNetwork);
            SubnetUtils utils = new SubnetUtils(resolvedNetwork);
            SubnetUtils.SubnetInfo subnetInfo = utils.getInfo();
            if (subnetInfo.isInRange(hostIP)) {
                log.info("Host {} network is resolved to {}", hostIP, resolvedNetwork);
                return true;
            }
        }
        log.info("Unable to resolve host ");
        return false;
    }
}
