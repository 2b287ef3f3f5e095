package com.vmware.nsx.repository.bundles;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface UploadStatus extends Service, UploadStatusTypes, CompletionStageService {

    /**
     * Both arguments fill the bundle_id and arg1 fields of the input structure, in that order.
     */
    GetInvocation get(String bundleId, String arg1);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.BundleUploadStatus> {
    }
}
