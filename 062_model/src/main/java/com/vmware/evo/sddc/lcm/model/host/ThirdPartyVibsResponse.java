/*
 * Response holder for a query: its id, status text and one host's VIB summary.
 */
package com.vmware.evo.sddc.lcm.model.host;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ThirdPartyVibsResponse {
    private String queryId;

    private String status;

    private HostVibSummary hostAndVibSummary;
}
