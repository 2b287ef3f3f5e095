/*
 * Declares the client contract for reading and changing a tier-0's static-route BFD troubleshoot
 * configuration; each operation returns an invocation object that is set up first and only then
 * run through Invocable.
 */
package com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers;

import com.vmware.nsx_policy.model.StaticRouteBfdTroubleshootConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Troubleshooting Static Route BFD monitoring
 */
public interface Troubleshoot extends Service, TroubleshootTypes, CompletionStageService {

    GetInvocation get(String tier0Id);

    PatchInvocation patch(String tier0Id, StaticRouteBfdTroubleshootConfig staticRouteBfdTroubleshootConfig);

    UpdateInvocation update(String tier0Id, StaticRouteBfdTroubleshootConfig staticRouteBfdTroubleshootConfig);

    interface GetInvocation extends Invocable<StaticRouteBfdTroubleshootConfig> {

    }

    interface PatchInvocation extends Invocable<Void> {
        /**
         * Sets the optional flag and returns the same invocation, so it can be chained before
         * invoke.
         */
        PatchInvocation override(Boolean override);
    }

    interface UpdateInvocation extends Invocable<StaticRouteBfdTroubleshootConfig> {
        UpdateInvocation override(Boolean override);
    }

}
