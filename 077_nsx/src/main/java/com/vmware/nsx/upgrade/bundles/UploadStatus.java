package com.vmware.nsx.upgrade.bundles;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface UploadStatus extends Service, UploadStatusTypes, CompletionStageService {

    /**
     * bundleId is required. The stub stores it at once, so the invocation has no setters.
     */
    GetInvocation get(String bundleId);

    /**
     * Completes with the upload status model or one of the errors the stub declares.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx.model.UpgradeBundleUploadStatus> {
    }
}
