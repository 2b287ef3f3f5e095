package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.host.ThirdPartyVibsResponse;
import com.vmware.evo.sddc.lcm.model.upgrade.VibSummary;

import java.util.Collection;

/**
 * Queries ESXi hosts for installed VIBs that are not from VMware.
 */
public abstract class EsxInventoryService {

    /**
     * Fetches the host's third-party VIBs and waits for the result.
     */
    public abstract Collection<VibSummary> getThirdPartyVibs(String hostname);

    /**
     * Starts the query in the background; pass the returned response's operation id to
     * getThirdPartyVibsAsyncResult to poll for the outcome.
     */
    public abstract ThirdPartyVibsResponse getThirdPartyVibsAsync(String hostname);

    /**
     * Gets the status of the request for third party VIBs and the result.
     *
     * @param operationId operation unique identifier
     * @return ThirdPartyVibsResponse response with request status and vibs
     */
    public abstract ThirdPartyVibsResponse getThirdPartyVibsAsyncResult(String operationId);
}
