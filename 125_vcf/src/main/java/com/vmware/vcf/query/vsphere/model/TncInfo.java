package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * An NSX transport node collection and its profile.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = TncInfo.TncInfoBuilder.class)
public final class TncInfo extends IdInfo {

    /**
     * The hash code is cached on first use, so every field must stay unchanged once the object has
     * been hashed.
     */
    private final String resourceType;

    private final String computeCollectionId;

    private final String transportNodeProfileId;

    private final TnpInfo tnpInfo;

    /**
     * Lombok makes the builder from this constructor so the id reaches IdInfo through super;
     * Jackson deserializes through the same builder.
     */
    @Builder(toBuilder = true)
    private TncInfo(
            final String id,
            final String resourceType,
            final String computeCollectionId,
            final String transportNodeProfileId,
            final TnpInfo tnpInfo) {
        super(id);
        this.resourceType = resourceType;
        this.computeCollectionId = computeCollectionId;
        this.transportNodeProfileId = transportNodeProfileId;
        this.tnpInfo = tnpInfo;
    }

    /**
     * An empty prefix makes Jackson call the Lombok builder setters, which carry the bare field
     * names.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class TncInfoBuilder {
    }
}
