package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Attachments extends Service, AttachmentsTypes, CompletionStageService {

    /**
     * The last path id and the body are named arg3 and arg4. The stub uses those same names as
     * input field names.
     */
    UpdateInvocation update(String orgId, String projectId, String transitGatewayId, String arg3, com.vmware.nsx_policy.model.TransitGatewayAttachment arg4);

    /**
     * Here the attachment is identified by a parameter named id, which is also its input field
     * name.
     */
    GetInvocation get(String orgId, String projectId, String transitGatewayId, String id);

    ListInvocation list(String orgId, String projectId, String transitGatewayId);

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.TransitGatewayAttachment> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TransitGatewayAttachment> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.TransitGatewayAttachmentListResult> {
        /**
         * Cursor is the only optional list parameter of this service.
         */
        ListInvocation cursor(String cursor);
    }
}
