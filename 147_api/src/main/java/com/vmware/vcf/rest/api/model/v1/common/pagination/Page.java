package com.vmware.vcf.rest.api.model.v1.common.pagination;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents a page of elements of a single type.
 *
 * @param <T> the type of elements
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Represents a page of elements of a single type", name = "Page")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Page<T> {

    /**
     * Elements are marked READ_WRITE, unlike the metadata, so clients may send them as well as
     * receive them.
     */
    @Schema(description = "The list of elements included in this page",
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<T> elements;

    /**
     * This stays null unless it is set, and NON_NULL then leaves it out of the JSON.
     */
    @Schema(description = "Pageable elements pagination metadata information",
            accessMode = Schema.AccessMode.READ_ONLY)
    private PageMetadata pageMetadata;

    /**
     * Constructs a Page with the specified list of elements.
     *
     * @param elements the list of elements
     */
    public Page(final List<T> elements) {
        // The constructor leaves pageMetadata null and keeps the caller's list itself, not a copy.
        this.elements = elements;
    }
}
