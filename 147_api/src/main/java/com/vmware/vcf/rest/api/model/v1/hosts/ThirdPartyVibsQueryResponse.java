/*
 * Reports the outcome of a third-party VIB query: an id used to fetch the summary, the query's
 * status and the summary itself as a HostVibSummary. The schema name differs from the class name,
 * so API documentation shows this type as HostThirdPartyVibs. Because null fields are omitted, a
 * response whose summary is still null serializes with only its id and status.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ThirdPartyVibsQueryResponse is the result of calling ThirdPartyVibsQuery
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HostThirdPartyVibs", description = "Summary information for the 3rd-party VIBs installed on an ESXi host")
public class ThirdPartyVibsQueryResponse {

    @Schema(description = "The queryId to get the 3rd party VIBs summary", accessMode = READ_ONLY)
    private String queryId;
    
    @Schema(description = "Status of this query", accessMode = READ_ONLY)
    private String status;

    @Schema(description = "3rd party VIBs summary for this query", accessMode = READ_ONLY)
    private HostVibSummary hostAndVibSummary; 

}
