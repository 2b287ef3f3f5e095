package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.certificate_authority.get_root}.
 */
public interface GetRoot extends Service, GetRootTypes, CompletionStageService {
    /**
     * Each call returns a new invocation. Nothing is sent until it is invoked.
     */
    GetRootInvocation getRoot();

    interface GetRootInvocation extends Invocable<String> {
    }
}
