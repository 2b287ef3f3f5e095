/*
 * Concrete generic query response with the same two fields as the abstract base, declared directly
 * rather than inherited, so it can be built for any element type.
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
 * Represents the concrete query response.
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Schema(description = "Represents the concrete query response.",
        name = "QueryResponse")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class QueryResponse<T> {

    /**
     * Callers can check its isCompleted, isFailure and isProcessing helpers, which pass the status
     * string to QueryStatus.
     */
    @Schema(description = "Query info",
            accessMode = Schema.AccessMode.READ_ONLY)
    private QueryInfo queryInfo;

    @Schema(description = "Query result",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Page<T> result;
}
