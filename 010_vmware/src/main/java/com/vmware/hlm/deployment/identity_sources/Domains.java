/*
 * Declares the client contract for listing identity-source domains: list() returns an invocation
 * whose invoke yields a List of Info.
 */
package com.vmware.hlm.deployment.identity_sources;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

public interface Domains extends Service, DomainsTypes, CompletionStageService {

    /**
     * List existing domains.
     */
    public Domains.ListInvocation list();

    public interface ListInvocation extends Invocable<List<Info>> {}
}
