/*
 * Translates between a caller-facing host query model and vSphere property queries over host
 * systems. Requested host properties, filters and sort specs become vSphere property paths,
 * predicates and a sort criterion; the returned result items are then built into HostInfo objects.
 * Those HostInfo objects are enriched later: getVnicsWithNicTypes and toVnicInfos feed
 * updateHostInfoVnic, and toVimStorageDeviceInfo plus datastore items feed updateHostInfoStorage.
 * The only shared state is the static lookup tables filled once in static initializers. toHostInfo
 * must run before updateHostInfoStorage, because that method reads the HostAttributes that
 * toHostInfo always sets.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.evo.sddc.inventory.model.Gpu;
import com.vmware.evo.sddc.inventory.model.HostAttributes;
import com.vmware.evo.sddc.inventory.model.PhysicalNic;
import com.vmware.evo.sddc.inventory.model.SmartNicInfo;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.vnic.KeyFormatter;
import com.vmware.vcf.query.vsphere.model.AssignedHostQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.vsphere.plugin.model.common.CPU;
import com.vmware.vcf.vsphere.plugin.model.common.ManagementNetwork;
import com.vmware.vcf.vsphere.plugin.model.common.Memory;
import com.vmware.vcf.vsphere.plugin.model.common.Storage;
import com.vmware.vcf.vsphere.plugin.populator.HostPopulator;
import com.vmware.vim.binding.vcint.DPUInfo;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.CpuPackage;
import com.vmware.vim.binding.vim.host.GraphicsInfo;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.vsan.host.DiskMapInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * A final class with only static constants, static lookup tables and static conversion methods, so
 * callers use it without an instance.
 */
@Slf4j
public final class HostQueryModelConverter {
    public static final String RESOURCE_TYPE = "HostSystem";
    // this is the ManagedEntity 'name' of the MoRef, as returned by vSphere
    public static final String NAME = "name";
    /**
     * Has the same "name" path as NAME and FQDN, so the name filter, the name sort and the name
     * read in toHostInfo all target one property.
     */
    public static final String HOST_NAME = "name";
    /**
     * Read only by toVersionInfo, where it is included in the warning logged for hosts whose
     * version fields are missing.
     */
    public static final String HOST_CONN_STATE = "runtime/connectionState";
    public static final String HOST_CLUSTER = "cluster";
    public static final String HOST_VENDOR = "hardware/systemInfo/vendor";
    public static final String HOST_MODEL = "hardware/systemInfo/model";
    /**
     * Used only by the ESXi version filter in toVspherePredicates. The version string that
     * toHostInfo builds comes from the product version and build paths instead.
     */
    public static final String HOST_VERSION = "fullVersion";
    /**
     * This flag and the next two are part of DEFAULT_PROPERTIES, so toHostInfo can cast and copy
     * them for every host without checking the requested properties.
     */
    public static final String HOST_IS_LIFECYCLE_MANAGED = "isLifecycleManaged";
    public static final String HOST_IS_VSAN_WITNESS_HOST = "isVsanWitnessHost";
    public static final String HOST_IS_STANDALONE = "isStandalone";
    public static final String HOST_PRODUCT_VERSION = "config/product/version";
    public static final String HOST_PRODUCT_BUILD = "config/product/build";
    public static final String HOST_PRODUCT_PATCH = "config/product/patchLevel";
    public static final String HOST_NETWORK_PG = "config/network/portgroup";
    public static final String HOST_NETWORK_VNIC = "config/network/vnic";
    public static final String HOST_NETWORK_PNIC = "config/network/pnic";
    public static final String HOST_NETWORK_IPV6_ENABLED = "config/network/ipV6Enabled";
    /**
     * The "/length" suffix turns the physical NIC list into a count, which is what the range
     * filters (gte/lte) and the PHYSICAL_NIC_COUNT sort compare against.
     */
    public static final String HOST_NETWORK_PNIC_COUNT = HOST_NETWORK_PNIC + "/length";
    public static final String HOST_NETWORK_DEFAULT_GATEWAY = "config/network/ipRouteConfig/defaultGateway";
    public static final String HOST_NETWORK_DNS_DOMAIN_NAME = "config/network/dnsConfig/domainName";
    public static final String HOST_NETWORK_DNS_HOST_NAME = "config/network/dnsConfig/hostName";
    public static final String HOST_DPU_INFOS = "dpuInfos";
    /**
     * "[*]" addresses every physical NIC. toVspherePredicates treats a count above zero as
     * DPU-backed, and an unset dpuId on any NIC (the next constant) as not DPU-backed.
     */
    public static final String HOST_DPU_COUNT = HOST_NETWORK_PNIC + "[*]" + "/dpuId/length";
    public static final String HOST_DPU_ANY_ID = HOST_NETWORK_PNIC + "[*]" + "/dpuId";
    /**
     * Queried only through an any/icon predicate in toVspherePredicates. This file never reads it
     * back into a HostInfo.
     */
    public static final String HOST_DPU_VENDOR_NAMES = "dpuVendorNames";
    public static final String HOST_CPU_HZ = "hardware/cpuInfo/hz";
    public static final String HOST_CPU_NUM_CORES = "hardware/cpuInfo/numCpuCores";
    /**
     * This is the raw usage value that toCpuInfo passes to HostPopulator.buildCpu, unlike the
     * "cpuUsage" percent path that only filters and sorting use.
     */
    public static final String HOST_CPU_USAGE = "summary/quickStats/overallCpuUsage";
    /**
     * This path and "memoryUsage" below are never fetched through
     * HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS. They appear only in range predicates and sort
     * criteria.
     */
    public static final String HOST_CPU_USAGE_PERCENT = "cpuUsage";
    public static final String HOST_CPU_PKG = "hardware/cpuPkg";
    /**
     * Only the first CPU package (index 0) is used for the CPU manufacturer sort, and the next
     * path for the CPU model filter and sort.
     */
    public static final String HOST_CPU_VENDOR = "hardware/cpuPkg[0]/vendor";
    public static final String HOST_CPU_DESCRIPTION = "hardware/cpuPkg[0]/description";
    public static final String HOST_MEMORY = "hardware/memorySize";
    public static final String HOST_MEMORY_USAGE = "summary/quickStats/overallMemoryUsage";
    public static final String HOST_MEMORY_USAGE_PERCENT = "memoryUsage";
    public static final String HOST_DATASTORE = "datastore";
    /**
     * Only the datastore name filter uses this; the datastore references themselves come from
     * HOST_DATASTORE.
     */
    public static final String HOST_DATASTORES_NAMES = "datastoresNames";
    /**
     * Routes are taken from the default TCP/IP stack only. toDsProperties requests them together
     * with IPv6 routes just when STORAGE_VNICS is asked for.
     */
    public static final String HOST_IP_ROUTES = "config/network/netStackInstance[\"defaultTcpipStack\"]/routeTableConfig/ipRoute";
    public static final String HOST_IPV6_ROUTES = "config/network/netStackInstance[\"defaultTcpipStack\"]/routeTableConfig/ipv6Route";
    /**
     * The parenthesised list selects a subset of sub-fields from each adapter. Paths of this form
     * are read back as tuples keyed by the sub-field names, as toVimScsiLuns and
     * getVnicsWithNicTypes do.
     */
    public static final String HOST_BUS_ADAPTERS = "config/storageDevice/hostBusAdapter[*]"
            + "/" + "(device,configuredSendTarget)";
    /**
     * Holds the same path string as HOST_STORAGE_DEVICE_PST_DEVICE, so when both are added in
     * toDsProperties the LinkedHashSet keeps one copy.
     */
    public static final String HOST_PLUG_DEVICES = "config/storageDevice/plugStoreTopology/device";
    /**
     * The six sub-field names listed here are exactly the tuple keys that toVimScsiLuns reads.
     * Renaming one side without the other leaves that ScsiLun field null.
     */
    public static final String HOST_STORAGE_DEVICE_SCSI_LUN = "config/storageDevice/scsiLun[*]/"
            + "(canonicalName,uuid,lunType,operationalState,deviceName,deviceType)";
    public static final String HOST_STORAGE_DEVICE_PST_DEVICE = "config/storageDevice/plugStoreTopology/device";
    public static final String HOST_STORAGE_DEVICE_PST_PATH = "config/storageDevice/plugStoreTopology/path";
    public static final String HOST_STORAGE_DEVICE_HBA = "config/storageDevice/hostBusAdapter";
    /**
     * This path and the two disk count paths below are used only for filtering and sorting.
     * toHostInfo computes hybrid itself through toHybrid.
     */
    public static final String HOST_HYBRID = "isHybridHostSystem";
    public static final String HOST_DISK_FLASH_COUNT = "diskFlashCount";
    public static final String HOST_DISK_HDD_COUNT = "diskHddCount";
    /**
     * Requested for both STORAGE and HYBRID. Both toHybrid and toStorageInfo derive their disk
     * data from it through toVimVsanDiskMapping.
     */
    public static final String HOST_VSAN_DISK_MAP_INFO = "config/vsanHostConfig/storageInfo/diskMapInfo";
    /**
     * Not in HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS. toDsProperties adds it when STORAGE or HYBRID
     * is requested, and toVimVsanDiskResults reads it tolerantly.
     */
    public static final String HOST_VSAN_DISKS = "unassignedHostVsanDisks";
    public static final String HOST_GRAPHICS_INFO = "config/graphicsInfo";
    public static final String HOST_GRAPHICS_ANY_GRAPHIC_TYPE = "config/graphicsInfo[*]/graphicType";
    public static final String HOST_GRAPHICS_ANY_VENDOR_NAME = "config/graphicsInfo[*]/vendorName";
    /**
     * Each tuple pairs a nicType string with its selectedVnic list. getVnicsWithNicTypes inverts
     * these into a map from each vnic to its nic types.
     */
    public static final String HOST_VNICS_WITH_TYPE = "config/virtualNicManagerInfo/netConfig[*]/(nicType,selectedVnic)";

