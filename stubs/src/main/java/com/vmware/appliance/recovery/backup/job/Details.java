// Stand-in for a type of the API bindings of package com.vmware.appliance.recovery.backup.job, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.appliance.recovery.backup.job;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.appliance.recovery.backup.job.details}.
 */
public interface Details extends Service, DetailsTypes, CompletionStageService {
    ListInvocation list();

    interface ListInvocation extends Invocable<Map<String, DetailsTypes.Info>> {
    }
}
