// Stand-in for a type of the API bindings of package com.vmware.esx.settings.clusters.enablement, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.clusters.enablement;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.enablement.configuration}.
 */
public interface Configuration extends Service, ConfigurationTypes, CompletionStageService {
    GetInvocation get(String cluster);

    interface GetInvocation extends Invocable<ConfigurationTypes.Info> {
    }
}
