package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.TransitGatewayAttachment;
import com.vmware.nsx_policy.model.TransitGatewayAttachmentListResult;
import com.vmware.nsx_policy.orgs.projects.transit_gateways.Attachments;

import java.util.stream.Stream;

/**
 * Attachments of a project's transit gateway through the policy API.
 */
public class PolicyTransitGatewayAttachmentOperations extends AbstractNsxtManagerOperations {

    private final Attachments attachments;

    PolicyTransitGatewayAttachmentOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        attachments = apiConnection.getApiClient().createStub(Attachments.class);
    }

    public TransitGatewayAttachment create(String orgId, String projectId, String transitGatewayId,
            TransitGatewayAttachment transitGatewayAttachment) {
        // Create goes through the update call keyed by the attachment's own id under the given
        // gateway, so that id must be set first.
        return ComplexHelpers.invoke(attachments.update(orgId, projectId, transitGatewayId,
                transitGatewayAttachment.getId(), transitGatewayAttachment));
    }

    public TransitGatewayAttachment getById(String orgId, String projectId, String transitGatewayId, String id) {
        return ComplexHelpers.invoke(attachments.get(orgId, projectId, transitGatewayId, id));
    }

    public Stream<TransitGatewayAttachment> stream(String orgId, String projectId, String transitGatewayId) {
        // Pages through the list call, giving each request the cursor read from the previous
        // result, and yields the results of every page.
        return ComplexHelpers.stream(
                cursor -> ComplexHelpers.invoke(attachments.list(orgId, projectId, transitGatewayId).cursor(cursor)),
                TransitGatewayAttachmentListResult::getResults,
                TransitGatewayAttachmentListResult::getCursor);
    }
}
