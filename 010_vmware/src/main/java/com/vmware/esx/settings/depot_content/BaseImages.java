package com.vmware.esx.settings.depot_content;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.esx.settings.depot_content.base_images}.
 */
public interface BaseImages extends Service, BaseImagesTypes, CompletionStageService {
    /**
     * Starts a list call; nothing is sent until the returned invocation is invoked.
     */
    ListInvocation list();

    /**
     * Builder for one list call. The filter is optional in the input structure, so it may be left
     * unset.
     */
    interface ListInvocation extends Invocable<List<BaseImagesTypes.Summary>> {
        ListInvocation filter(BaseImagesTypes.FilterSpec filter);
    }
}
