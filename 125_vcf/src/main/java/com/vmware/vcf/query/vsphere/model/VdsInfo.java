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
 * A distributed switch: version, MTU, members, NIOC shares, LAGs and ports.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = VdsInfo.VdsInfoBuilder.class)
public final class VdsInfo extends MoInfo {

    private final String name;

    private final String version;

    private final String uuid;

    /**
     * Boxed, so an MTU absent from the JSON stays null instead of reading as 0.
     */
    private final Long mtu;

    /**
     * Related clusters, hosts and port groups are held only as source id strings, not as objects.
     */
    private final Collection<String> clusterSourceIds;

    private final Collection<String> hostSourceIds;

    private final Long vmCount;

    private final Collection<String> portGroupSourceIds;

    /**
     * The hash code is cached on first use, so none of these collections may change after the
     * object has been hashed.
     */
    private final Collection<NiocInfo> niocs;

    private final Collection<LagInfo> lags;

    /**
     * Ports are held in two collections, split by whether they are uplinks.
     */
    private final Collection<DvPortInfo> uplinkDvPorts;

    private final Collection<DvPortInfo> nonUplinkDvPorts;

    /**
     * The identity is the managed object reference, passed to MoInfo; it takes the place of the
     * string id of IdInfo types.
     */
    @Builder(toBuilder = true)
    private VdsInfo(
            final MoRef moRef,
            final String name,
            final String version,
            final String uuid,
            final Long mtu,
            final Collection<String> clusterSourceIds,
            final Collection<String> hostSourceIds,
            final Long vmCount,
            final Collection<String> portGroupSourceIds,
            final Collection<NiocInfo> niocs,
            final Collection<LagInfo> lags,
            final Collection<DvPortInfo> uplinkDvPorts,
            final Collection<DvPortInfo> nonUplinkDvPorts) {
        super(moRef);
        this.name = name;
        this.version = version;
        this.uuid = uuid;
        this.mtu = mtu;
        this.clusterSourceIds = clusterSourceIds;
        this.hostSourceIds = hostSourceIds;
        this.vmCount = vmCount;
        this.portGroupSourceIds = portGroupSourceIds;
        this.niocs = niocs;
        this.lags = lags;
        this.uplinkDvPorts = uplinkDvPorts;
        this.nonUplinkDvPorts = nonUplinkDvPorts;
    }

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class VdsInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class NiocInfo {

        private final String network;

        private final String level;

        private final Long value;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class LagInfo {

        private final String name;

        private final Long uplinksCount;

        private final String lacpMode;

        private final String loadBalancingMode;

        private final String lacpTimeoutMode;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class DvPortInfo {

        private final String key;

        private final String name;

        private final String portGroupKey;

        /**
         * The JSON name follows the field name as spelled, so renaming the field changes the
         * property the builder accepts.
         */
        private final String conecteeKey;

        private final String hostSourceId;
    }
}