    /**
     * The constants from here to CLUSTER make up PROPERTIES_WITNESS. Several of them only alias
     * paths already defined above.
     */
    public static final String NODE_UUID = "config/vsanHostConfig/clusterInfo/nodeUuid";
    public static final String FQDN = "name";
    public static final String VENDOR = "config/product/vendor";
    public static final String VERSION = HOST_PRODUCT_VERSION;
    public static final String BUILD = HOST_PRODUCT_BUILD;
    public static final String PATCH = HOST_PRODUCT_PATCH;
    public static final String VSAN_WITNESS_ASSOCIATED_CLUSTER = "vsanWitnessAssociatedOwnerCluster";
    public static final String CLUSTER = "cluster";

    /**
     * Each constant carries the vSphere managed object type name returned by getResourceType.
     */
    public enum ResourceType {
        DATASTORE("Datastore"),
        DATACENTER("Datacenter"),
        CLUSTER_COMPUTE_RESOURCE("ClusterComputeResource"),
        VMWARE_DIST_VIRT_SWITCH("VmwareDistributedVirtualSwitch"),
        DIST_VIRT_PG("DistributedVirtualPortgroup");

        private final String resourceType;

        ResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getResourceType() {
            return resourceType;
        }
    }

    /**
     * Property paths for witness host queries. The product version, build and patch entries are
     * the same strings as HOST_PRODUCT_VERSION, HOST_PRODUCT_BUILD and HOST_PRODUCT_PATCH.
     */
    public static final List<String> PROPERTIES_WITNESS = List.of(
            NODE_UUID,
            FQDN,
            VERSION,
            BUILD,
            PATCH,
            VENDOR,
            VSAN_WITNESS_ASSOCIATED_CLUSTER
    );

    /**
     * Always fetched, whatever is requested. Every field that toHostInfo reads without checking
     * requestedProps (name, cluster, version, build, patch, connection state, vendor, model and
     * the three flags) is in this list.
     */
    public static final List<String> DEFAULT_PROPERTIES = List.of(
            HOST_NAME,
            HOST_CONN_STATE,
            HOST_CLUSTER,
            HOST_MODEL,
            HOST_VENDOR,
            HOST_PRODUCT_VERSION,
            HOST_PRODUCT_PATCH,
            HOST_PRODUCT_BUILD,
            HOST_IS_STANDALONE,
            HOST_IS_LIFECYCLE_MANAGED,
            HOST_IS_VSAN_WITNESS_HOST
    );

