/*
 * Declares the client contract for reading the context-profile attribute types: get() yields a
 * GetInvocation whose invocation produces a ProfileSupportedAttributeTypesResult.
 */
package com.vmware.nsx_policy.infra.context_profiles;

import com.vmware.nsx_policy.model.ProfileSupportedAttributeTypesResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * List of types Id supported by the context profile attributes
 */
public interface AttributeTypes extends Service, AttributeTypesTypes, CompletionStageService {

    public GetInvocation get();

    public static interface GetInvocation extends Invocable<ProfileSupportedAttributeTypesResult> {
    }
}
