// Stand-in for a type of the API bindings of package com.vmware.esx.settings.depots, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.depots;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.depots.offline}.
 */
public interface Offline extends Service, OfflineTypes, CompletionStageService {
    CreateInvocation create(OfflineTypes.CreateSpec spec);
    ListInvocation list();

    interface CreateInvocation extends TaskInvocable<OfflineTypes.CreateResult> {
    }

    interface ListInvocation extends Invocable<Map<String, OfflineTypes.Summary>> {
    }
}
