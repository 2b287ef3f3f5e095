// Stand-in for a type of the API bindings of package com.vmware.appliance.system.security, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.appliance.system.security;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.system.security.global_fips}.
 */
public interface GlobalFips extends Service, GlobalFipsTypes, CompletionStageService {
    GetInvocation get();
    UpdateInvocation update(GlobalFipsTypes.UpdateSpec spec);

    interface GetInvocation extends Invocable<GlobalFipsTypes.Info> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
