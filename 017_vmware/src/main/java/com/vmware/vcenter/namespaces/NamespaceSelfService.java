package com.vmware.vcenter.namespaces;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.vcenter.namespaces.namespace_self_service}, as its stub implements them.
 */
public interface NamespaceSelfService extends Service, NamespaceSelfServiceTypes, CompletionStageService {
    /**
     * Each operation returns an invocation object typed by its result. Activate and deactivate
     * yield Void.
     */
    ActivateInvocation activate(String cluster);
    DeactivateInvocation deactivate(String cluster);
    /**
     * The cluster argument identifies which cluster the operation targets.
     */
    GetInvocation get(String cluster);
    ListInvocation list();
    /**
     * Unlike activate, this one also sends an ActivateTemplateSpec under the input field "spec".
     */
    ActivateWithTemplateInvocation activateWithTemplate(String cluster, NamespaceSelfServiceTypes.ActivateTemplateSpec spec);

    interface ActivateInvocation extends Invocable<Void> {
    }

    interface ActivateWithTemplateInvocation extends Invocable<Void> {
    }

    interface DeactivateInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<NamespaceSelfServiceTypes.Info> {
    }

    interface ListInvocation extends Invocable<List<NamespaceSelfServiceTypes.Summary>> {
    }
}
