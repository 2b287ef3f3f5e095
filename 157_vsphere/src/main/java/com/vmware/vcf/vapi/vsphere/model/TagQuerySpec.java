/*
 * Gathers filter, sort and paging options for a tag query in a mutable builder-made object with no
 * JSON mapping. Each sort rule pairs a property with a direction, and both enums carry the string
 * value the query uses.
 */
package com.vmware.vcf.vapi.vsphere.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@ToString
public class TagQuerySpec {

    String categoryFilter;
    String tagFilter;
    List<String> categoryIdsFilter;
    /**
     * Kept as an ordered list, so several rules can be given in sequence.
     */
    List<SortRule> sortSpec;
    /**
     * Boxed, so page and pageSize can be left null when paging is not requested.
     */
    Long page;
    Long pageSize;

    @Builder
    @Getter
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class SortRule {

        SortableProperty property;
        SortDirection direcion;
    }

    @ToString
    public static enum SortableProperty {
        /**
         * The carried value differs from the constant name: CATEGORYNAME gives "categoryName" and
         * TAGNAME gives "name".
         */
        CATEGORYNAME("categoryName"),
        TAGNAME("name");

        @Getter
        private final String value;

        SortableProperty(String value) {
            this.value = value;
        }
    }

    @ToString
    public static enum SortDirection {
        /**
         * Here the carried value is the same as the constant name.
         */
        ASCENDING("ASCENDING"),
        DESCENDING("DESCENDING");

        @Getter
        private final String value;

        SortDirection(String value) {
            this.value = value;
        }
    }
}
