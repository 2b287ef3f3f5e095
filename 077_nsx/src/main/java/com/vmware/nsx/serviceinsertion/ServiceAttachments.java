package com.vmware.nsx.serviceinsertion;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ServiceAttachments extends Service, ServiceAttachmentsTypes, CompletionStageService {

    /**
     * Sends the whole model object as the single service_attachment field.
     */
    CreateInvocation create(com.vmware.nsx.model.ServiceAttachment serviceAttachment);

    /**
     * Returns Void, because the delete output type is VoidType.
     */
    DeleteInvocation delete(String serviceAttachmentId);

    /**
     * The id fills service_attachment_id, the only input field.
     */
    GetInvocation get(String serviceAttachmentId);

    /**
     * Takes no arguments, so no paging or filter fields are sent.
     */
    ListInvocation list();

    /**
     * The id and the full object are both required; the id comes first in the input structure.
     */
    UpdateInvocation update(String serviceAttachmentId, com.vmware.nsx.model.ServiceAttachment serviceAttachment);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.ServiceAttachment> {
    }

    /**
     * Void matches VoidType in ServiceAttachmentsDefinitions.__deleteOutput.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ServiceAttachment> {
    }

    /**
     * List returns a separate result model, not a plain list of attachments.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.ServiceAttachmentListResult> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.ServiceAttachment> {
    }
}
