package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.ComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.removed_components}, as its stub implements them.
 */
public interface RemovedComponents extends Service, RemovedComponentsTypes, CompletionStageService {
    /**
     * Every operation except list addresses one component by name within one alternative image of
     * a draft.
     */
    GetInvocation get(String host, String draft, String image, String component);
    /**
     * Set takes no spec; the component name is the whole input besides the path.
     */
    SetInvocation set(String host, String draft, String image, String component);
    /**
     * Delete yields no value.
     */
    DeleteInvocation delete(String host, String draft, String image, String component);
    /**
     * List covers the whole image and returns a map keyed by string.
     */
    ListInvocation list(String host, String draft, String image);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<ComponentInfo> {
    }

    interface ListInvocation extends Invocable<Map<String,ComponentInfo>> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
