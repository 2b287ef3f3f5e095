package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * A vCenter: host name, DNS, NTP, SSO, version and capacity.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = VcenterInfo.VcenterInfoBuilder.class)
public final class VcenterInfo extends IdInfo {

    /**
     * The hash code is cached on first use, so no field or nested list may change after the object
     * has been hashed.
     */
    private final String hostname;

    private final DnsInfo dnsInfo;

    private final NtpInfo ntpInfo;

    private final SsoInfo ssoInfo;

    private final VersionInfo versionInfo;

    private final CpuInfo cpuInfo;

    private final MemoryInfo memoryInfo;

    private final StorageInfo storageInfo;

    /**
     * Lombok makes the builder from this constructor so the id reaches IdInfo through super;
     * toBuilder copies all eight parts for a changed copy.
     */
    @Builder(toBuilder = true)
    private VcenterInfo(
            final String id,
            final String hostname,
            final DnsInfo dnsInfo,
            final NtpInfo ntpInfo,
            final SsoInfo ssoInfo,
            final VersionInfo versionInfo,
            final CpuInfo cpuInfo,
            final MemoryInfo memoryInfo,
            final StorageInfo storageInfo) {
        super(id);
        this.hostname = hostname;
        this.dnsInfo = dnsInfo;
        this.ntpInfo = ntpInfo;
        this.ssoInfo = ssoInfo;
        this.versionInfo = versionInfo;
        this.cpuInfo = cpuInfo;
        this.memoryInfo = memoryInfo;
        this.storageInfo = storageInfo;
    }

    /**
     * An empty prefix lets Jackson match JSON names to the bare-named Lombok builder setters.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class VcenterInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class DnsInfo {

        /**
         * Either list may be null when the JSON leaves it out; nothing here defaults it to empty.
         */
        private final List<String> servers;

        private final List<String> domains;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class NtpInfo {

        private final List<String> servers;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class SsoInfo {

        private final String domainName;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class VersionInfo {

        private final String version;

        private final String patch;

        private final String build;

        private final String instanceUuid;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class CpuInfo {

        /**
         * Boxed Longs stay null when a figure is absent, so callers must check for null before
         * doing arithmetic.
         */
        private final Long usedCpuCapacityInMHz;

        private final Long totalCpuCapacityInMHz;

        private final Long numCpuCores;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class MemoryInfo {

        /**
         * Long is needed: 512 GiB is 549755813888 bytes, far beyond the int maximum of 2147483647.
         */
        private final Long usedMemoryCapacityInBytes;

        private final Long totalMemoryCapacityInBytes;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class StorageInfo {

        private final Long usedStorageCapacityInBytes;

        private final Long totalStorageCapacityInBytes;
    }
}
