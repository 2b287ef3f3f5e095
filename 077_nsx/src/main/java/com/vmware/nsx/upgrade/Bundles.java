package com.vmware.nsx.upgrade;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Bundles extends Service, BundlesTypes, CompletionStageService {

    /**
     * The call yields no value. Its future can only complete with null.
     */
    CreateInvocation create(com.vmware.nsx.model.UpgradeBundleFetchRequest upgradeBundleFetchRequest);

    interface CreateInvocation extends Invocable<Void> {
    }
}
