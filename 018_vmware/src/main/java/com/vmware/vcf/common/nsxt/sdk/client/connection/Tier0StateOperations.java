package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.tier_0s.State;
import com.vmware.nsx_policy.model.Tier0GatewayState;

/**
 * Service that handles operations on the Local-Manager Tier-0 state level.
 * <br/><br/> <b>Note:</b> This only supports locally-created tier-0s.
 */
public class Tier0StateOperations extends AbstractNsxtManagerOperations {
    /**
     * Uses the infra (local) State stub, so global Tier0 state comes from
     * Tier0GlobalInfraOperations instead.
     */
    private final State state;

    Tier0StateOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.state = this.apiConnection.getApiClient()
                .createStub(State.class);
    }

    /**
     * Get the state of the specified Tier0 instance.
     *
     * @param tier1Id The ID of the Tier0 instance to get the state for
     * @return The state of the specified Tier0 instance
     */
    public Tier0GatewayState getById(String tier1Id) {
        // The parameter is named tier1Id, but the value is used as a Tier0 ID.
        return ComplexHelpers.invoke(state.get(tier1Id));
    }
}
