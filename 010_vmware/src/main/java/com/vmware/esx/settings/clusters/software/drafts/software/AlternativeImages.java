package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.alternative_images}, as its stub implements them.
 */
public interface AlternativeImages extends Service, AlternativeImagesTypes, CompletionStageService {
    /**
     * Each method only builds an invocation; nothing is sent until invoke is called on it. Create
     * yields a string result.
     */
    CreateInvocation create(String cluster, String draft, AlternativeImagesTypes.CreateSpec spec);
    DeleteInvocation delete(String cluster, String draft, String image);
    GetInvocation get(String cluster, String draft, String image);
    ListInvocation list(String cluster, String draft);

    /**
     * Result type String, per Invocable<String>.
     */
    interface CreateInvocation extends Invocable<String> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<AlternativeImageInfo> {
    }

    interface ListInvocation extends Invocable<AlternativeImagesTypes.ListResult> {
    }
}
