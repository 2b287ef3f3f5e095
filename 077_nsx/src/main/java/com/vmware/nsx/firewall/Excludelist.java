package com.vmware.nsx.firewall;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Excludelist extends Service, ExcludelistTypes, CompletionStageService {

    /**
     * The reference is sent as a whole structure, and the reply has the same structure type.
     */
    AddMemberInvocation addMember(com.vmware.nsx.model.ResourceReference resourceReference);

    /**
     * objectId is required. The setters on the returned invocation add the optional deep_check and
     * object_type fields.
     */
    CheckIfExistsInvocation checkIfExists(String objectId);

    GetInvocation get();

    /**
     * Takes the same inputs as checkIfExists: a required objectId plus the same two optional
     * setters.
     */
    RemoveMemberInvocation removeMember(String objectId);

    /**
     * Sends a whole ExcludeList, and the reply has the same type.
     */
    UpdateInvocation update(com.vmware.nsx.model.ExcludeList excludeList);

    interface AddMemberInvocation extends Invocable<com.vmware.nsx.model.ResourceReference> {
    }

    /**
     * Both setters fill optional fields, so leaving them unset still gives a valid request.
     */
    interface CheckIfExistsInvocation extends Invocable<com.vmware.nsx.model.ResourceReference> {
        CheckIfExistsInvocation deepCheck(Boolean deepCheck);
        CheckIfExistsInvocation objectType(String objectType);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ExcludeList> {
    }

    interface RemoveMemberInvocation extends Invocable<com.vmware.nsx.model.ResourceReference> {
        RemoveMemberInvocation deepCheck(Boolean deepCheck);
        RemoveMemberInvocation objectType(String objectType);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.ExcludeList> {
    }
}
