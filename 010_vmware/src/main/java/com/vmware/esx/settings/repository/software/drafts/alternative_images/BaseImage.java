package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.repository.software.drafts.alternative_images.base_image}, as its stub implements them.
 */
public interface BaseImage extends Service, BaseImageTypes, CompletionStageService {
    /**
     * Builds an invocation yielding the BaseImageInfo for the given draft and image, both passed
     * as strings.
     */
    GetInvocation get(final java.lang.String draft, final java.lang.String image);

    interface GetInvocation extends Invocable<BaseImageInfo> {
    }
}
