package com.vmware.vcf.rest.api.model.v1.common.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.QueryStatus;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents the query info.
 */
@Builder
@Getter
@Setter
@Schema(description = "Represents the query info.",
        name = "QueryInfo")
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class QueryInfo {

    /**
     * Check whether the query is completed.
     *
     * @return {@code true} if the query has completed.
     */
    public boolean isCompleted() {
        // Jackson also treats these public is* methods as getters, so completed, failure and
        // processing appear in the JSON as primitive booleans that NON_NULL never drops.
        return QueryStatus.isCompleted(status);
    }

    /**
     * Check whether the query status is failure.
     *
     * @return {@code true} if failure
     */
    public boolean isFailure() {
        return QueryStatus.isFailure(status);
    }

    /**
     * Gets if the query is processing.
     *
     * @return {@code true} if processing
     */
    public boolean isProcessing() {
        return QueryStatus.isProcessing(status);
    }

    /**
     * The status is a plain String, read only through the QueryStatus checks above.
     */
    @Schema(description = "Status of the query",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    @Schema(description = "ID of the query to retrieve",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String queryId;

    /**
     * Unlike status and queryId, this has no accessMode; when null it is omitted.
     */
    @Schema(description = "Error response if the query has failed")
    private ErrorResponse errorResponse;

}
