/*
 * Holds the outcome of a health check query: its result id, the query's status, and the list of
 * per-check results, with Lombok adding accessors and a builder.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HealthCheckQueryResult {
    public String resultId;
    public QueryStatus status;
    public List<HealthCheckResult> result;

    public HealthCheckQueryResult(String resultId, QueryStatus status, List<HealthCheckResult> result) {
        this.resultId = resultId;
        this.status = status;
        this.result = result;
    }
}
