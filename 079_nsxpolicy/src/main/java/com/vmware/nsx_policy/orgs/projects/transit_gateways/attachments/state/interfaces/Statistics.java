package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces;

import com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The statistics for the interface.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Retrieve the statistics snapshot for the interface.<p>
     *
     * @param orgId ID of the organization. (required)
     * @param projectId ID of the project. (required)
     * @param transitGatewayId Transit Gateway ID. (required)
     * @param attachmentId Transit Gateway Attachment ID. (required)
     * @param interfaceId Interface ID. (required)
     * @return com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics
     */
    GetInvocation get(String orgId, String projectId, String transitGatewayId,
                      String attachmentId, String interfaceId);

    /**
     * Service invocation builder for {@link #get(String, String, String, String, String)}
     *
     * @see com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics
     */
    interface GetInvocation extends Invocable<TransitGatewayAttachmentStatistics> {
    }
}
