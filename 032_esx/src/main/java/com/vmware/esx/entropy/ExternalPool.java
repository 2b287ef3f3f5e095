package com.vmware.esx.entropy;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each method only returns a builder; no request is sent until invoke() is called on the result.
 */
public interface ExternalPool extends Service, ExternalPoolTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<ExternalPoolTypes.Info> {}

    /**
     * Returns information about external entropy pool.
     *
     * @return Operation builder for the method.
     */
    GetInvocation get();

    public interface AddInvocation extends Invocable<ExternalPoolTypes.AddResult> {}

    /**
     * Adds entropy to the pool.
     *
     * @param spec Specification for adding entropy
     * @return Operation builder for the method.
     */
    AddInvocation add(AddSpec spec);
}
