package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

/**
 * A tag: name, description and category.
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString(callSuper = true)
@JsonDeserialize(builder = TagInfo.TagInfoBuilder.class)
public final class TagInfo extends IdInfo {

    private final String name;

    private final String description;

    /**
     * Holds only the category id and name. Description, cardinality and associable types live in
     * TagCategoryInfo.
     */
    private final CategoryInfo category;

    @Builder(toBuilder = true)
    private TagInfo(
            final String id,
            final String name,
            final String description,
            final CategoryInfo category) {
        super(id);
        this.name = name;
        this.description = description;
        this.category = category;
    }

    /**
     * Lombok completes this builder. Jackson deserializes through it with unprefixed methods.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class TagInfoBuilder {
    }

    @Getter
    @Builder(toBuilder = true)
    @EqualsAndHashCode
    @ToString
    @Jacksonized
    public static final class CategoryInfo {

        private final String id;

        private final String name;
    }
}
