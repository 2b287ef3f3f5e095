package com.vmware.content;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.content.security_policies}, as its stub implements them.
 */
public interface SecurityPolicies extends Service, SecurityPoliciesTypes, CompletionStageService {
    /**
     * Returns an invocation object; the list of Info entries is produced only when that invocation
     * is run.
     */
    ListInvocation list();

    interface ListInvocation extends Invocable<List<Info>> {
    }
}
