package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * A datastore: name, type, capacity and NAS location.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = DatastoreInfo.DatastoreInfoBuilder.class)
public final class DatastoreInfo extends MoInfo {

    private final String name;

    private final String type;

    private final Integer ftt;

    private final CapacityInfo capacity;

    private final NasInfo nas;

    /**
     * This is distinct from ClusterInfo.DatastoreInfo, which holds only source id, name and type.
     * Equality and the cached hash include the MoRef through MoInfo.
     */
    @Builder(toBuilder = true)
    private DatastoreInfo(
            final MoRef moRef,
            final String name,
            final String type,
            final Integer ftt,
            final CapacityInfo capacity,
            final NasInfo nas) {
        super(moRef);
        this.name = name;
        this.type = type;
        this.ftt = ftt;
        this.capacity = capacity;
        this.nas = nas;
    }

    /**
     * Lombok completes this builder, and Jackson deserializes through it without a "with" prefix.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class DatastoreInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class CapacityInfo {

        /**
         * All three are nullable Longs. Check for null before arithmetic, because unboxing null
         * throws NullPointerException.
         */
        private final Long capacity;

        private final Long freeSpace;

        private final Long uncommitted;
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class NasInfo {

        private final String remoteHost;

        private final String remotePath;
    }
}
