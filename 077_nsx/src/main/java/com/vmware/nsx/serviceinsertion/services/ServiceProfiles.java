package com.vmware.nsx.serviceinsertion.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ServiceProfiles extends Service, ServiceProfilesTypes, CompletionStageService {

    /**
     * The profile is a generic Structure, typed as DynamicStructType in
     * ServiceProfilesDefinitions, so no single profile struct is fixed.
     */
    CreateInvocation create(String serviceId, com.vmware.vapi.bindings.Structure baseServiceProfile);

    DeleteInvocation delete(String serviceId, String serviceProfileId);

    GetInvocation get(String serviceId, String serviceProfileId);

    ListInvocation list(String serviceId);

    interface CreateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Get likewise returns a generic Structure.
     */
    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.SIServiceProfileListResult> {
    }
}
