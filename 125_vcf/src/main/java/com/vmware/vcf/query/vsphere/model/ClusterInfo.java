package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Collection;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * A cluster: name, capacity, datacenter, datastores, vSAN and witness hosts.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = ClusterInfo.ClusterInfoBuilder.class)
public final class ClusterInfo extends MoInfo {

    /**
     * Every field stays null unless the builder or JSON sets it; the constructor checks nothing,
     * so callers must expect null anywhere.
     */
    private final String name;

    private final String vcInstanceUuid;

    private final Boolean configManagerEnabled;

    private final Boolean lifecycleManaged;

    private final CpuInfo cpu;

    private final MemoryInfo memory;

    private final StorageInfo storage;

    private final DatacenterInfo datacenter;

    private final Collection<String> datastoreSourceIds;

    private final Collection<String> sharedDatastoreSourceIds;

    /**
     * Inside this class, DatastoreInfo means the nested ClusterInfo.DatastoreInfo, which shadows
     * the top-level DatastoreInfo of this package. The two are different types.
     */
    private final Collection<DatastoreInfo> datastoreInfos;

    /**
     * Raw flag, null when unknown. Read it through isVsanEnabled to treat null as false.
     */
    private final Boolean vsanEnabled;

    private final VsanInfo vsan;

    private final HciMeshInfo hciMesh;

    private final Collection<WitnessHostInfo> witnessHosts;

    /**
     * The hash code is cached the first time it is computed. The collections passed in must not
     * change after that, or the object lands in the wrong hash bucket.
     */
    @Builder(toBuilder = true)
    private ClusterInfo(
            final MoRef moRef,
            final String name,
            final String vcInstanceUuid,
            final Boolean configManagerEnabled,
            final Boolean lifecycleManaged,
            final CpuInfo cpu,
            final MemoryInfo memory,
            final StorageInfo storage,
            final DatacenterInfo datacenter,
            final Collection<String> datastoreSourceIds,
            final Collection<String> sharedDatastoreSourceIds,
            final Collection<DatastoreInfo> datastoreInfos,
            final Boolean vsanEnabled,
            final VsanInfo vsan,
            final HciMeshInfo hciMesh,
            final Collection<WitnessHostInfo> witnessHosts) {
        super(moRef);
        this.name = name;
        this.vcInstanceUuid = vcInstanceUuid;
        this.configManagerEnabled = configManagerEnabled;
        this.lifecycleManaged = lifecycleManaged;
        this.cpu = cpu;
        this.memory = memory;
        this.storage = storage;
        this.datacenter = datacenter;
        this.datastoreSourceIds = datastoreSourceIds;
        this.sharedDatastoreSourceIds = sharedDatastoreSourceIds;
        this.datastoreInfos = datastoreInfos;
        this.vsanEnabled = vsanEnabled;
        this.vsan = vsan;
        this.hciMesh = hciMesh;
        this.witnessHosts = witnessHosts;
    }

    /**
     * Whether vSAN is known to be enabled on the cluster.
     */
    public boolean isVsanEnabled() {
        // Null counts as false, so unknown and disabled look the same here. The Lombok getter
        // getVsanEnabled still tells them apart.
        return Boolean.TRUE.equals(vsanEnabled);
    }

    /**
     * Whether the cluster is managed by images; null when not known.
     */
    public Boolean isLifecycleManaged() {
        // Kept as a Boolean, unlike isVsanEnabled, so that unknown (null) stays distinct from
        // false.
        return lifecycleManaged;
    }

    /**
     * Lombok fills this declared class with the builder. The annotation makes Jackson deserialize
     * through it, calling methods named exactly as the properties and then build().
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ClusterInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class CpuInfo {

        private final Long usedCpuCapacityInMHz;

        private final Long totalCpuCapacityInMHz;

        private final Long numCpuCores;

        private final Long numCpuPackages;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class MemoryInfo {

        private final Long usedMemoryCapacityInMB;

        private final Long totalMemoryCapacityInMB;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class StorageInfo {

        private final Long usedStorageCapacityInMB;

        private final Long totalStorageCapacityInMB;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class DatacenterInfo {

        private final String sourceId;

        private final String name;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class DatastoreInfo {

        private final String sourceId;

        private final String name;

        private final String type;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class VsanInfo {

        private final Type type;

        private final Boolean isStorageOnly;

        private final Boolean isComputeOnly;

        private final Boolean isStretchedCluster;

        private final String mode;

        private final String preferredFaultDomain;

        private final Collection<String> faultDomains;

        /**
         * Jackson maps the JSON string to a constant by name. By default, an unknown name fails
         * deserialization.
         */
        public enum Type {
            OSA,
            ESA
        }
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class HciMeshInfo {

        private final Collection<MoRef> clientClusterMoRefs;

        private final Collection<RemoteDatastoreInfo> remoteDatastoreInfos;

        @Getter
        @Builder(toBuilder = true)
        @EqualsAndHashCode
        @ToString
        @Jacksonized
        public static final class RemoteDatastoreInfo {

            private final MoRef datastoreMoRef;

            private final MoRef serverClusterMoRef;
        }
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class WitnessHostInfo {

        private final String uuid;

        private final String hostSourceId;

        private final String fqdn;

        private final String hardwareVendor;

        private final String version;

        private final String build;

        private final String patch;
    }
}
