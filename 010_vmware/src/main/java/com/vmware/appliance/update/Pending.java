package com.vmware.appliance.update;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.appliance.update.pending}.
 */
public interface Pending extends Service, PendingTypes, CompletionStageService {
    ListInvocation list(PendingTypes.SourceType sourceType);
    GetInvocation get(String version);
    PrecheckInvocation precheck(String version);
    StageInvocation stage(String version);
    InstallInvocation install(String version, Map<String, String> userData);

    interface ListInvocation extends Invocable<List<com.vmware.appliance.update.Summary>> {
        ListInvocation url(String url);
    }

    interface GetInvocation extends Invocable<PendingTypes.Info> {
    }

    interface PrecheckInvocation extends Invocable<PendingTypes.PrecheckResult> {
    }

    interface StageInvocation extends Invocable<Void> {
    }

    interface InstallInvocation extends Invocable<Void> {
    }
}
