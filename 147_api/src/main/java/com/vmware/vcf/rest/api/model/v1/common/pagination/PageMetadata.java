/*
 * Holds the paging counters that travel with a Page, as a Lombok data class with a builder and
 * both constructors; Jackson drops any counter left null from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.common.pagination;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents pageable elements pagination metadata information.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Represents pageable elements pagination metadata",
        name = "PageMetadata")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageMetadata {

    /**
     * All four counters are boxed Integers rather than int, so an unset value stays null and is
     * omitted by the NON_NULL rule instead of appearing as zero.
     */
    @Schema(description = "Returns the current page number",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer pageNumber;

    @Schema(description = "Returns the number of elements in the current page",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer pageSize;

    @Schema(description = "Returns the total number of elements",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer totalElements;

    @Schema(description = "Returns the total number of pages",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer totalPages;
}
