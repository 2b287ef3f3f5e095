/*
 * Turns a cluster query spec into a generic vSphere property query, and turns the result rows back
 * into cluster model objects. To build the request, callers use getDataSourceIds, toDsProperties
 * and toDsPredicates. Each requested Property expands through PROPERTY_MAPPING into vSphere
 * property paths, which follow the default set. The filter's name becomes a predicate.
 * toClusterInfo reads each ResultItem using the same name constants, so the names used to select
 * and the names used to read must stay in step. toHciMeshInfo and toVsanInfo build the HCI mesh
 * and vSAN sections from items passed in separately. The HCI mesh section keeps only references
 * whose server GUID matches the given vCenter instance UUID.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vapi.data.StructValue;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.ClusterInfoBuilder;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.CpuInfo;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.DatacenterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.HciMeshInfo;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.HciMeshInfo.RemoteDatastoreInfo;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.MemoryInfo;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.StorageInfo;
import com.vmware.vcf.query.vsphere.model.ClusterInfo.VsanInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec.Property;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

import static java.util.Objects.nonNull;

@Slf4j
@UtilityClass
public class ClusterQueryModelConverter {
    /**
     * The cluster and datastore type names are passed to VcfQueryModelConverter.globalIdToMor when
     * HCI mesh global ID strings are decoded into managed object references.
     */
    public static final String RESOURCE_TYPE_CLUSTER = "ClusterComputeResource";
    public static final String RESOURCE_TYPE_DATASTORE = "Datastore";
    public static final String RESOURCE_TYPE_HOST_SYSTEM = "HostSystem";
    public static final String RESOURCE_TYPE_VSAN_CLUSTER = "com.vmware.vsan.ClusterModel";

    public static final String NAME = "name";
    public static final String CONFIG_MANAGER_ENABLED = "configManagerEnabled";
    public static final String LIFECYCLE_MANAGED = "lifecycleManaged";
    public static final String VC_INSTANCE_UUID = "instanceUuid";
    public static final String DC = "dc";
    public static final String DC_NAME = "dcName";
    public static final String DATASTORE = "datastore";
    public static final String SHARED_DATASTORES = "sharedDatastores";

    /**
     * These are slash-separated paths into nested configuration. The [*] segment selects the fault
     * domain name from every entry of the vSAN host config list.
     */
    public static final String VSAN_ENABLED = "configurationEx/vsanConfigInfo/enabled";
    public static final String VSAN_ESA_ENABLED = "configurationEx/vsanConfigInfo/vsanEsaEnabled";
    public static final String FAULT_DOMAINS = "configurationEx/vsanHostConfig[*]/faultDomainInfo/name";

    public static final String USED_CPU = "usedCpuCapacity";
    public static final String TOTAL_CPU = "totalCpuCapacity";
    public static final String SUMMARY_NUM_CPU_CORES = "summary/numCpuCores";
    public static final String NUM_CPU_PACKAGES = "numCpuPackages";
    public static final String USED_MEMORY = "usedMemoryCapacity";
    public static final String TOTAL_MEMORY = "totalMemoryCapacity";
    public static final String USED_STORAGE = "usedStorageCapacity";
    public static final String TOTAL_STORAGE = "totalStorageCapacity";

    public static final String IS_STORAGE_ONLY = "isStorageOnly";
    public static final String IS_COMPUTE_ONLY = "isComputeOnly";
    public static final String IS_STRETCHED_CLUSTER = "isStretchedCluster";
    public static final String MODE = "mode";
    public static final String PREFERRED_DOMAIN = "preferredFaultDomain";

    /**
     * toVsanInfo reads each of these names only when it also appears in that method's
     * requestedProperties argument. Otherwise the matching field stays null.
     */
    public static final List<String> PROPERTIES_VSAN = List.of(
            IS_STORAGE_ONLY,
            IS_COMPUTE_ONLY,
            IS_STRETCHED_CLUSTER,
            MODE,
            PREFERRED_DOMAIN
    );

    /**
     * The first two names are top-level properties, holding global ID strings and StructValue
     * entries. REMOTE_DATASTORE and SERVER_CLUSTER are the string fields read from inside each of
     * those structs.
     */
    public static final String CLIENT_CLUSTERS = "clientClusters";
    public static final String REMOTE_DATASTORE_INFOS = "remoteDatastoreInfos";
    public static final String REMOTE_DATASTORE = "remote_datastore";
    public static final String SERVER_CLUSTER = "server_cluster";

    public static final List<String> PROPERTIES_VSAN_HCI_MESH = List.of(
            CLIENT_CLUSTERS,
            REMOTE_DATASTORE_INFOS
    );

    public static final List<String> PROPERTIES = List.of(
            NAME,
            CONFIG_MANAGER_ENABLED,
            LIFECYCLE_MANAGED,
            DC,
            DC_NAME,
            DATASTORE,
            VC_INSTANCE_UUID
    );

    /**
     * toDsProperties always selects these, placed first. toClusterInfo reads all four from every
     * item, whatever was requested.
     */
    public static final List<String> DEFAULT_PROPERTIES = List.of(
            NAME,
            CONFIG_MANAGER_ENABLED,
            LIFECYCLE_MANAGED,
            VC_INSTANCE_UUID
    );

    /**
     * Map query spec property to vSphere property names
     */
    static final Map<Property, List<String>> PROPERTY_MAPPING = Map.of(
            Property.CPU, List.of(
                    USED_CPU,
                    TOTAL_CPU,
                    SUMMARY_NUM_CPU_CORES,
                    NUM_CPU_PACKAGES),
            Property.DATACENTER, List.of(
                    DC,
                    DC_NAME),
            Property.DATASTORES, List.of(
                    DATASTORE),
            Property.DATASTORE_INFOS, List.of(
                    DATASTORE),
            Property.HCI_MESH, List.of(
                    VSAN_ENABLED
            ),
            Property.MEMORY, List.of(
                    USED_MEMORY,
                    TOTAL_MEMORY),
            Property.SHARED_DATASTORES, List.of(
                    SHARED_DATASTORES),
            Property.STORAGE, List.of(
                    USED_STORAGE,
                    TOTAL_STORAGE
            ),
            Property.VSAN, List.of(
                    VSAN_ENABLED,
                    VSAN_ESA_ENABLED,
                    FAULT_DOMAINS
            )
    );

    /**
     * @param moRefs Select MoRef collection
     * @return return equivalent vCenter instance resource Ids.
     */
    public static Collection<ResourceId> getResourceIds(Collection<MoRef> moRefs) {
        // Each MoRef becomes a ResourceId built from its source ID and vCenter ID, in the input
        // order. Stream.toList returns an unmodifiable list.
        return moRefs.stream()
                .map(moRef -> new ResourceId(moRef.getSourceId(), moRef.getVcenterId()))
                .toList();
    }

    /**
     * Get all data source IDs from given ClusterQuerySpec.
     * If no data source IDs are provided return an empty collection.
     *
     * @param query QuerySpec
     * @return all datasource IDs from this QuerySpec
     */
    public static Collection<String> getDataSourceIds(ClusterQuerySpec query) {
        // Only the filter's vCenter ID contributes. A null filter or a null vCenter ID gives an
        // empty collection, and a set value gives a one-element set.
        ClusterQuerySpec.Filter filter = query.getFilter();

        if (filter == null) {
            return Collections.emptyList();
        }

        // At the moment only one vCenter can be used in cluster search
        Collection<String> dataSourceIds = new HashSet<>();

        if (nonNull(filter.getVcenterId())) {
            dataSourceIds.add(filter.getVcenterId());
        }

        return dataSourceIds;
    }

    /**
     * Map ClusterQuerySpec.Property select items into vSphere cluster properties.
     *
     * @param properties Query spec includes
     * @return a list of vSphere properties
     */
    public static List<String> toDsProperties(List<Property> properties)  {
        // The LinkedHashSet keeps the defaults first and in insertion order, and drops duplicates.
        // For example, [VSAN, HCI_MESH] yields the four defaults, then the vSAN enabled flag, the
        // ESA enabled flag and the fault domains. The enabled flag appears only once even though
        // HCI_MESH maps to it as well.
        Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);

        if (properties != null) {
            // A null list adds nothing, and so does a Property with no entry in PROPERTY_MAPPING.
            // In both cases only the defaults are returned.
            properties.forEach(p -> vsphereProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList())));
        }

        return new ArrayList<>(vsphereProperties);
    }

    /**
     * Map cluster query spec filters into property predicates.
     *
     * @param filter returned by ClusterQuerySpec
     * @return a collection of PropertyPredicate objects.
     */
    public static Collection<PropertyPredicate> toDsPredicates(ClusterQuerySpec.Filter filter)  {
        // With no filter there are no predicates. The vCenter ID part of the filter is handled by
        // getDataSourceIds, not here.
        if (filter == null) {
            return Collections.emptyList();
        }

        List<PropertyPredicate> predicates = new ArrayList<>();

        // Only the name filter becomes a predicate, built with PropertyPredicate.ieq on the
        // vSphere name property.
        if (nonNull(filter.getName())) {
            predicates.add(PropertyPredicate.ieq(NAME, filter.getName()));
        }

        return predicates;
    }

    /**
     * The base fields are always filled from the default properties. The moRef pairs the item's
     * resource ID with its data source ID. The flags are read as boxed Booleans, so a missing
     * value stays null instead of failing during unboxing.
     */
    public static ClusterInfo toClusterInfo(ResultItem item, List<Property> properties) {
        Boolean configManagerEnabled = (Boolean) item.get(CONFIG_MANAGER_ENABLED);
        Boolean lifecycleManaged = (Boolean) item.get(LIFECYCLE_MANAGED);
        ClusterInfoBuilder clusterInfoBuilder = ClusterInfo
                .builder()
                .moRef(new MoRef(item.getResourceId().getId(),
                        item.getResourceId().getDataSourceId()))
                .vcInstanceUuid((String) item.get(VC_INSTANCE_UUID))
                .name((String) item.get(NAME))
                .configManagerEnabled(configManagerEnabled)
                .lifecycleManaged(lifecycleManaged);

        // Each requested Property fills only its own section. Sections that are not requested stay
        // unset. DATASTORE_INFOS and HCI_MESH set nothing in this method. A Property listed twice
        // recomputes its section from the same item.
        properties.stream().forEach(
                property -> {
                    if (Property.CPU.equals(property)) {
                        clusterInfoBuilder.cpu(toCpuInfo(item));
                    }
                    if (Property.DATACENTER.equals(property)) {
                        clusterInfoBuilder.datacenter(toDatacenterInfo(item));
                    }
                    if (Property.DATASTORES.equals(property)) {
                        clusterInfoBuilder.datastoreSourceIds(toDatastoreSourceIds(item));
                    }
                    if (Property.MEMORY.equals(property)) {
                        clusterInfoBuilder.memory(toMemoryInfo(item));
                    }
                    if (Property.SHARED_DATASTORES.equals(property)) {
                        clusterInfoBuilder.sharedDatastoreSourceIds(toSharedDatastoreSourceIds(item));
                    }
                    if (Property.STORAGE.equals(property)) {
                        clusterInfoBuilder.storage(toStorageInfo(item));
                    }
                    if (Property.VSAN.equals(property)) {
                        // For VSAN only the enabled flag is copied. The ESA flag and the fault
                        // domains fetched for VSAN are not read here.
                        clusterInfoBuilder.vsanEnabled((Boolean) item.get(VSAN_ENABLED));
                    }
                });

        return clusterInfoBuilder.build();
    }

    /**
     * Each value is cast to Long, so the result must carry these numbers as Long. A missing value
     * passes through as null.
     */
    private static CpuInfo toCpuInfo(ResultItem item) {
        return CpuInfo
                .builder()
                .usedCpuCapacityInMHz((Long) item.get(USED_CPU))
                .totalCpuCapacityInMHz((Long) item.get(TOTAL_CPU))
                .numCpuCores((Long) item.get(SUMMARY_NUM_CPU_CORES))
                .numCpuPackages((Long) item.get(NUM_CPU_PACKAGES))
                .build();
    }

    /**
     * The source ID is the value of the datacenter managed object reference. getValue is called
     * directly, so the dc property must be present whenever DATACENTER is requested.
     */
    private static DatacenterInfo toDatacenterInfo(ResultItem item) {
        return DatacenterInfo
                .builder()
                .sourceId(((ManagedObjectReference) item.get(DC)).getValue())
                .name((String) item.get(DC_NAME))
                .build();
    }

    /**
     * This returns null, not an empty collection, when the datastore property is absent. Otherwise
     * it returns each reference's value in the source order.
     */
    @SuppressWarnings("unchecked")
    private static Collection<String> toDatastoreSourceIds(ResultItem item) {
        Collection<ManagedObjectReference> datastoreMoRefs = (Collection<ManagedObjectReference>) item.get(DATASTORE);

        if (datastoreMoRefs  == null) {
            return null;
        }

        return datastoreMoRefs.stream()
                .map(ManagedObjectReference::getValue)
                .collect(Collectors.toList());
    }

    /**
     * Both capacities are copied as Long values in MB. Missing values stay null.
     */
    private static MemoryInfo toMemoryInfo(ResultItem item) {
        return MemoryInfo.builder()
                .usedMemoryCapacityInMB((Long) item.get(USED_MEMORY))
                .totalMemoryCapacityInMB((Long) item.get(TOTAL_MEMORY))
                .build();
    }

    /**
     * This works like toDatastoreSourceIds, but on the shared-datastores property. An absent
     * property gives null, and each reference is reduced to its value.
     */
    @SuppressWarnings("unchecked")
    private static Collection<String> toSharedDatastoreSourceIds(ResultItem item) {
        Collection<ManagedObjectReference> sharedDatastoreMoRefs =
                (Collection<ManagedObjectReference>) item.get(SHARED_DATASTORES);

        if (sharedDatastoreMoRefs  == null) {
            return null;
        }

        return sharedDatastoreMoRefs.stream()
                .map(ManagedObjectReference::getValue)
                .collect(Collectors.toList());
    }

    /**
     * Both capacities are copied as Long values in MB. Missing values stay null.
     */
    private static StorageInfo toStorageInfo(ResultItem item) {
        return StorageInfo
                .builder()
                .usedStorageCapacityInMB((Long) item.get(USED_STORAGE))
                .totalStorageCapacityInMB((Long) item.get(TOTAL_STORAGE))
                .build();
    }

    /**
     * Both lists come from the same item and are filtered by vcInstanceUuid. Neither list is ever
     * null: each is empty when its property is missing.
     */
    public static HciMeshInfo toHciMeshInfo(ResultItem item, String vcInstanceUuid) {
        return HciMeshInfo
                .builder()
                .clientClusterMoRefs(toClientClusters(item, vcInstanceUuid))
                .remoteDatastoreInfos(toRemoteDatastoreInfos(item, vcInstanceUuid))
                .build();
    }

    @SuppressWarnings("unchecked")
    private static Collection<MoRef> toClientClusters(ResultItem item, String vcInstanceUuid) {
        // These asserts run only when assertions are enabled. Without them, a null argument
        // surfaces later as a NullPointerException.
        assert item != null;
        assert vcInstanceUuid != null;

        // Each element is a global ID string, decoded with the cluster resource type.
        Collection<String> clientClustersPropValue = (Collection<String>) item.get(CLIENT_CLUSTERS);
        if (clientClustersPropValue == null) {
            return Collections.emptyList();
        }

        Collection<MoRef> clientClusters = new ArrayList<>();
        for (String clientClusterPropValue : clientClustersPropValue) {
            ManagedObjectReference clientClusterMor = VcfQueryModelConverter.globalIdToMor(clientClusterPropValue,
                    RESOURCE_TYPE_CLUSTER);

            // Clusters whose server GUID differs from vcInstanceUuid are skipped. The comparison
            // ignores case, and a null GUID also fails it.
            if (!vcInstanceUuid.equalsIgnoreCase(clientClusterMor.getServerGuid())) {
                continue;
            }

            // The cluster's object value is paired with this item's data source ID, not with the
            // GUID taken from the global ID.
            clientClusters.add(new MoRef(clientClusterMor.getValue(),
                    item.getResourceId().getDataSourceId()));
        }

        return clientClusters;
    }

    @SuppressWarnings("unchecked")
    private static Collection<RemoteDatastoreInfo> toRemoteDatastoreInfos(ResultItem item, String vcInstanceUuid) {
        assert item != null;
        assert vcInstanceUuid != null;

        // Each element is a struct whose datastore and server-cluster fields are both global ID
        // strings.
        Collection<StructValue> remoteDatastoresPropValue = (Collection<StructValue>) item.get(REMOTE_DATASTORE_INFOS);
        if (remoteDatastoresPropValue == null) {
            return Collections.emptyList();
        }

        Collection<RemoteDatastoreInfo> remoteDatastoreInfos = new ArrayList<>();
        for (StructValue remoteDatastorePropValue : remoteDatastoresPropValue) {
            // Null entries are skipped. Entries where either field is null are skipped further
            // down, so a partial pair is never emitted.
            if (remoteDatastorePropValue == null) {
                continue;
            }

            String datastorePropValue = remoteDatastorePropValue.getString(REMOTE_DATASTORE);
            String serverClusterPropValue = remoteDatastorePropValue.getString(SERVER_CLUSTER);

            if (datastorePropValue != null && serverClusterPropValue != null) {
                ManagedObjectReference datastoreMor = VcfQueryModelConverter.globalIdToMor(datastorePropValue,
                        RESOURCE_TYPE_DATASTORE);
                ManagedObjectReference serverClusterMor = VcfQueryModelConverter.globalIdToMor(serverClusterPropValue,
                        RESOURCE_TYPE_CLUSTER);

                // An entry is kept only when both the datastore and the server cluster belong to
                // vcInstanceUuid, compared ignoring case. If either belongs to another vCenter,
                // the whole entry is dropped.
                if (vcInstanceUuid.equalsIgnoreCase(datastoreMor.getServerGuid()) &&
                        vcInstanceUuid.equalsIgnoreCase(serverClusterMor.getServerGuid())) {

                    remoteDatastoreInfos.add(
                            RemoteDatastoreInfo
                                    .builder()
                                    .datastoreMoRef(new MoRef(datastoreMor.getValue(),
                                            item.getResourceId().getDataSourceId()))
                                    .serverClusterMoRef(new MoRef(serverClusterMor.getValue(),
                                            item.getResourceId().getDataSourceId()))
                                    .build()
                    );
                }
            }
        }

        return remoteDatastoreInfos;
    }

    /**
     * The type and faultDomains are passed through as given. Each of the five optional fields is
     * read only if its name is in requestedProperties, and is null otherwise, even when the item
     * holds a value. For example, requestedProperties [mode] sets only mode, and the three flags
     * and the preferred domain stay null.
     */
    public static VsanInfo toVsanInfo(ResultItem item,
                                      List<String> requestedProperties,
                                      VsanInfo.Type vsanType,
                                      Collection<String> faultDomains) {
        return VsanInfo.builder()
                .type(vsanType)
                .isStorageOnly(requestedProperties.contains(IS_STORAGE_ONLY) ? (Boolean) item.get(IS_STORAGE_ONLY) : null)
                .isComputeOnly(requestedProperties.contains(IS_COMPUTE_ONLY) ? (Boolean) item.get(IS_COMPUTE_ONLY) : null)
                .isStretchedCluster(requestedProperties.contains(IS_STRETCHED_CLUSTER) ? (Boolean) item.get(IS_STRETCHED_CLUSTER) : null)
                .mode(requestedProperties.contains(MODE) ? (String) item.get(MODE) : null)
                .preferredFaultDomain(requestedProperties.contains(PREFERRED_DOMAIN) ? (String) item.get(PREFERRED_DOMAIN) : null)
                .faultDomains(faultDomains)
                .build();
    }
}
