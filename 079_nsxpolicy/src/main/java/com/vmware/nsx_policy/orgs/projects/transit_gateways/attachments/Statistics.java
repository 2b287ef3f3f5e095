package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    GetInvocation get(String orgId, String projectId, String transitGatewayId, String attachmentId);

    /**
     * There are no optional setters. The four ids passed to get are the whole input for one
     * attachment's statistics.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics> {
    }
}
