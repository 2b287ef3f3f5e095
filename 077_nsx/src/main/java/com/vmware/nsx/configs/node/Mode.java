/*
 * Declares the contract for a single operation that turns switching parameters into a deferred
 * call whose result is a NodeMode.
 */
package com.vmware.nsx.configs.node;

import com.vmware.nsx.model.NodeMode;
import com.vmware.nsx.model.SwitchingToVmcModeParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This API set the node to VMC mode.
 */
public interface Mode extends Service, ModeTypes, CompletionStageService {

    /**
     * Typed to NodeMode, so invoking it yields the resulting node mode.
     */
    public static interface CreateInvocation extends Invocable<NodeMode> {
    }

    CreateInvocation create(SwitchingToVmcModeParameters switchingToVmcModeParameters);

}
