package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface FormFactors extends Service, FormFactorsTypes, CompletionStageService {

    /**
     * No required input. The major version may be set on the invocation before it is invoked.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerNodeFormFactors> {
        /**
         * An optional filter that fills in the alb_major_version field, and it returns the same
         * invocation for chaining.
         */
        GetInvocation albMajorVersion(String albMajorVersion);
    }
}
