package com.vmware.nsx.switching_profiles;

import com.vmware.nsx.model.SwitchingProfileStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client for the switching profile summary. get only builds an invocation, and nothing is sent
 * until invoke is called on it.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {
 
    /**
     * @param switchingProfileId  (required)
     * @return com.vmware.nsx.model.SwitchingProfileStatus
     */
    @Deprecated
    public GetInvocation get(String switchingProfileId);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Summary#get}.
     */
    public interface GetInvocation extends Invocable<SwitchingProfileStatus> {
    }
    
}
