package com.vmware.esx.settings.clusters.software.drafts;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.drafts.display_name}.
 */
public interface DisplayName extends Service, DisplayNameTypes, CompletionStageService {
    /**
     * Both operations are plain calls. get yields Info; the future of set carries no value.
     */
    GetInvocation get(String cluster, String draft);
    SetInvocation set(String cluster, String draft, DisplayNameTypes.SetSpec spec);

    interface GetInvocation extends Invocable<DisplayNameTypes.Info> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
