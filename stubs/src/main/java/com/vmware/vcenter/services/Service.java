// Stand-in for a type of the API bindings of package com.vmware.vcenter.services, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.vcenter.services.service}.
 */
public interface Service extends com.vmware.vapi.bindings.Service, ServiceTypes, CompletionStageService {
    ListDetailsInvocation listDetails();

    interface ListDetailsInvocation extends Invocable<Map<String, ServiceTypes.Info>> {
    }
}
