package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.cis.license.subscription.entitlement.license_servers}, as its stub implements them.
 */
public interface LicenseServers extends Service, LicenseServersTypes, CompletionStageService {
    /**
     * Returns an invocation for delete. Its result type is Void, so completing it yields no value.
     */
    DeleteInvocation delete();

    interface DeleteInvocation extends Invocable<Void> {
    }
}
