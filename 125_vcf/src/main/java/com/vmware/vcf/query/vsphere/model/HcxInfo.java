package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * An HCX manager and its endpoint.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = HcxInfo.HcxInfoBuilder.class)
public final class HcxInfo extends IdInfo {

    private final EndpointInfo endpoint;

    /**
     * Equality and the lazily cached hash cover the id from IdInfo plus the endpoint.
     */
    @Builder(toBuilder = true)
    private HcxInfo(
            final String id,
            final EndpointInfo endpoint) {
        super(id);
        this.endpoint = endpoint;
    }

    /**
     * Lombok fills this builder. Jackson calls property-named methods and then build().
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class HcxInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class EndpointInfo {

        private final String version;
    }
}
