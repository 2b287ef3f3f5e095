/*
 * Abstract base for query responses that pairs the query's status details with a page of typed
 * results; subclasses build on it through the Lombok SuperBuilder.
 */
package com.vmware.vcf.rest.api.model.v1.common.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Represents the query response.
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Schema(description = "Represents the query response",
        name = "AbstractQueryResponse")
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class AbstractQueryResponse<T> {

    @Schema(description = "Query info",
            accessMode = Schema.AccessMode.READ_ONLY)
    private QueryInfo queryInfo;

    /**
     * T is passed on to Page, so the page's elements take the subclass's type argument.
     */
    @Schema(description = "Query result",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Page<T> result;
}
