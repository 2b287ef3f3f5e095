package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service to fetch upgrade status.
 * 
 */
public interface UpgradeStatus extends Service, UpgradeStatusTypes, CompletionStageService {

    /**
     * Returns an invocation that yields UpgradeStatusTypes.Info once it is invoked.
     */
    public GetInvocation get();

    /**
     * This interface serves to distinguish invocations for {@link #get()}.
     */
    public interface GetInvocation extends Invocable<UpgradeStatusTypes.Info> {}

}
