// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.depot, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.depot;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.lcm.depot.services}.
 */
public interface Services extends Service, ServicesTypes, CompletionStageService {
    GetInvocation get();
    SetInvocation set(ServicesTypes.SetSpec spec);

    interface GetInvocation extends Invocable<ServicesTypes.Info> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
