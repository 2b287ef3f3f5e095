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
 * An NSX transport node profile and its host switches.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = TnpInfo.TnpInfoBuilder.class)
public final class TnpInfo extends IdInfo {

    /**
     * The hash code is cached on first use, so this list and its elements must not change after
     * the object has been hashed.
     */
    private final List<HostSwitchInfo> hostSwitches;

    /**
     * Lombok makes the builder from this constructor so the id reaches IdInfo through super.
     */
    @Builder(toBuilder = true)
    private TnpInfo(
            final String id,
            final List<HostSwitchInfo> hostSwitches) {
        super(id);
        this.hostSwitches = hostSwitches;
    }

    /**
     * An empty prefix lets Jackson match JSON names to the bare-named Lombok builder setters.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class TnpInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class HostSwitchInfo {

        private final String id;

        private final String mode;

        private final String ipAssignmentType;

        private final List<UplinkProfile> uplinkProfiles;

        private final List<TransportZoneEndpointInfo> transportZoneEndpoints;

        private final List<SubTnpInfo> subTnp;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class SubTnpInfo {

        private final String id;

        private final String name;

        private final String ipAssignmentType;

        private final List<UplinkProfile> uplinkProfiles;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class UplinkProfile {

        private final String type;

        private final String path;

        /**
         * Boxed, so a VLAN absent from the JSON stays null instead of becoming 0.
         */
        private final Long transportVlan;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class TransportZoneEndpointInfo {

        private final String id;

        private final String name;

        private final String path;

        private final String type;
    }
}
