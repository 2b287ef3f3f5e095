package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.TransitGateway;
import com.vmware.nsx_policy.model.TransitGatewayListResult;
import com.vmware.nsx_policy.orgs.projects.TransitGateways;

import java.util.stream.Stream;

/**
 * Transit gateways of a project through the policy API.
 */
public class PolicyTransitGatewayOperations extends AbstractNsxtManagerOperations {

    private final TransitGateways transitGateways;

    PolicyTransitGatewayOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        transitGateways = apiConnection.getApiClient().createStub(TransitGateways.class);
    }

    public Stream<TransitGateway> stream(String orgId, String projectId) {
        // Lists every transit gateway of the project across pages, giving each request the cursor
        // read from the previous result.
        return ComplexHelpers.stream(
                cursor -> ComplexHelpers.invoke(transitGateways.list(orgId, projectId).cursor(cursor)),
                TransitGatewayListResult::getResults,
                TransitGatewayListResult::getCursor);
    }
}
