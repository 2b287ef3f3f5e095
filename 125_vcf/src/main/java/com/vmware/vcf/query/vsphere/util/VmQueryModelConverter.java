/*
 * Translates between a VM-level query model and a generic property-path query against vSphere,
 * then maps each result item back into a VmInfo. toDsProperties picks which property paths to
 * fetch, and toDsPredicates turns the filter into predicates on those paths. toVmInfo reads the
 * same path constants from each returned item, calling the private readers only for the properties
 * requested. The property list given to toVmInfo should match the one given to toDsProperties,
 * because each reader looks only at paths that list caused to be fetched.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.util.IPv4Utils;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.evo.sddc.common.util.NetworkUtil;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.VmInfo;
import com.vmware.vcf.query.vsphere.model.VmQuerySpec;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.net.IpConfigInfo;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;

@Slf4j
public final class VmQueryModelConverter {

    public static final String RESOURCE_TYPE = "VirtualMachine";

    public static final String NAME = "name";
    public static final String POWER_STATE = "summary/runtime/powerState";
    public static final String GUEST_HOSTNAME = "guest/hostName";
    public static final String HOST = "summary/runtime/host";
    public static final String CLUSTER = "cluster";
    public static final String DATASTORE = "datastore";
    public static final String IP = "guest/ipAddress";
    /**
     * The [*] segment yields one value per guest IP stack, so toGateways reads this path as a
     * collection and uses only its first non-null entry.
     */
    public static final String IP_STACK_ROUTE_CONFIGS = "guest/ipStack[*]/ipRouteConfig";
    /**
     * Read as a collection with one IpConfigInfo per guest network entry; toIpAndSubnets uses only
     * the first non-null entry.
     */
    public static final String NET_IP_CONFIGS = "guest/net[*]/ipConfig";
    public static final String PRODUCT_NAME = "summary/config/product/name";

    /**
     * Always fetched, whatever the caller asks for, because toVmInfo reads these three paths
     * unconditionally.
     */
    public static final List<String> DEFAULT_PROPERTIES = List.of(
            NAME,
            POWER_STATE,
            GUEST_HOSTNAME
    );

    /**
     * Map.of is immutable and rejects duplicate keys; a requested property with no entry here adds
     * no paths, and NETWORK expands to three paths.
     */
    public static final Map<VmQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
            VmQuerySpec.Property.HOST, List.of(HOST),
            VmQuerySpec.Property.CLUSTER, List.of(CLUSTER),
            VmQuerySpec.Property.DATASTORES, List.of(DATASTORE),
                VmQuerySpec.Property.NETWORK, List.of(IP, IP_STACK_ROUTE_CONFIGS, NET_IP_CONFIGS)
    );

    /**
     * The LinkedHashSet keeps the defaults first, then mapped paths in request order, and drops
     * duplicates. For example, [NETWORK, HOST, NETWORK] gives name, powerState, guest/hostName,
     * guest/ipAddress, ipStack route configs, net ip configs, summary/runtime/host. A null list
     * gives only the three defaults.
     */
    public static List<String> toDsProperties(List<VmQuerySpec.Property> properties) {
        Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);

        if (properties != null) {
            properties.forEach(p -> vsphereProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList())));
        }

        return new ArrayList<>(vsphereProperties);
    }

    /**
     * An empty returned list means no predicate at all, which the warning says loads every VM. An
     * empty hostNames collection counts as no criterion, the same as a null one.
     */
    public static Collection<QuerySpec.PropertyPredicate> toDsPredicates(VmQuerySpec.Filter filterSpec) {
        if (filterSpec == null ||
                !(Objects.nonNull(filterSpec.getHostName()) || Objects.nonNull(filterSpec.getProductName())
                || CollectionUtils.isNotEmpty(filterSpec.getHostNames()))) {
            log.warn("VM query with no filter provided, which will load all VMs and this may hit performance");
            return Collections.emptyList();
        }

        List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();
        if (Objects.nonNull(filterSpec.getHostName())) {
            // Both the single hostName and the hostNames list are matched against the guest
            // hostname path, so when both are set two predicates on the same path are returned.
            predicates.add(QuerySpec.PropertyPredicate.icon(GUEST_HOSTNAME, filterSpec.getHostName()));
        }
        if (Objects.nonNull(filterSpec.getProductName())) {
            predicates.add(QuerySpec.PropertyPredicate.icon(PRODUCT_NAME, filterSpec.getProductName()));
        }
        if (CollectionUtils.isNotEmpty(filterSpec.getHostNames())) {
            // toList copies the names into an unmodifiable list, so later changes to the filter's
            // collection do not affect the predicate.
            predicates.add(QuerySpec.PropertyPredicate.iin(GUEST_HOSTNAME, filterSpec.getHostNames().stream().toList()));
        }
        return predicates;
    }

    /**
     * Unlike toDsProperties, properties must be non-null here, since contains is called on it
     * directly. The reference, name, power state and guest hostname are always set from the item;
     * the other fields are left unset unless their property is listed.
     */
    public static VmInfo toVmInfo(ResultSet.ResultItem item, List<VmQuerySpec.Property> properties) {
        VmInfo.VmInfoBuilder vmInfoBuilder = VmInfo.builder()
                .moRef(new MoRef(item.getResourceId().getId(), item.getResourceId().getDataSourceId()))
                .name(item.get(NAME))
                .powerState(item.get(POWER_STATE))
                .guestHostname(item.get(GUEST_HOSTNAME));

        if (properties.contains(VmQuerySpec.Property.HOST)) {
            vmInfoBuilder.hostSourceId(toHostSourceId(item));
        }

        if (properties.contains(VmQuerySpec.Property.CLUSTER)) {
            vmInfoBuilder.clusterSourceId(toClusterSourceId(item));
        }

        if (properties.contains(VmQuerySpec.Property.DATASTORES)) {
            vmInfoBuilder.datastoreSourceIds(toDatastoreSourceIds(item));
        }

        if (properties.contains(VmQuerySpec.Property.NETWORK)) {
            vmInfoBuilder.network(toNetworkInfo(item));
        }

        return vmInfoBuilder.build();
    }

    /**
     * Returns only the managed object's value string, or null when the VM has no host reference in
     * the result.
     */
    private static String toHostSourceId(ResultSet.ResultItem item) {
        ManagedObjectReference hostMoRef = item.get(HOST);
        return hostMoRef != null ? hostMoRef.getValue() : null;
    }

    private static String toClusterSourceId(ResultSet.ResultItem item) {
        ManagedObjectReference clusterMoRef = item.get(CLUSTER);
        return clusterMoRef != null ? clusterMoRef.getValue() : null;
    }

    /**
     * Keeps null distinct from an empty collection: a missing datastore value gives null, while an
     * empty collection gives an empty list.
     */
    private static Collection<String> toDatastoreSourceIds(ResultSet.ResultItem item) {
        Collection<ManagedObjectReference> datastoreMoRefs = item.get(DATASTORE);
        if (datastoreMoRefs == null) {
            return null;
        }

        return datastoreMoRefs.stream().map(ManagedObjectReference::getValue).collect(Collectors.toList());
    }

    /**
     * Network info is built only when at least one IPv4 or IPv6 address is found; gateways alone
     * are discarded and the whole result is null. Each field falls back to null when its IP
     * version is missing.
     */
    private static VmInfo.NetworkInfo toNetworkInfo(ResultSet.ResultItem item) {
        final Map<IPAddressVersion, String> gateways = toGateways(item);
        final Map<IPAddressVersion, Pair<String, String>> ipToSubnets = toIpAndSubnets(item);
        if (ipToSubnets.isEmpty()) {
            log.error("There are no IP addresses found, hence no network data will be set");
            return null;
        }

        Pair<String, String> ipv4AndSubnet = ipToSubnets.get(IPAddressVersion.IPv4);
        Pair<String, String> ipv6AndSubnet = ipToSubnets.get(IPAddressVersion.IPv6);

        return  VmInfo.NetworkInfo.builder()
                .ipAddress(ipv4AndSubnet != null ? ipv4AndSubnet.getLeft() : null)
                .gateway(gateways.getOrDefault(IPAddressVersion.IPv4, null))
                .subnet(ipv4AndSubnet != null ? ipv4AndSubnet.getRight() : null)
                .ipv6Address(ipv6AndSubnet != null ? ipv6AndSubnet.getLeft() : null)
                .ipv6gateway(gateways.getOrDefault(IPAddressVersion.IPv6, null))
                .ipv6subnet(ipv6AndSubnet != null ? ipv6AndSubnet.getRight() : null)
                .build();
    }


    private static Map<IPAddressVersion, String> toGateways(ResultSet.ResultItem item) {
        Collection<IpRouteConfigInfo> ipRouteConfigInfos = item.get(IP_STACK_ROUTE_CONFIGS);
        if (ipRouteConfigInfos == null || ipRouteConfigInfos.isEmpty()) {
            return Collections.emptyMap();
        }

        Optional<IpRouteConfigInfo> firstIpRouteConfigInfo = ipRouteConfigInfos.stream()
                .filter(Objects::nonNull).findFirst();
        if (firstIpRouteConfigInfo.isEmpty()) {
            return Collections.emptyMap();
        }

        IpRouteConfigInfo.IpRoute[] firstIpRoutes = firstIpRouteConfigInfo.get().getIpRoute();
        if (firstIpRoutes == null || firstIpRoutes.length == 0) {
            return Collections.emptyMap();
        }

        final Map<IPAddressVersion, String> versionToGateways = new HashMap<>();
        for (IpRouteConfigInfo.IpRoute ipRoute : firstIpRoutes) {
            if (ipRoute == null || ipRoute.getGateway() == null || ipRoute.getGateway().getIpAddress() == null) {
                continue;
            }

            // IPv4 is tested first, and a gateway string that passes neither check is ignored.
            if (NetworkUtil.isValidIpv4(ipRoute.getGateway().getIpAddress())) {
                versionToGateways.put(IPAddressVersion.IPv4, ipRoute.getGateway().getIpAddress());
            } else if (IPv6Utils.isIpAddressValid(ipRoute.getGateway().getIpAddress())) { // validate ipv6
                versionToGateways.put(IPAddressVersion.IPv6, ipRoute.getGateway().getIpAddress());
            }
        }

        return versionToGateways;
    }

    /**
     * Only addresses of the first non-null network entry are used, and as with gateways the last
     * valid address of each version wins.
     */
    private static Map<IPAddressVersion, Pair<String, String>> toIpAndSubnets(ResultSet.ResultItem item) {
        Collection<IpConfigInfo> ipConfigInfos = item.get(NET_IP_CONFIGS);
        if (ipConfigInfos == null || ipConfigInfos.isEmpty()) {
            return Collections.emptyMap();
        }

        Optional<IpConfigInfo> firstIpConfigInfo = ipConfigInfos.stream()
                .filter(Objects::nonNull).findFirst();

        if (firstIpConfigInfo.isEmpty()) {
            return Collections.emptyMap();
        }

        IpConfigInfo.IpAddress[] firstNetIpAddresses = firstIpConfigInfo.get().getIpAddress();
        if (firstNetIpAddresses == null || firstNetIpAddresses.length == 0) {
            return Collections.emptyMap();
        }
        final Map<IPAddressVersion, Pair<String, String>> ipAndSubnets = new HashMap<>();
        for (IpConfigInfo.IpAddress firstNetIpAddress : firstNetIpAddresses) {
            if (firstNetIpAddress == null) {
                continue;
            }

            try {
                final String ipAddress = firstNetIpAddress.getIpAddress();
                final int firstPrefixLength = firstNetIpAddress.getPrefixLength();
                final String firstIpSubnet;

                if (NetworkUtil.isValidIpv4(ipAddress)) {
                    // The subnet is derived from the address and its prefix length, so both parts
                    // of the pair always come from the same address.
                    firstIpSubnet = IPv4Utils.getSubnetInCidr(ipAddress, firstPrefixLength);
                    ipAndSubnets.put(IPAddressVersion.IPv4, Pair.of(ipAddress, firstIpSubnet));
                } else if (IPv6Utils.isIpAddressValid(ipAddress)) {
                    firstIpSubnet = IPv6Utils.getIPv6Network(ipAddress, firstPrefixLength).toString();
                    ipAndSubnets.put(IPAddressVersion.IPv6, Pair.of(ipAddress, firstIpSubnet));
                }
            } catch (Exception e) {
                log.error("Error while calculating subnet", e);
                return Collections.emptyMap();
            }
        }

        return ipAndSubnets;
    }
}
