package com.vmware.esx.settings.hosts.software.drafts;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.display_name}.
 */
public interface DisplayName extends Service, DisplayNameTypes, CompletionStageService {
    /**
     * Each operation only builds an invocation object; no request is sent until its invoke is
     * called.
     */
    GetInvocation get(String host, String draft);
    SetInvocation set(String host, String draft, DisplayNameTypes.SetSpec spec);

    /**
     * Get yields the draft's display-name Info.
     */
    interface GetInvocation extends Invocable<DisplayNameTypes.Info> {
    }

    /**
     * Set yields Void, so the caller learns only whether the call completed or failed.
     */
    interface SetInvocation extends Invocable<Void> {
    }
}
