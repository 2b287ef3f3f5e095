package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state;

/**
 * list() only builds a ListInvocation. The request is sent when invoke() is called on it, and the
 * result arrives through the returned future.
 */
public interface Interfaces
    extends
        com.vmware.vapi.bindings.Service,
        com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.InterfacesTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService{

    /**
     * Interface which implements the invocation of the 'list' command.
     */
    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.TransitGatewayAttachmentInterfaceStateListResult> {
    }

    /**
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param attachmentId Transit Gateway Attachment Id (required)
     * @return invocation of the 'list' command
     */
    ListInvocation list(java.lang.String orgId, java.lang.String projectId, java.lang.String transitGatewayId, java.lang.String attachmentId);

}
