package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.tier_1s.State;
import com.vmware.nsx_policy.model.Tier1GatewayState;

/***
 * This class provides support for Tier1 state API.
 */
public class Tier1StateOperations extends AbstractNsxtManagerOperations {

    private final State state;
    
    /**
     * Package-private constructor, so instances are created only within this package.
     */
    Tier1StateOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        // The stub is built after super(...) so the inherited apiConnection is available.
        state = apiConnection.getApiClient().createStub(State.class);
    }

    /**
     * Returns Tier1GatewayState object for given Tier1 ID.
     * 
     * @param tier1Id is the Tier1 ID to search for.
     * @return the Tier1GatewayState object.
     */
    public Tier1GatewayState getById(String tier1Id) {
        return ComplexHelpers.invoke(state.get(tier1Id));
    }
}
