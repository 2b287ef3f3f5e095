package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Allows to get version information about the supported NSX version.
 * 
 */
public interface SupportedVersion extends Service, SupportedVersionTypes, CompletionStageService {

    /**
     * Returns an invocation object; the request is sent only when invoke is called on it.
     */
    public GetInvocation get();

    /**
     * This interface serves to distinguish invocations for {@link #get()}.
     */
    public interface GetInvocation extends Invocable<SupportedVersionTypes.Info> {}

}
