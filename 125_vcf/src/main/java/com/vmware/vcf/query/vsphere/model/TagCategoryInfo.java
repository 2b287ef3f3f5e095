package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Collection;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A tag category: name, description, cardinality and associable types.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = TagCategoryInfo.TagCategoryInfoBuilder.class)
public final class TagCategoryInfo extends IdInfo {

    private final String name;

    private final String description;

    /**
     * A plain string, not an enum, so any value passes through unchecked.
     */
    private final String cardinality;

    private final Collection<String> associableTypes;

    /**
     * Equality and the lazily cached hash include associableTypes, so that collection must not
     * change after hashing.
     */
    @Builder(toBuilder = true)
    private TagCategoryInfo(
            final String id,
            final String name,
            final String description,
            final String cardinality,
            final Collection<String> associableTypes) {
        super(id);
        this.name = name;
        this.description = description;
        this.cardinality = cardinality;
        this.associableTypes = associableTypes;
    }

    /**
     * Lombok completes this builder for Jackson.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class TagCategoryInfoBuilder {
    }
}
