package com.vmware.vcf.query.vsphere.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Query of the hosts assigned to the platform: by their ids and references or by cluster, filtered,
 * sorted and paged.
 */
@Getter
@Builder(toBuilder = true)
@ToString
public final class AssignedHostQuerySpec {

    private final List<String> esxiIds;

    private final Map<String, MoRef> hostMoRefByEsxiId;

    private final List<HostQuerySpec.HostProperty> propertyFilter;

    /**
     * When left unset in the builder this is an empty mutable map. The other collections stay
     * null.
     */
    @Builder.Default
    private final Map<HostQuerySpec.HostProperty, BaseQuerySpec.PropertyParam> propertyParams = new HashMap<>();

    private final FilterSpec filter;

    private final SortSpec sort;

    private final PageSpec page;

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class FilterSpec {
        private final String name;
        private final List<MoRef> clusterMoRefs;
        private final String datastoreName;
        /**
         * Boxed, so null can be told apart from false.
         */
        private final Boolean hybrid;
        private final String esxiVersion;
        private final String hardwareVendor;
        private final String hardwareModel;
        private final Boolean isStandalone;
        private final Boolean isLifecycleManaged;
        private final Boolean isVsanWitnessHost;
        private final Boolean isDpuBacked;
        private final String dpuVendorName;
        /**
         * Boxed, so null can mark a bound that is not set.
         */
        private final Integer physicalNicCountFrom;
        private final Integer physicalNicCountTo;
        private final Integer cpuUsagePercentFrom;
        private final Integer cpuUsagePercentTo;
        private final Integer memoryUsagePercentFrom;
        private final Integer memoryUsagePercentTo;
        private final Integer diskFlashCountFrom;
        private final Integer diskFlashCountTo;
        private final Integer diskHddCountFrom;
        private final Integer diskHddCountTo;
        private final Integer cpuCoresCountFrom;
        private final Integer cpuCoresCountTo;
        private final String cpuModel;
        private final List<String> gpuGraphicType;
        private final List<String> gpuNoneGraphicType;
        private final List<String> gpuVendorName;
        private final List<String> gpuNoneVendorName;
    }

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class SortSpec {

        private final SortField sortField;

        /**
         * Ascending unless set. sortField has no default and can be null.
         */
        @Builder.Default
        private final Direction direction = Direction.ASC;

        public enum SortField {
            NAME,
            HARDWARE_VENDOR,
            HARDWARE_MODEL,
            CPU_MANUFACTURER,
            CPU_MODEL,
            CPU_CORES_COUNT,
            CPU_USAGE_PERCENT,
            MEMORY_USAGE_PERCENT,
            PHYSICAL_NIC_COUNT,
            HDD_DISK_COUNT,
            FLASH_DISK_COUNT,
            HYBRID
        }

        public enum Direction {
            ASC,
            DESC
        }
    }

    @Getter
    @Builder(toBuilder = true)
    @ToString
    public static final class PageSpec {

        /**
         * The first page is 0. The size default comes from BasePageSpec.
         */
        @Builder.Default
        private final int pageNumber = PageSpec.DEFAULT_PAGE_NUMBER;

        @Builder.Default
        private final int pageSize = BasePageSpec.DEFAULT_PAGE_SIZE;

        public static final int DEFAULT_PAGE_NUMBER = 0;
    }
}
