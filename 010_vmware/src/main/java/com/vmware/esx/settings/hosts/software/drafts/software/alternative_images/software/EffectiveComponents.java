package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.EffectiveComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.effective_components}, as its stub implements them.
 */
public interface EffectiveComponents extends Service, EffectiveComponentsTypes, CompletionStageService {
    /**
     * List returns the image's effective components keyed by string.
     */
    ListInvocation list(String host, String draft, String image);
    /**
     * Same map type as list; the name indicates that removed components are included.
     */
    ListWithRemovedComponentsInvocation listWithRemovedComponents(String host, String draft, String image);

    interface ListInvocation extends Invocable<Map<String,EffectiveComponentInfo>> {
    }

    interface ListWithRemovedComponentsInvocation extends Invocable<Map<String,EffectiveComponentInfo>> {
    }
}
