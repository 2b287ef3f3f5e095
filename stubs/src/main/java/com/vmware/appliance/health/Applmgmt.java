// Stand-in for a type of the API bindings of package com.vmware.appliance.health, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.appliance.health;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.health.applmgmt}.
 */
public interface Applmgmt extends Service, ApplmgmtTypes, CompletionStageService {
    GetInvocation get();

    interface GetInvocation extends Invocable<String> {
    }
}
