// Stand-in for a type of the API bindings of package com.vmware.esx.settings.depots, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.depots;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.depots.online}.
 */
public interface Online extends Service, OnlineTypes, CompletionStageService {
    /**
     * The SDK service also has get and delete, absent here.
     */
    CreateInvocation create(OnlineTypes.CreateSpec spec);
    ListInvocation list();
    UpdateInvocation update(String depot, OnlineTypes.UpdateSpec spec);

    interface CreateInvocation extends Invocable<String> {
    }

    interface ListInvocation extends Invocable<Map<String, OnlineTypes.Summary>> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
