/*
 * Describes a host's hardware as a tree of serializable data holders. HostAttributes holds vendor
 * and model strings plus references to nested CPU, storage, memory, network, NIC and GPU records,
 * and the nested static classes in turn hold collections of smaller records. Lombok @Data
 * generates the accessors, equals, hashCode and toString, so the classes hold no logic and need no
 * call order. Each class shown here has a public no-argument constructor.
 */
package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import lombok.Data;

@Data
public class HostAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vendor;
    private String model;

    /**
     * Boxed Boolean lets null mean not reported, distinct from false.
     */
    private Boolean hybrid;

    private CpuInfo cpuInfo;
    private StorageInfo storageInfo;
    private MemoryInfo memoryInfo;
    private NetworkInfo networkInfo;
    private List<PhysicalNic> physicalNics;
    private List<Gpu> gpus;

    public HostAttributes() {}

    @Data
    public static class CpuPackage implements Serializable {
        private static final long serialVersionUID = 1L;

        private String vendor;
        private String model;
        /**
         * Primitive double defaults to 0 when unset, so zero cannot be told apart from missing.
         */
        private double frequencyMHz;

        public CpuPackage() {}
    }

    @Data
    public static class CpuInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private int numCpuCores;
        private double totalFrequencyMHz, usedFrequencyMHz;

        private Collection<CpuPackage> cpuPackages;

        public CpuInfo() {}
    }

    @Data
    public static class StorageInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private double totalCapacityMB, usedCapacityMB;
        private Collection<ScsiDisk> scsiDisks;
        private Collection<DatastoreInfo> datastoreInfo;
        private String vvolStorageProtocolType;
        private Collection<AdapterInfo> adapterInfos;

        public StorageInfo() {}
    }

    @Data
    public static class ScsiDisk implements Serializable {
        private static final long serialVersionUID = 1L;

        private String type;
        private Boolean ssd;
        private double capacityMB;

        public ScsiDisk() {}
    }

    @Data
    public static class DatastoreInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        private String datastoreMor;
        private String datastoreName;
        private String remoteHost;
        private String remotePath;
        private String datastoreType;
        private String targetTransportType;
        /**
         * Boxed Doubles can stay null when absent, and these numbers have no fixed unit in their
         * names, so they are read with the unit string below.
         */
        private Double freeSpace;
        private Double capacity;
        private Double used;
        private Double unallocated;
        private String unit;

        public DatastoreInfo() {}
    }


    @Data
    public static class MemoryInfo implements Serializable {
         private static final long serialVersionUID = 1L;

        private double totalMemoryMB, usedMemoryMB;

        public MemoryInfo() {}
    }

    @Data
    public static class AdapterInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        String type;

        public AdapterInfo() {}
    }

    @Data
    public static class NetworkInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private Collection<Network> networks;

        public NetworkInfo() {}
    }

    @Data
    public static class Network implements Serializable {
        private static final long serialVersionUID = 1L;

        private NetworkType type;
        private Integer mtu;
        private Integer vlanId;

        public Network() {}

    }

    /**
     * With a single constant, a Network's type is either MANAGEMENT or null.
     */
    public enum NetworkType {
        MANAGEMENT
    }
}
