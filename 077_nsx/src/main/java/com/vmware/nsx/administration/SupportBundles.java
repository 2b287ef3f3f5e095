/*
 * Declares the support bundle client with two operations: collect takes a request body plus two
 * optional Boolean flags set by chaining, and deleteAsyncResponse takes no input and yields a Void
 * future. Each returns a builder that runs the call on invoke.
 */
package com.vmware.nsx.administration;

import com.vmware.nsx.model.SupportBundleRequest;
import com.vmware.nsx.model.SupportBundleResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SupportBundles extends Service, SupportBundlesTypes, CompletionStageService {

    CollectInvocation collect(SupportBundleRequest supportBundleRequest);

    DeleteAsyncResponseInvocation deleteAsyncResponse();

    interface CollectInvocation extends Invocable<SupportBundleResult> {
        CollectInvocation overrideAsyncResponse(Boolean overrideAsyncResponse);

        CollectInvocation requireDeleteOrOverrideAsyncResponse(Boolean requireDeleteOrOverrideAsyncResponse);
    }

    interface DeleteAsyncResponseInvocation extends Invocable<Void> {
    }

}
