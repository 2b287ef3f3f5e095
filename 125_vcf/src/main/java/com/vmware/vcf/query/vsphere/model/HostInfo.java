package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.vmware.evo.sddc.inventory.model.HostAttributes;

import java.util.Collection;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * A host: its platform id, name, cluster, version, attributes and network.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = HostInfo.HostInfoBuilder.class)
public final class HostInfo extends MoInfo {

    /**
     * A field of its own, separate from the MoRef handed to MoInfo.
     */
    private final String id;

    private final String name;

    private final String clusterSourceId;

    private final VersionInfo versionInfo;

    private final String version;

    /**
     * These flags may be null. Because the field names already start with "is" on a Boolean,
     * Lombok names their getters getIsStandalone and so on.
     */
    private final Boolean isStandalone;

    private final Boolean isLifecycleManaged;

    private final Boolean isVsanWitnessHost;

    private final Boolean isIPv6Enabled;

    private final String defaultGateway;

    private final DnsInfo dns;

    private final HostAttributes hostAttributes;

    /**
     * The vnic fields are the only mutable ones. The hash is cached on first call while equals
     * keeps reading the current lists. Set them before the host is hashed or stored in a
     * hash-based collection, or the cached hash goes stale.
     */
    @Setter
    private List<VnicInfo> managementVnics;

    @Setter
    private List<VnicInfo> vmotionVnics;

    @Setter
    private List<VnicInfo> vsanVnics;

    @Setter
    private List<VnicInfo> vsanExternalVnics;

    @Setter
    private Collection<StorageVnicInfo> storageVnics;

    /**
     * Vnic lists given here can still be replaced later through the setters.
     */
    @Builder(toBuilder = true)
    private HostInfo(
            final MoRef moRef,
            final String id,
            final String name,
            final String clusterSourceId,
            final VersionInfo versionInfo,
            final String version,
            final Boolean isStandalone,
            final Boolean isLifecycleManaged,
            final Boolean isVsanWitnessHost,
            final Boolean isIPv6Enabled,
            final String defaultGateway,
            final DnsInfo dns,
            final HostAttributes hostAttributes,
            final List<VnicInfo> managementVnics,
            final List<VnicInfo> vmotionVnics,
            final List<VnicInfo> vsanVnics,
            final List<VnicInfo> vsanExternalVnics,
            final Collection<StorageVnicInfo> storageVnics) {
        super(moRef);
        this.id = id;
        this.name = name;
        this.clusterSourceId = clusterSourceId;
        this.versionInfo = versionInfo;
        this.version = version;
        this.isStandalone = isStandalone;
        this.isLifecycleManaged = isLifecycleManaged;
        this.isVsanWitnessHost = isVsanWitnessHost;
        this.isIPv6Enabled = isIPv6Enabled;
        this.defaultGateway = defaultGateway;
        this.dns = dns;
        this.hostAttributes = hostAttributes;
        this.managementVnics = managementVnics;
        this.vmotionVnics = vmotionVnics;
        this.vsanVnics = vsanVnics;
        this.vsanExternalVnics = vsanExternalVnics;
        this.storageVnics = storageVnics;
    }

    /**
     * Lombok completes this builder. Jackson deserializes through it with unprefixed methods.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class HostInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class VersionInfo {

        private final String version;

        private final String patch;

        private final String buildNumber;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class DnsInfo {

        private final String domainName;

        private final String hostName;
    }

    /**
     * Element type of VnicInfo.ipV6Infos.
     */
    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class IPv6Info {

        private final String ipAddress;

        private final String origin;
    }

    /**
     * Holds both IPv4 and IPv6 settings for one adapter. Any field may be null.
     */
    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class VnicInfo {

        private final String key;

        private final String device;

        private final String ipAddress;

        private final String subnet;

        private final String defaultGateway;

        private final List<IPv6Info> ipV6Infos;

        private final String ipV6DefaultGateway;

        private final Boolean autoConfigurationEnabled;

        private final Boolean dhcpV6Enabled;

        private final String portgroupKey;
    }

    /**
     * Adapters grouped under one datastore, identified by its source id, name and type.
     */
    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class StorageVnicInfo {

        private final String datastoreSourceId;

        private final String datastoreName;

        private final String datastoreType;

        private final List<VnicInfo> vnics;
    }
}
