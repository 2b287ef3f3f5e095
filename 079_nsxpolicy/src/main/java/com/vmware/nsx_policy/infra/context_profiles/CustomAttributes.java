/*
 * Declares the client contract for custom context-profile attributes. create takes a
 * PolicyAttributes body and an action string, and patch takes only the body. Both are deprecated,
 * and their invocations yield Void.
 */
package com.vmware.nsx_policy.infra.context_profiles;

import com.vmware.nsx_policy.model.PolicyAttributes;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface CustomAttributes extends Service, CustomAttributesTypes, CompletionStageService {

    @Deprecated
    public CreateInvocation create(PolicyAttributes policyAttributes, String action);

    public static interface CreateInvocation extends Invocable<Void> {
    }

    @Deprecated
    public PatchInvocation patch(PolicyAttributes policyAttributes);

    public static interface PatchInvocation extends Invocable<Void> {
    }
}