    /**
     * Maps each requestable host property to the vSphere paths it needs. Properties missing here,
     * such as the vnic properties and NETWORK_IPV6_ENABLED, contribute nothing through this map
     * and are handled by explicit checks in toDsProperties.
     */
    public static final Map<HostQuerySpec.HostProperty, Collection<String>> HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS = new HashMap<>();
    static {
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.CPU,
            List.of(HOST_CPU_HZ, HOST_CPU_NUM_CORES, HOST_CPU_USAGE, HOST_CPU_PKG));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.MEMORY,
            List.of(HOST_MEMORY, HOST_MEMORY_USAGE));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.NETWORK,
            List.of(HOST_NETWORK_PG, HOST_NETWORK_VNIC));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.PHYSICAL_NICS,
            List.of(HOST_NETWORK_PNIC, HOST_DPU_INFOS));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.DEFAULT_GATEWAY,
            List.of(HOST_NETWORK_DEFAULT_GATEWAY));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.DNS,
            List.of(HOST_NETWORK_DNS_DOMAIN_NAME, HOST_NETWORK_DNS_HOST_NAME));
        // Besides datastore references, STORAGE fetches the raw device data that
        // toVimStorageDeviceInfo reassembles, plus the vSAN disk map used for SCSI disks.
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.STORAGE,
            List.of(
                HOST_DATASTORE,
                HOST_STORAGE_DEVICE_SCSI_LUN,
                HOST_STORAGE_DEVICE_PST_PATH,
                HOST_STORAGE_DEVICE_PST_DEVICE,
                HOST_STORAGE_DEVICE_HBA,
                HOST_VSAN_DISK_MAP_INFO
            ));
        // HYBRID needs only the disk map from this table. toDsProperties also adds the unassigned
        // vSAN disks that toHybrid combines with it.
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.HYBRID, List.of(HOST_VSAN_DISK_MAP_INFO));

        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.GPU, List.of(HOST_GRAPHICS_INFO));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.IS_STANDALONE, List.of(HOST_IS_STANDALONE));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.IS_LIFECYCLE_MANAGED, List.of(HOST_IS_LIFECYCLE_MANAGED));
        HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.put(HostQuerySpec.HostProperty.IS_VSAN_WITNESS_HOST, List.of(HOST_IS_VSAN_WITNESS_HOST));
    }

    /**
     * Template sort criteria per sort field: text fields use iasc and numeric or boolean fields
     * use asc. toVsphereSortCriterion always replaces the direction, so only the property and any
     * other settings carried by the template take effect.
     */
    public static final Map<AssignedHostQuerySpec.SortSpec.SortField, QuerySpec.SortCriterion> HOST_QUERY_SORT_PROP_TO_HOST_SORT = new HashMap<>();
    static {
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.NAME,
                QuerySpec.SortCriterion.iasc(HOST_NAME));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.HARDWARE_VENDOR,
                QuerySpec.SortCriterion.iasc(HOST_VENDOR));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.HARDWARE_MODEL,
                QuerySpec.SortCriterion.iasc(HOST_MODEL));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.CPU_MANUFACTURER,
                QuerySpec.SortCriterion.iasc(HOST_CPU_VENDOR));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.CPU_MODEL,
                QuerySpec.SortCriterion.iasc(HOST_CPU_DESCRIPTION));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.CPU_CORES_COUNT,
                QuerySpec.SortCriterion.asc(HOST_CPU_NUM_CORES));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.CPU_USAGE_PERCENT,
                QuerySpec.SortCriterion.asc(HOST_CPU_USAGE_PERCENT));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.MEMORY_USAGE_PERCENT,
                QuerySpec.SortCriterion.asc(HOST_MEMORY_USAGE_PERCENT));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.PHYSICAL_NIC_COUNT,
                QuerySpec.SortCriterion.asc(HOST_NETWORK_PNIC_COUNT));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.HDD_DISK_COUNT,
                QuerySpec.SortCriterion.asc(HOST_DISK_HDD_COUNT));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.FLASH_DISK_COUNT,
                QuerySpec.SortCriterion.asc(HOST_DISK_FLASH_COUNT));
        HOST_QUERY_SORT_PROP_TO_HOST_SORT.put(AssignedHostQuerySpec.SortSpec.SortField.HYBRID,
                QuerySpec.SortCriterion.asc(HOST_HYBRID));
    }

    public static final String DATASTORE_NAME = "name";
    public static final String DATASTORE_SUMMARY_TYPE = "summary/type";
    public static final String DATASTORE_SUMMARY_CAPACITY = "summary/capacity";
    public static final String DATASTORE_SUMMARY_FREESPACE = "summary/freeSpace";
    public static final String DATASTORE_SUMMARY_UNCOMMITTED = "summary/uncommitted";
    public static final String DATASTORE_INFO = "info";
    public static final String DATASTORE_NATIVE_SNAPSHOT_SUPPORTED = "capability/nativeSnapshotSupported";
    /**
     * Covers every datastore field read back by toVimDatastoreInfo, toVimDatastoreSummary and
     * updateHostInfoStorage.
     */
    public static final List<String> DEFAULT_DATASTORE_PROPS = List.of(
            DATASTORE_NAME,
            DATASTORE_SUMMARY_TYPE,
            DATASTORE_SUMMARY_CAPACITY,
            DATASTORE_SUMMARY_FREESPACE,
            DATASTORE_SUMMARY_UNCOMMITTED,
            DATASTORE_INFO,
            DATASTORE_NATIVE_SNAPSHOT_SUPPORTED
    );

    /**
     * Vnic properties resolved through nic types. If any one of them is requested, toDsProperties
     * fetches HOST_VNICS_WITH_TYPE, and updateHostInfoVnic goes on to group vnics by type.
     */
    public static final List<HostQuerySpec.HostProperty> NETWORK_VNIC_PROPS = List.of(
            HostQuerySpec.HostProperty.MANAGEMENT_VNICS,
            HostQuerySpec.HostProperty.VMOTION_VNICS,
            HostQuerySpec.HostProperty.VSAN_VNICS,
            HostQuerySpec.HostProperty.VSAN_EXTERNAL_VNICS);

    /**
     * All vnic-related properties: the four network ones, followed by STORAGE_VNICS in insertion
     * order.
     */
    public static final Set<HostQuerySpec.HostProperty> VNIC_PROPS;
    static {
        Set<HostQuerySpec.HostProperty> vnicProps = new LinkedHashSet<>(NETWORK_VNIC_PROPS);

        vnicProps.add(HostQuerySpec.HostProperty.STORAGE_VNICS);

        VNIC_PROPS = vnicProps;
    }

    /**
     * These four strings must equal the nicType values in the netConfig tuples, because
     * getVnicsWithNicTypes compares them for equality and updateHostInfoVnic uses them as lookup
     * keys.
     */
    private static final String MANAGEMENT_VNIC_TYPE = "management";
    private static final String VMOTION_VNIC_TYPE = "vmotion";
    private static final String VSAN_VNIC_TYPE = "vsan";
    private static final String VSAN_EXTERNAL_VNIC_TYPE = "vsanExternal";
    /**
     * An immutable map from the four network vnic properties to their nic type.
     * getVnicsWithNicTypes gets null for any other property.
     */
    private static final Map<HostQuerySpec.HostProperty, String> nicTypeByProperty = Map.of(
            HostQuerySpec.HostProperty.MANAGEMENT_VNICS, MANAGEMENT_VNIC_TYPE,
            HostQuerySpec.HostProperty.VMOTION_VNICS, VMOTION_VNIC_TYPE,
            HostQuerySpec.HostProperty.VSAN_VNICS, VSAN_VNIC_TYPE,
            HostQuerySpec.HostProperty.VSAN_EXTERNAL_VNICS, VSAN_EXTERNAL_VNIC_TYPE
    );

    /**
     * Collects the vCenter ids of the filter's cluster MoRefs into a set, so two clusters from the
     * same vCenter yield one id. A null filter or a null cluster list gives an empty collection.
     */
    public static Collection<String> getDataSourceIds(AssignedHostQuerySpec.FilterSpec filter) {
        if (filter == null) {
            return Collections.emptyList();
        }
        final Set<String> dataSourceIds = new HashSet<>();

        if (Objects.nonNull(filter.getClusterMoRefs())) {
            dataSourceIds.addAll(filter.getClusterMoRefs().stream()
                .map(MoRef::getVcenterId)
                .collect(Collectors.toSet()));

        }

        return dataSourceIds;
    }

    /**
     * Starts from DEFAULT_PROPERTIES and adds the mapped paths of each requested property. The
     * LinkedHashSet drops repeats while keeping first-insertion order. For example, {HYBRID} gives
     * the 11 defaults, then diskMapInfo, then unassignedHostVsanDisks: 13 paths. A null collection
     * gives the defaults only.
     */
    public static List<String> toDsProperties(Collection<HostQuerySpec.HostProperty> props) {
        Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
        if (props != null) {
            props.forEach(p -> vsphereProperties.addAll(HOST_QUERY_PROP_TO_HOST_SYSTEM_PROPS.getOrDefault(p, Collections.emptyList())));
            if (props.contains(HostQuerySpec.HostProperty.STORAGE) || props.contains(HostQuerySpec.HostProperty.HYBRID)) {
                vsphereProperties.add(HOST_VSAN_DISKS);
            }
            // A single tuple path serves all four network vnic types, so it is added once however
            // many of them are requested.
            if (props.stream().anyMatch(NETWORK_VNIC_PROPS::contains)) {
                vsphereProperties.add(HOST_VNICS_WITH_TYPE);
            }
            // STORAGE_VNICS needs datastores, both route tables, adapter targets, plug-store
            // devices and SCSI LUNs. updateHostInfoVnic hands this data to
            // StorageVnicQueryModelConverter.
            if (props.contains(HostQuerySpec.HostProperty.STORAGE_VNICS)) {
                vsphereProperties.add(HOST_DATASTORE);

                vsphereProperties.add(HOST_IP_ROUTES);
                vsphereProperties.add(HOST_IPV6_ROUTES);

                vsphereProperties.add(HOST_BUS_ADAPTERS);
                vsphereProperties.add(HOST_PLUG_DEVICES);
                vsphereProperties.add(HOST_STORAGE_DEVICE_SCSI_LUN);
            }
            if (props.contains(HostQuerySpec.HostProperty.NETWORK_IPV6_ENABLED)) {
                vsphereProperties.add(HOST_NETWORK_IPV6_ENABLED);
            }
        }

        return vsphereProperties.stream().distinct().toList();
    }

    /**
     * Adds one predicate for each non-null filter field, in a fixed order, and returns them as a
     * list. A null filter gives an empty list. Text fields use icon and booleans use eq; each
     * From/To pair becomes gte/lte on the intValue, so cpuUsagePercentFrom 20 with To 80 yields
     * gte 20 and lte 80.
     */
    public static Collection<QuerySpec.PropertyPredicate> toVspherePredicates(
        AssignedHostQuerySpec.FilterSpec filter
    ) {
        if (filter == null) {
            return Collections.emptyList();
        }
        final List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();

        if (Objects.nonNull(filter.getName())) {
            predicates.add(QuerySpec.PropertyPredicate.icon(HOST_NAME, filter.getName()));
        }
        if (Objects.nonNull(filter.getClusterMoRefs())) {
            // Each cluster MoRef becomes a ResourceId of (sourceId, vcenterId), which the in
            // predicate matches against the host's cluster property.
            List<ResourceId> clusterResourceIds = filter.getClusterMoRefs().stream()
                .map(clusterMoRef -> new ResourceId(clusterMoRef.getSourceId(), clusterMoRef.getVcenterId()))
                .collect(Collectors.toList());
            predicates.add(QuerySpec.PropertyPredicate.in(HOST_CLUSTER, clusterResourceIds));
        }
        if (Objects.nonNull(filter.getDatastoreName())) {
            // Datastore names are a list per host, so icon is wrapped in any and needs only one
            // matching name.
            predicates.add(QuerySpec.PropertyPredicate.any(
                    QuerySpec.PropertyPredicate.icon(HOST_DATASTORES_NAMES, filter.getDatastoreName())));
        }
        if (Objects.nonNull(filter.getHybrid())) {
            predicates.add(QuerySpec.PropertyPredicate.eq(HOST_HYBRID, filter.getHybrid()));
        }
        if (Objects.nonNull(filter.getEsxiVersion())) {
            predicates.add(QuerySpec.PropertyPredicate.icon(HOST_VERSION, filter.getEsxiVersion()));
        }

        if (Objects.nonNull(filter.getHardwareVendor())) {
            predicates.add(QuerySpec.PropertyPredicate.icon(HOST_VENDOR, filter.getHardwareVendor()));
        }
        if (Objects.nonNull(filter.getHardwareModel())) {
            predicates.add(QuerySpec.PropertyPredicate.icon(HOST_MODEL, filter.getHardwareModel()));
        }
        if (Objects.nonNull(filter.getIsStandalone())) {
            predicates.add(QuerySpec.PropertyPredicate.eq(HOST_IS_STANDALONE, filter.getIsStandalone()));
        }

        if (Objects.nonNull(filter.getIsLifecycleManaged())) {
            predicates.add(QuerySpec.PropertyPredicate.eq(HOST_IS_LIFECYCLE_MANAGED, filter.getIsLifecycleManaged()));
        }
        if (Objects.nonNull(filter.getIsVsanWitnessHost())) {
            predicates.add(QuerySpec.PropertyPredicate.eq(HOST_IS_VSAN_WITNESS_HOST, filter.getIsVsanWitnessHost()));
        }
        if (Objects.nonNull(filter.getIsDpuBacked())) {
            // A true flag asks for a DPU count above zero; false asks that no NIC has a dpuId set.
            if (filter.getIsDpuBacked()) {
                predicates.add(QuerySpec.PropertyPredicate.gt(HOST_DPU_COUNT, 0L));
            } else {
                predicates.add(QuerySpec.PropertyPredicate.unset(HOST_DPU_ANY_ID));
            }
        }

        if (Objects.nonNull(filter.getDpuVendorName())) {
            predicates.add(QuerySpec.PropertyPredicate.any(
                    QuerySpec.PropertyPredicate.icon(HOST_DPU_VENDOR_NAMES, filter.getDpuVendorName())));
        }

        if (Objects.nonNull(filter.getPhysicalNicCountFrom())) {
            predicates.add(QuerySpec.PropertyPredicate.gte(HOST_NETWORK_PNIC_COUNT, filter.getPhysicalNicCountFrom().intValue()));
        }
        if (Objects.nonNull(filter.getPhysicalNicCountTo())) {
            predicates.add(QuerySpec.PropertyPredicate.lte(HOST_NETWORK_PNIC_COUNT, filter.getPhysicalNicCountTo().intValue()));
        }
        if (Objects.nonNull(filter.getCpuUsagePercentFrom())) {
            predicates.add(QuerySpec.PropertyPredicate.gte(HOST_CPU_USAGE_PERCENT, filter.getCpuUsagePercentFrom().intValue()));
        }
        if (Objects.nonNull(filter.getCpuUsagePercentTo())) {
            predicates.add(QuerySpec.PropertyPredicate.lte(HOST_CPU_USAGE_PERCENT, filter.getCpuUsagePercentTo().intValue()));
        }
        if (Objects.nonNull(filter.getMemoryUsagePercentFrom())) {
            predicates.add(QuerySpec.PropertyPredicate.gte(HOST_MEMORY_USAGE_PERCENT, filter.getMemoryUsagePercentFrom().intValue()));
        }
        if (Objects.nonNull(filter.getMemoryUsagePercentTo())) {
            predicates.add(QuerySpec.PropertyPredicate.lte(HOST_MEMORY_USAGE_PERCENT, filter.getMemoryUsagePercentTo().intValue()));
        }
        if (Objects.nonNull(filter.getDiskFlashCountFrom())) {
            predicates.add(QuerySpec.PropertyPredicate.gte(HOST_DISK_FLASH_COUNT, filter.getDiskFlashCountFrom().intValue()));
        }
        if (Objects.nonNull(filter.getDiskFlashCountTo())) {
            predicates.add(QuerySpec.PropertyPredicate.lte(HOST_DISK_FLASH_COUNT, filter.getDiskFlashCountTo().intValue()));
        }
        if (Objects.nonNull(filter.getDiskHddCountFrom())) {
            predicates.add(QuerySpec.PropertyPredicate.gte(HOST_DISK_HDD_COUNT, filter.getDiskHddCountFrom().intValue()));
        }
        if (Objects.nonNull(filter.getDiskHddCountTo())) {
            predicates.add(QuerySpec.PropertyPredicate.lte(HOST_DISK_HDD_COUNT, filter.getDiskHddCountTo().intValue()));
        }
        if (Objects.nonNull(filter.getCpuCoresCountFrom())) {
            predicates.add(QuerySpec.PropertyPredicate.gte(HOST_CPU_NUM_CORES, filter.getCpuCoresCountFrom().intValue()));
        }
        if (Objects.nonNull(filter.getCpuCoresCountTo())) {
            predicates.add(QuerySpec.PropertyPredicate.lte(HOST_CPU_NUM_CORES, filter.getCpuCoresCountTo().intValue()));
        }
        if (Objects.nonNull(filter.getCpuModel())) {
            predicates.add(QuerySpec.PropertyPredicate.icon(HOST_CPU_DESCRIPTION, filter.getCpuModel()));
        }
        // Gpu filters
        if (Objects.nonNull(filter.getGpuGraphicType())) {
            // Required values use any over an inclusion test, so one matching GPU is enough.
            // Excluded values use all over an exclusion test, so every GPU must avoid the listed
            // values. Vendor names use the iin and inin variants.
            predicates.add(QuerySpec.PropertyPredicate.any(QuerySpec.PropertyPredicate.in(
                    HOST_GRAPHICS_ANY_GRAPHIC_TYPE, filter.getGpuGraphicType())));
        }
        if (Objects.nonNull(filter.getGpuNoneGraphicType())) {
            predicates.add(QuerySpec.PropertyPredicate.all(QuerySpec.PropertyPredicate.nin(
                    HOST_GRAPHICS_ANY_GRAPHIC_TYPE, filter.getGpuNoneGraphicType())));
        }
        if (Objects.nonNull(filter.getGpuVendorName())) {
            predicates.add(QuerySpec.PropertyPredicate.any(QuerySpec.PropertyPredicate.iin(
                    HOST_GRAPHICS_ANY_VENDOR_NAME, filter.getGpuVendorName())));
        }
        if (Objects.nonNull(filter.getGpuNoneVendorName())) {
            predicates.add(QuerySpec.PropertyPredicate.all(QuerySpec.PropertyPredicate.inin(
                    HOST_GRAPHICS_ANY_VENDOR_NAME, filter.getGpuNoneVendorName())));
        }

        return predicates;
    }

    /**
     * Copies the template criterion for the sort field and sets the direction: ASC maps to asc,
     * and any other value, null included, maps to desc. The sort field must be a key of
     * HOST_QUERY_SORT_PROP_TO_HOST_SORT, since get returns null for anything else and toBuilder is
     * then called on null. A null spec returns null.
     */
    public static QuerySpec.SortCriterion toVsphereSortCriterion(AssignedHostQuerySpec.SortSpec sortSpec) {
        if (sortSpec == null) {
            return null;
        }
        return HOST_QUERY_SORT_PROP_TO_HOST_SORT.get(sortSpec.getSortField()).toBuilder()
                .direction(
                        AssignedHostQuerySpec.SortSpec.Direction.ASC.equals(sortSpec.getDirection()) ?
                                QuerySpec.SortCriterion.Direction.asc : QuerySpec.SortCriterion.Direction.desc)
                .build();
    }

    /**
     * Returns the set of MoRef values of the host's datastores, with duplicates collapsed. If the
     * datastore property is absent, the result is an empty set.
     */
    public static Set<String> toVimDsMoIds(ResultSet.ResultItem hostItem) {
        if (hostItem.get(HOST_DATASTORE) != null) {
            final List<ManagedObjectReference> dsMoRefs = (List) hostItem.get(HOST_DATASTORE);
            return dsMoRefs.stream().map(ManagedObjectReference::getValue).collect(Collectors.toSet());
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Builds one HostInfo per item, in item order. The host id is looked up by the item's resource
     * id and is null when the map has no entry for it.
     */
    public static List<HostInfo> toHostInfos(List<ResultSet.ResultItem> hostItems,
                                             Collection<HostQuerySpec.HostProperty> requestedProps,
                                             Map<ResourceId, String> hostIdByResourceId) {
        return hostItems.stream()
            .map(hostItem -> toHostInfo(hostItem, requestedProps, hostIdByResourceId.get(hostItem.getResourceId())))
            .toList();
    }

    /**
     * Sets the default fields for every host, then adds each optional section only when its
     * property was requested. Sections that were not requested stay unset, because their paths
     * were not fetched by toDsProperties.
     */
    public static HostInfo toHostInfo(final ResultSet.ResultItem item,
                                      Collection<HostQuerySpec.HostProperty> requestedProps,
                                      String hostId) {
        HostInfo.HostInfoBuilder hostInfoBuilder = HostInfo.builder()
                .id(hostId)
                .moRef(new MoRef(item.getResourceId().getId(), item.getResourceId().getDataSourceId()))
                .name((String) item.get(NAME))
                .clusterSourceId(toClusterSourceId(item))
                .versionInfo(toVersionInfo(item))
                .version(toVersion((String) item.get(VERSION), (String) item.get(BUILD)))
                .isStandalone((Boolean) item.get(HOST_IS_STANDALONE))
                .isLifecycleManaged((Boolean) item.get(HOST_IS_LIFECYCLE_MANAGED))
                .isVsanWitnessHost((Boolean) item.get(HOST_IS_VSAN_WITNESS_HOST));

        if (requestedProps.contains(HostQuerySpec.HostProperty.DEFAULT_GATEWAY)) {
            hostInfoBuilder.defaultGateway((String) item.get(HOST_NETWORK_DEFAULT_GATEWAY));
        }
        if (requestedProps.contains(HostQuerySpec.HostProperty.DNS)) {
            hostInfoBuilder.dns(toDnsInfo(item));
        }

        if (requestedProps.contains(HostQuerySpec.HostProperty.NETWORK_IPV6_ENABLED)) {
            hostInfoBuilder.isIPv6Enabled((Boolean) item.get(HOST_NETWORK_IPV6_ENABLED));
        }

        // Vendor and model come from the default properties, so the attributes object is always
        // created and attached, even when no optional section was requested.
        HostAttributes hostAttributes = new HostAttributes();
        hostAttributes.setVendor((String) item.get(HOST_VENDOR));
        hostAttributes.setModel((String) item.get(HOST_MODEL));

        if (requestedProps.contains(HostQuerySpec.HostProperty.HYBRID)) {
            hostAttributes.setHybrid(toHybrid(item));
        }
        if (requestedProps.contains(HostQuerySpec.HostProperty.CPU)) {
            hostAttributes.setCpuInfo(toCpuInfo(item));
        }
        if (requestedProps.contains(HostQuerySpec.HostProperty.MEMORY)) {
            hostAttributes.setMemoryInfo(toMemoryInfo(item));
        }
        if (requestedProps.contains(HostQuerySpec.HostProperty.NETWORK)) {
            // Combines port groups, vnics and the host name into the management network through
            // HostPopulator.
            hostAttributes.setNetworkInfo(toManagementNetwork((item)));
        }
        if (requestedProps.contains(HostQuerySpec.HostProperty.PHYSICAL_NICS)) {
            hostAttributes.setPhysicalNics(toPnics(item));
        }
        if (requestedProps.contains(HostQuerySpec.HostProperty.STORAGE)) {
            hostAttributes.setStorageInfo(toStorageInfo(item));
        }
        if (requestedProps.contains(HostQuerySpec.HostProperty.GPU)) {
            hostAttributes.setGpus(toGpus(item));
        }

        hostInfoBuilder.hostAttributes(hostAttributes);

        return hostInfoBuilder.build();
    }

    /**
     * Pairs IPv6 addresses with origins by index, so [a, b] and [x, y] give (a, x) and (b, y).
     * Both null gives an empty list. Only one null, or lists of different sizes, throws
     * IllegalArgumentException, which escapes through toVnicInfos.
     */
    private static List<HostInfo.IPv6Info> toIpV6Infos(List<String> ipAddresses, List<String> origins) {
        List<HostInfo.IPv6Info> ipv6Infos = new ArrayList<>();

        if (ipAddresses == null && origins == null) {
            return ipv6Infos;
        }

        if (ipAddresses == null || origins == null) {
            throw new IllegalArgumentException("Invalid IP/Origin data!");
        }

        if (ipAddresses.size() != origins.size()) {
            throw new IllegalArgumentException("IP addresses and origins lists must have the same size!");
        }

        for (int i = 0; i < ipAddresses.size(); i++) {
            ipv6Infos.add(HostInfo.IPv6Info.builder()
                    .ipAddress(ipAddresses.get(i))
                    .origin(origins.get(i))
                    .build());
        }

        return ipv6Infos;
    }

    /**
     * With selectAll, one path covers every vnic. Otherwise there is one path per vnic key, with
     * the key quoted inside the brackets; for example "k1" gives
     * config/network/vnic["k1"]/(key,...). An empty collection without selectAll gives an empty
     * list. The sub-field names must match the tuple keys read by toVnicInfos.
     */
    public static List<String> toVsphereVnicProperties(Collection<String> vnics, boolean selectAll) {
        if (selectAll) {
            return List.of(HOST_NETWORK_VNIC + "[*]/(key,device,spec/ip/ipAddress,spec/ip/subnetMask," +
                    "spec/distributedVirtualPort/portgroupKey,spec/ipRouteSpec/ipRouteConfig/defaultGateway," +
                    "spec/ipRouteSpec/ipRouteConfig/ipV6DefaultGateway," +
                    "spec/ip/ipV6Config/autoConfigurationEnabled," +
                    "spec/ip/ipV6Config/dhcpV6Enabled," +
                    "spec/ip/ipV6Config/ipV6Address[*]/ipAddress," +
                    "spec/ip/ipV6Config/ipV6Address[*]/origin)");
        }
        String propertyPattern = HOST_NETWORK_VNIC + "[\"%s\"]/(key,device,spec/ip/ipAddress,spec/ip/subnetMask," +
                "spec/distributedVirtualPort/portgroupKey,spec/ipRouteSpec/ipRouteConfig/defaultGateway," +
                "spec/ipRouteSpec/ipRouteConfig/ipV6DefaultGateway," +
                "spec/ip/ipV6Config/autoConfigurationEnabled," +
                "spec/ip/ipV6Config/dhcpV6Enabled," +
                "spec/ip/ipV6Config/ipV6Address[*]/ipAddress," +
                "spec/ip/ipV6Config/ipV6Address[*]/origin)";
        return vnics.stream().map(v -> String.format(propertyPattern, v)).toList();
    }

    /**
     * Reads the tuples of each given path, skipping paths with no tuples, and builds one VnicInfo
     * per tuple. Results follow path order, then tuple order. The IPv6 address and origin lists
     * are paired by toIpV6Infos.
     */
    public static List<HostInfo.VnicInfo> toVnicInfos(final ResultSet.ResultItem hostItem, List<String> properties) {
        return properties.stream()
                .map(hostItem::getTuples)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .map(vnicTuple -> HostInfo.VnicInfo.builder()
                        .key((String) vnicTuple.get("key"))
                        .device((String) vnicTuple.get("device"))
                        .ipAddress((String) vnicTuple.get("spec/ip/ipAddress"))
                        .subnet((String) vnicTuple.get("spec/ip/subnetMask"))
                        .defaultGateway((String) vnicTuple.get("spec/ipRouteSpec/ipRouteConfig/defaultGateway"))
                        .ipV6Infos(toIpV6Infos((List) vnicTuple.get("spec/ip/ipV6Config/ipV6Address[*]/ipAddress"),
                                (List) vnicTuple.get("spec/ip/ipV6Config/ipV6Address[*]/origin")))
                        .ipV6DefaultGateway((String) vnicTuple.get("spec/ipRouteSpec/ipRouteConfig/ipV6DefaultGateway"))
                        .autoConfigurationEnabled((Boolean) vnicTuple.get("spec/ip/ipV6Config/autoConfigurationEnabled"))
                        .dhcpV6Enabled((Boolean) vnicTuple.get("spec/ip/ipV6Config/dhcpV6Enabled"))
                        .portgroupKey((String) vnicTuple.get("spec/distributedVirtualPort/portgroupKey"))
                        .build())
                .toList();
    }

    /**
     * Storage vnics are resolved first and independently, so a request for STORAGE_VNICS alone is
     * still served before the early return below.
     */
    public static void updateHostInfoVnic(HostInfo hostInfo,
                                          Collection<HostQuerySpec.HostProperty> hostProperties,
                                          List<HostInfo.VnicInfo> vnicInfos,
                                          Map<String, Collection<String>> nicTypesByVnic,
                                          Map<ResourceId, Collection<String>> vnicDevicesByDatastore,
                                          Map<ResourceId, ResultSet.ResultItem> datastoreItemsByDatastoreId) {
        if (hostProperties.contains(HostQuerySpec.HostProperty.STORAGE_VNICS)) {
            StorageVnicQueryModelConverter.updateStorageVnics(hostInfo, vnicInfos, vnicDevicesByDatastore,
                    datastoreItemsByDatastoreId);
        }
        if (hostProperties.stream().noneMatch(NETWORK_VNIC_PROPS::contains)) {
            return;
        }
        // a map for every nic type such as vsan,vmotion,management,tagging, etc.
        Map<String, List<HostInfo.VnicInfo>> vnicInfoByNicType = new LinkedHashMap<>();

        for (HostInfo.VnicInfo vnicInfo : vnicInfos) {
            // nicTypesByVnic keys have their nic type prefix stripped by getVnicsWithNicTypes, so
            // VnicInfo keys must be in that same form to be found.
            Collection<String> nicTypes = nicTypesByVnic.get(vnicInfo.getKey());

            // vnics without any known nic type are skipped
            if (nicTypes == null) {
                continue;
            }

            nicTypes.forEach(nicType -> vnicInfoByNicType.computeIfAbsent(nicType, __ -> new ArrayList<>()).add(vnicInfo));
        }

        if (hostProperties.contains(HostQuerySpec.HostProperty.MANAGEMENT_VNICS)) {
            // A requested type with no matching vnic gets null rather than an empty list, because
            // Map.get returns null for a missing key.
            hostInfo.setManagementVnics(vnicInfoByNicType.get(MANAGEMENT_VNIC_TYPE));
        }

        if (hostProperties.contains(HostQuerySpec.HostProperty.VMOTION_VNICS)) {
            hostInfo.setVmotionVnics(vnicInfoByNicType.get(VMOTION_VNIC_TYPE));
        }

        if (hostProperties.contains(HostQuerySpec.HostProperty.VSAN_VNICS)) {
            hostInfo.setVsanVnics(vnicInfoByNicType.get(VSAN_VNIC_TYPE));
        }

        if (hostProperties.contains(HostQuerySpec.HostProperty.VSAN_EXTERNAL_VNICS)) {
            hostInfo.setVsanExternalVnics(vnicInfoByNicType.get(VSAN_EXTERNAL_VNIC_TYPE));
        }
    }

    /**
     * Fills the caller's map with one entry per host, replacing any existing entry. The entry is
     * put before the tuple check, so hosts without tuples still map to an empty map.
     */
    public static void getVnicsWithNicTypes(List<ResultSet.ResultItem> hostItems,
                                            Collection<HostQuerySpec.HostProperty> hostProperties,
                                            Map<ResourceId, Map<String, Collection<String>>> vnicsWithNicTypesByHost) {
        // Requested properties without a nic type map to null here. Tuples with a null nicType are
        // rejected before the contains check, so a null in this set never matches.
        Set<String> supportedNicTypes = hostProperties.stream().map(nicTypeByProperty::get).collect(Collectors.toSet());

        for (ResultSet.ResultItem hostItem : hostItems) {
            Map<String, Collection<String>> nicTypesByVnic = new LinkedHashMap<>();
            vnicsWithNicTypesByHost.put(hostItem.getResourceId(), nicTypesByVnic);

            List<ResultSet.Tuple> vnicTuples = hostItem.getTuples(HOST_VNICS_WITH_TYPE);

            if (vnicTuples == null) {
                continue;
            }

            vnicTuples.forEach(vnicTuple -> {
                String nicType = (String) vnicTuple.get("nicType");

                List<String> selectedVnic = (List<String>) vnicTuple.get("selectedVnic");

                if (selectedVnic == null || nicType == null || !supportedNicTypes.contains(nicType)) {
                    return;
                }
                // For example, with MANAGEMENT_VNICS and VMOTION_VNICS requested, tuples
                // (management, [A]), (vmotion, [A]) and (vsan, [B]) give A mapped to {management,
                // vmotion}, and B is skipped. The LinkedHashSet drops repeated types.
                selectedVnic.stream()
                        .map(KeyFormatter::withoutNicTypePrefix)
                        .forEach(v -> nicTypesByVnic.computeIfAbsent(v, __ -> new LinkedHashSet<>()).add(nicType));
            });
        }
    }

    private static String toVersion(String hostVersion, String hostBuild) {
        return String.format("%s-%s", hostVersion, hostBuild);
    }

    /**
     * Each value is cast from the item and may be null when absent. Building the CPU model and
     * shaping it into CpuInfo is delegated to HostPopulator and HostAttributesAssembler.
     */
    private static HostAttributes.CpuInfo toCpuInfo(final ResultSet.ResultItem item) {
        Long cpuHz = (Long) item.get(HOST_CPU_HZ);
        Long numCores = (Long) item.get(HOST_CPU_NUM_CORES);
        Long cpuUsage = (Long) item.get(HOST_CPU_USAGE);

        List<CpuPackage> cpuPackages = (List<CpuPackage>) item.get(HOST_CPU_PKG);
        CPU cpu = HostPopulator.buildCpu(cpuHz, numCores, cpuUsage, cpuPackages);
        return HostAttributesAssembler.getCpuInfo(cpu);
    }

    /**
     * Delegates to HostPopulator.buildMemory with memory size and usage, then to the assembler for
     * the MemoryInfo shape.
     */
    private static HostAttributes.MemoryInfo toMemoryInfo(final ResultSet.ResultItem item) {
        Long memSize = (Long) item.get(HOST_MEMORY);
        Long memUsage = (Long) item.get(HOST_MEMORY_USAGE);

        Memory memory = HostPopulator.buildMemory(memSize, memUsage);
        return HostAttributesAssembler.getMemoryInfo(memory);
    }

    private static HostAttributes.NetworkInfo toManagementNetwork(final ResultSet.ResultItem item) {
        String hostName = (String) item.get(NAME);
        List<PortGroup> portgroups = (List<PortGroup>) item.get(HOST_NETWORK_PG);
        List<VirtualNic> vnics = (List<VirtualNic>) item.get(HOST_NETWORK_VNIC);
        ManagementNetwork managementNetwork = HostPopulator.buildManagementNetwork(portgroups, vnics, hostName);
        return HostAttributesAssembler.getNetworkInfo(managementNetwork);
    }

    /**
     * Converts each physical NIC. A NIC carrying a dpuId gets a SmartNicInfo holding the id parsed
     * by UUID.fromString, which throws IllegalArgumentException on a malformed id. A missing NIC
     * list yields an empty list, not null.
     */
    private static List<PhysicalNic> toPnics(ResultSet.ResultItem item) {
        List<PhysicalNic> pnics = new ArrayList<>();
        List<com.vmware.vim.binding.vim.host.PhysicalNic> hostNetworkPnics = (List<com.vmware.vim.binding.vim.host.PhysicalNic>) item.get(HOST_NETWORK_PNIC);
        if (hostNetworkPnics == null) {
            return pnics;
        }
        for (com.vmware.vim.binding.vim.host.PhysicalNic pnic : hostNetworkPnics) {
            PhysicalNic hostPnic = HostPopulator.buildPhysicalNic(pnic);
            if (pnic.getDpuId() != null) {
                SmartNicInfo info = new SmartNicInfo();
                info.setDpuId(UUID.fromString(pnic.getDpuId()));
                hostPnic.setSmartNicInfo(info);
            }
            pnics.add(hostPnic);
        }

        // Vendor names can be filled in only after every SmartNicInfo exists, so this runs after
        // the loop.
        populateSmartNicInfo(pnics, (List<DPUInfo>) item.get(HOST_DPU_INFOS));

        return pnics;
    }

    /**
     * Builds a map from DPU id to vendor, then fills in vendor names. Collectors.toMap throws
     * IllegalStateException on a repeated id and NullPointerException on a null vendor. With no
     * DPU infos, vendor names stay unset.
     */
    private static void populateSmartNicInfo(List<PhysicalNic> pnics, List<DPUInfo> dpuInfos) {
        if (dpuInfos != null) {
            Map<String, String> infos = dpuInfos.stream().collect(Collectors.toMap(d -> d.id, d -> d.vendor));

            pnics.forEach(pnic -> populateSmartNicInfo(pnic, infos));
        }
    }

    /**
     * The id is turned back into text with UUID.toString, which is lowercase canonical form. A DPU
     * info id in another form, such as uppercase, finds no match, and that vendor name stays
     * unset.
     */
    private static void populateSmartNicInfo(PhysicalNic pnic, Map<String, String> dpuInfos) {
        if (pnic.getSmartNicInfo() != null) {
            String dpuId = pnic.getSmartNicInfo().getDpuId().toString();
            if (dpuInfos.containsKey(dpuId)) {
                pnic.getSmartNicInfo().setVendorName(dpuInfos.get(dpuId));
            }
        }
    }

    /**
     * Combines vSAN disk mappings with unassigned vSAN disks. The second argument may be null; see
     * toVimVsanDiskResults.
     */
    private static Boolean toHybrid(final ResultSet.ResultItem item) {
        return HostPopulator.isHybrid(toVimVsanDiskMapping(item), toVimVsanDiskResults(item));
    }

    /**
     * Returns the cluster MoRef value, or null when the host has no cluster property.
     */
    private static String toClusterSourceId(ResultSet.ResultItem item) {
        final ManagedObjectReference clusterMoRef = (ManagedObjectReference) item.get(CLUSTER);

        return (clusterMoRef != null) ? clusterMoRef.getValue() : null;
    }

    /**
     * Returns null and logs a warning when version, build or patch is missing. Otherwise all three
     * go into the VersionInfo.
     */
    private static HostInfo.VersionInfo toVersionInfo(ResultSet.ResultItem item) {
        HostSystem.ConnectionState connectionState = (HostSystem.ConnectionState) item.get(HOST_CONN_STATE);
        String version = (String) item.get(VERSION);
        String patch = (String) item.get(PATCH);
        String build = (String) item.get(BUILD);
        if (version == null || build == null || patch == null) {
            log.warn("One or more of the host version fields are missing: " +
                            "(version: {}, build: {}, patch: {}) for host '{}' with connection state '{}'. " +
                            "This is expected for disconnected hosts and HostInfo#VersionInfo would be null.",
                    version,
                    build,
                    patch,
                    item.getResourceId(),
                    connectionState
            );
            return null;
        }
        return HostInfo.VersionInfo.builder()
                .version((String) item.get(VERSION))
                .patch((String) item.get(PATCH))
                .buildNumber((String) item.get(BUILD))
                .build();
    }

    /**
     * The domain and host names are copied as they are and may be null; this runs only when DNS
     * was requested.
     */
    private static HostInfo.DnsInfo toDnsInfo(ResultSet.ResultItem item) {
        return HostInfo.DnsInfo.builder()
                .domainName((String) item.get(HOST_NETWORK_DNS_DOMAIN_NAME))
                .hostName((String) item.get(HOST_NETWORK_DNS_HOST_NAME))
                .build();
    }

    /**
     * Starts with an empty datastore map and fills only the SCSI disks from vSAN data. Datastore
     * details are added later by updateHostInfoStorage.
     */
    private static HostAttributes.StorageInfo toStorageInfo(ResultSet.ResultItem hostItem) {
        // empty storage
        Storage storage = Storage.builder()
            .datastoreMorToInfoMap(new LinkedHashMap<>())
            .build();
        storage.setScsiDisks(HostPopulator.buildScsiDisks(toVimVsanDiskMapping(hostItem),
            toVimVsanDiskResults(hostItem)));
        return HostAttributesAssembler.getStorageInfo(storage);
    }

    /**
     * Rebuilds storage info from the host's datastore items and the device info from
     * toVimStorageDeviceInfo. Each datastore's id, info, summary and snapshot flag go to
     * HostPopulator.updateStorage. The new info replaces the old one, but SCSI disks computed
     * earlier in toHostInfo are carried over when present.
     */
    public static void updateHostInfoStorage(HostInfo hostInfo, StorageDeviceInfo vimStorageDeviceInfo,
                                             List<ResultSet.ResultItem> hostDatastoreItems) {
        Storage storage = Storage.builder()
            .datastoreMorToInfoMap(new LinkedHashMap<>())
            .build();

        hostDatastoreItems.forEach(dsItem ->
            HostPopulator.updateStorage(storage, dsItem.getResourceId().getId(), toVimDatastoreInfo(dsItem), toVimDatastoreSummary(dsItem),
                            vimStorageDeviceInfo, (Boolean) dsItem.get(DATASTORE_NATIVE_SNAPSHOT_SUPPORTED)));

        HostAttributes.StorageInfo newHostStorageInfo = HostAttributesAssembler.getStorageInfo(storage);
        HostAttributes.StorageInfo oldHostStorageInfo = hostInfo.getHostAttributes().getStorageInfo();

        // Without this, the SCSI disks computed by toStorageInfo would be lost, since the new
        // Storage only gets datastore updates.
        if (oldHostStorageInfo != null) {
            newHostStorageInfo.setScsiDisks(oldHostStorageInfo.getScsiDisks());
        }

        hostInfo.getHostAttributes().setStorageInfo(newHostStorageInfo);
    }

    /**
     * The graphics list may be null when absent and is passed on to HostPopulator.buildGpus
     * unchanged.
     */
    private static List<Gpu> toGpus(ResultSet.ResultItem hostItem) {
        List<GraphicsInfo> graphicsInfo = (List<GraphicsInfo>) hostItem.get(HOST_GRAPHICS_INFO);

        return HostPopulator.buildGpus(graphicsInfo);
    }

    /**
     * One DiskMapping per DiskMapInfo, in list order. An absent disk map gives an empty list.
     */
    private static List<DiskMapping> toVimVsanDiskMapping(ResultSet.ResultItem item) {
        final List<DiskMapInfo> vsanDiskMapInfos = (List<DiskMapInfo>) item.get(HOST_VSAN_DISK_MAP_INFO);
        return vsanDiskMapInfos != null ? vsanDiskMapInfos.stream().map(DiskMapInfo::getMapping).collect(Collectors.toList())
            : Collections.emptyList();
    }

    /**
     * If item.get rejects the path with IllegalArgumentException, the exception is swallowed and
     * null is returned, just as for an absent value. Callers therefore receive null rather than an
     * empty list.
     */
    private static List<DiskResult> toVimVsanDiskResults(ResultSet.ResultItem item) {
        List<DiskResult> vsanDisks = null;

        try {
            vsanDisks = (List<DiskResult>) item.get(HOST_VSAN_DISKS);
        } catch (IllegalArgumentException ignore) {
        }

        return vsanDisks;
    }

    /**
     * Builds one ScsiLun per tuple, copying the six selected sub-fields. The operational state
     * list is turned into an array only when present. toVimStorageDeviceInfo calls this only after
     * checking that the LUN path is present.
     */
    private static List<ScsiLun> toVimScsiLuns(final ResultSet.ResultItem item) {
        final List<ResultSet.Tuple> scsiLunTuples = item.getTuples(HOST_STORAGE_DEVICE_SCSI_LUN);

        return scsiLunTuples.stream().map(scsiLunTuple -> {
            final ScsiLun scsiLun = new ScsiLun();

            scsiLun.setCanonicalName((String) scsiLunTuple.get("canonicalName"));
            scsiLun.setUuid((String) scsiLunTuple.get("uuid"));
            scsiLun.setLunType((String) scsiLunTuple.get("lunType"));

            final List<String> operationalStates = (List<String>) scsiLunTuple.get("operationalState");
            if (operationalStates != null) {
                scsiLun.setOperationalState(operationalStates.toArray(new String[0]));
            }
            scsiLun.setDeviceName((String) scsiLunTuple.get("deviceName"));
            scsiLun.setDeviceType((String) scsiLunTuple.get("deviceType"));

            return scsiLun;
        }).toList();
    }

    /**
     * Each part is set only when its path is present, so missing parts stay unset. The plug-store
     * topology is always attached, even when it has neither devices nor paths.
     */
    public static StorageDeviceInfo toVimStorageDeviceInfo(ResultSet.ResultItem hostItem) {
        final StorageDeviceInfo storageDeviceInfo = new StorageDeviceInfo();

        if (hostItem.get(HOST_STORAGE_DEVICE_SCSI_LUN) != null) {
            final List<ScsiLun> scsiLuns = toVimScsiLuns(hostItem);
            storageDeviceInfo.setScsiLun(scsiLuns.toArray(new ScsiLun[0]));
        }

        final PlugStoreTopology plugStoreTopology = new PlugStoreTopology();
        if (hostItem.get(HOST_STORAGE_DEVICE_PST_DEVICE) != null) {
            final List<PlugStoreTopology.Device> devices = (List<PlugStoreTopology.Device>) hostItem
                    .get(HOST_STORAGE_DEVICE_PST_DEVICE);
            plugStoreTopology.setDevice(devices.toArray(new PlugStoreTopology.Device[0]));
        }
        if (hostItem.get(HOST_STORAGE_DEVICE_PST_PATH) != null) {
            List<PlugStoreTopology.Path> paths = (List<PlugStoreTopology.Path>) hostItem
                    .get(HOST_STORAGE_DEVICE_PST_PATH);
            plugStoreTopology.setPath(paths.toArray(new PlugStoreTopology.Path[0]));
        }
        storageDeviceInfo.setPlugStoreTopology(plugStoreTopology);

        if (hostItem.get(HOST_STORAGE_DEVICE_HBA) != null) {
            List<HostBusAdapter> hostBusAdapters = (List<HostBusAdapter>) hostItem.get(HOST_STORAGE_DEVICE_HBA);
            storageDeviceInfo.setHostBusAdapter(hostBusAdapters.toArray(new HostBusAdapter[0]));
        }

        return storageDeviceInfo;
    }

    /**
     * A missing info property gives null, which is passed to HostPopulator.updateStorage as it is.
     */
    private static Datastore.Info toVimDatastoreInfo(ResultSet.ResultItem dsItem) {
        return (Datastore.Info) dsItem.get(DATASTORE_INFO);
    }

    /**
     * A summary is built only when type, capacity and free space are all present; uncommitted
     * space is optional. For example, an item with a type and capacity but no free space gives
     * null.
     */
    private static Datastore.Summary toVimDatastoreSummary(ResultSet.ResultItem dsItem) {
        if (dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_TYPE) != null &&
            dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_CAPACITY) != null &&
            dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_FREESPACE) != null) {
            final Datastore.Summary dsSummary = new Datastore.Summary();
            if (dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_TYPE) != null) {
                dsSummary.setType((String) dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_TYPE));
            }
            if (dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_CAPACITY) != null) {
                dsSummary.setCapacity((Long) dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_CAPACITY));
            }
            if (dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_FREESPACE) != null) {
                dsSummary.setFreeSpace((Long) dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_FREESPACE));
            }
            if (dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_UNCOMMITTED) != null) {
                dsSummary.setUncommitted((Long) dsItem.get(HostQueryModelConverter.DATASTORE_SUMMARY_UNCOMMITTED));
            }
            return dsSummary;
        }

        return null;
    }
}
