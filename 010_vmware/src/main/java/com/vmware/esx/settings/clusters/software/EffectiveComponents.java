package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.EffectiveComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.effective_components}, as its stub implements them.
 */
public interface EffectiveComponents extends Service, EffectiveComponentsTypes, CompletionStageService {
    /**
     * Nothing in this interface describes how the two operations differ. Both return an Invocable
     * whose result maps string keys to EffectiveComponentInfo.
     */
    ListInvocation list(String cluster);
    /**
     * Same result type as list. Only the operation that is called differs.
     */
    ListWithRemovedComponentsInvocation listWithRemovedComponents(String cluster);

    interface ListInvocation extends Invocable<Map<String, EffectiveComponentInfo>> {
    }

    interface ListWithRemovedComponentsInvocation extends Invocable<Map<String, EffectiveComponentInfo>> {
    }
}
