package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.components}.
 */
public interface Components extends Service, ComponentsTypes, CompletionStageService {
    ListInvocation list(String cluster, String draft);
    DeleteInvocation delete(String cluster, String draft, String component);
    SetInvocation set(String cluster, String draft, String component);
    UpdateInvocation update(String cluster, String draft, ComponentsTypes.UpdateSpec spec);

    /**
     * Result keys are strings; each value is the component info structure from
     * com.vmware.esx.settings.
     */
    interface ListInvocation extends Invocable<Map<String, com.vmware.esx.settings.ComponentInfo>> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface SetInvocation extends Invocable<Void> {
        /**
         * The version field is optional in the set input, and this is the only way to supply it
         * for one request.
         */
        SetInvocation version(String version);
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
