package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.repository.software.drafts.alternative_images.removed_components}, as its stub implements them.
 */
public interface RemovedComponents extends Service, RemovedComponentsTypes, CompletionStageService {
    /**
     * get, set and delete each take a draft, image and component; list takes only the draft and
     * image.
     */
    GetInvocation get(final String draft, final String image, final String component);
    SetInvocation set(final String draft, final String image, final String component);
    DeleteInvocation delete(final String draft, final String image, final String component);
    ListInvocation list(final String draft, final String image);

    /**
     * delete and set produce no value.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.esx.settings.ComponentInfo> {
    }

    /**
     * The result map is keyed by string, matching __listOutput in RemovedComponentsDefinitions.
     */
    interface ListInvocation extends Invocable<Map<String, com.vmware.esx.settings.ComponentInfo>> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
