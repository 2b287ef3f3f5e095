package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * An NSX compute collection.
 */
@Getter
@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString
@JsonDeserialize(builder = ComputeCollectionInfo.ComputeCollectionInfoBuilder.class)
public final class ComputeCollectionInfo {

    /**
     * Not an MoInfo or IdInfo, so equality and the lazily cached hash cover only the fields below.
     * originProperties must not change once the object has been hashed.
     */
    private final String cmLocalId;

    private final String displayName;

    private final String description;

    private final String dpuConfigVendor;

    private final String externalId;

    private final String originId;

    private final Map<String, String> originProperties;

    private final String originType;

    private final String ownerId;

    @Builder(toBuilder = true)
    private ComputeCollectionInfo(
            final String cmLocalId,
            final String displayName,
            final String description,
            final String dpuConfigVendor,
            final String externalId,
            final String originId,
            final Map<String, String> originProperties,
            final String originType,
            final String ownerId) {
        this.cmLocalId = cmLocalId;
        this.displayName = displayName;
        this.description = description;
        this.dpuConfigVendor = dpuConfigVendor;
        this.externalId = externalId;
        this.originId = originId;
        this.originProperties = originProperties;
        this.originType = originType;
        this.ownerId = ownerId;
    }

    /**
     * Lombok completes this builder. Jackson builds through it with property-named methods and
     * build().
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ComputeCollectionInfoBuilder {
    }
}
