/*
 * Describes an ESXi host's static hardware as a REST model. A top-level HostAttributes holds the
 * vendor, the model and a storage flag, plus nested value objects for CPU, storage, memory,
 * network, physical NICs and GPUs. Every class is a plain Lombok bean: @Data generates accessors,
 * equals, hashCode and toString, and @NoArgsConstructor lets a serializer build an empty instance
 * and then fill it through setters. The @Schema annotations only feed the OpenAPI description. No
 * class holds logic or validation, so related values such as used and total are never checked
 * against each other.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "Additional ESXi static hardware information stored only for HostSelection implementation.")
public class HostAttributes {
    @Schema(description = "Hardware vendor. Ex: Dell Inc")
    private String vendor;

    @Schema(description = "Hardware model. Ex: PowerEdge R630")
    private String model;

    @Schema(description = "Indicates whether Hybrid/All flash storage")
    private Boolean hybrid;

    @Schema(description = "Host CPU information")
    private CpuInfo cpuInfo;

    @Schema(description = "Host Storage information")
    private StorageInfo storageInfo;

    @Schema(description = "Host Memory information")
    private MemoryInfo memoryInfo;

    @Schema(description = "Host Network information")
    private NetworkInfo networkInfo;

    @Schema(description = "Host's Physical NICs information")
    private List<PhysicalNic> physicalNics;

    @Schema(description = "Host's GPUs information")
    private List<GpuInfo> gpuInfos;

    @Data
    @NoArgsConstructor
    @Schema(description = "Information about each of the physical CPU packages on the host")
    public static class CpuPackage {

        @Schema(description = "CPU vendor. Ex: Intel, AMD etc")
        private String vendor;

        @Schema(description = "CPU model. Ex: Intel(R) Xeon(R) CPU E5-2670 v3 @ 2.30GHz")
        private String model;

        @Schema(description = "CPU speed")
        private double frequencyMHz;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "Host CPU information")
    public static class CpuInfo {

        /**
         * Nothing here derives this count from cpuPackages or checks it against them.
         */
        @Schema(description = "Number of Virtual CPU cores on host")
        private int numCpuCores;

        @Schema(description = "Total CPU in MHz")
        private double totalFrequencyMHz;

        /**
         * No free value is stored: a consumer works it out itself, e.g. total 4600.0 minus used
         * 1150.0 gives 3450.0 MHz free.
         */
        @Schema(description = "Used CPU in MHz")
        private double usedFrequencyMHz;

        @Schema(description = "CPU packages on host")
        private Collection<CpuPackage> cpuPackages;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "Host Storage information")
    public static class StorageInfo {

        @Schema(description = "Total storage capacity in MB")
        private double totalCapacityMB;

        @Schema(description = "Used storage capacity in MB")
        private double usedCapacityMB;

        /**
         * This and the other Collection fields fix no order and allow duplicates, unlike the List
         * fields on HostAttributes.
         */
        @Schema(description = "SCSI's available on the host")
        private Collection<ScsiDisk> scsiDisks;

        @Schema(description = "Datastore's available on the host")
        private Collection<DatastoreInfo> datastoreInfo;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "SCSI information")
    public static class ScsiDisk {

        @Schema(description = "Disk type")
        private String type;

        @Schema(description = "Indicates whether the ScsiDisk is SSD backed ")
        private Boolean ssd;

        @Schema(description = "Capacity of SCSI disk in MB")
        private double capacityMB;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "Data store information")
    public static class DatastoreInfo {

        @Schema(description = "Data store mor")
        private String datastoreMor;

        @Schema(description = "Data store name")
        private String datastoreName;

        @Schema(description = "Remote host")
        private String remoteHost;

        @Schema(description = "Remote host path")
        private String remotePath;

        @Schema(description = "Data store type")
        private String datastoreType;

        @Schema(description = "Target transport type")
        private String targetTransportType;

        /**
         * Unlike StorageInfo's primitive MB fields, these four amounts are boxed Doubles that may
         * be null. They carry no unit in their names, and unit is the only unit field in the
         * class.
         */
        @Schema(description = "Free space")
        private Double freeSpace;

        @Schema(description = "Capacity")
        private Double capacity;

        @Schema(description = "Used space")
        private Double used;

        @Schema(description = "Unallocated space")
        private Double unallocated;

        @Schema(description = "Unit")
        private String unit;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "Host Memory information")
    public static class MemoryInfo {

        @Schema(description = "Total memory in MB")
        private double totalMemoryMB;

        @Schema(description = "Used memory in MB")
        private double usedMemoryMB;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "Physical NIC information")
    public static class PhysicalNic {

        @Schema(description = "Device name")
        private String deviceName;

        @Schema(description = "MAC address")
        private String macAddress;

        /**
         * This is a primitive int, so an unset speed reads as 0 and cannot be told apart from a
         * reported zero.
         */
        @Schema(description = "Speed of physical NIC in MB")
        private int speed;

        /**
         * This is an object reference, so it is null unless set.
         */
        @Schema(description = "Smart Nic Info")
        private SmartNicInfo smartNicInfo;

        @Data
        @NoArgsConstructor
        @Schema(description = "Smart NIC information")
        public static class SmartNicInfo {

            @Schema(description = "Vendor name")
            private String vendorName;

            @Schema(description = "Dpu ID")
            private UUID dpuId;

        }
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "AdapterInfo")
    public static class AdapterInfo {
        @Schema(description = "adapter type")
        private String type;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "NetworkInfo")
    public static class NetworkInfo {
        private Collection<HostNetwork> networks;
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "Network details")
    public static class HostNetwork {
        private HostNetworkType type;
        /**
         * mtu and vlanId are boxed Integers, so either can be left null when not set.
         */
        private Integer mtu;
        private Integer vlanId;
    }

    @Schema(name = "networkTpe - MANAGEMENT")
    public static enum HostNetworkType {
        MANAGEMENT
    }

    @Data
    @NoArgsConstructor
    @Schema(description = "Gpu details")
    public static class GpuInfo {
        private String deviceName;
        private String vendorName;
        private String graphicsType;
    }
}
