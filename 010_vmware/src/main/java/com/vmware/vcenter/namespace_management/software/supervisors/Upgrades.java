package com.vmware.vcenter.namespace_management.software.supervisors;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.namespace_management.software.supervisors.upgrades}, as its stub implements them.
 */
public interface Upgrades extends Service, UpgradesTypes, CompletionStageService {
    /**
     * Each method returns an invocation typed by its result: ListResult for list, Info for get.
     */
    ListInvocation list();
    /**
     * get is addressed by the supervisor identifier string.
     */
    GetInvocation get(java.lang.String supervisor);

    interface GetInvocation extends Invocable<UpgradesTypes.Info> {
    }

    interface ListInvocation extends Invocable<UpgradesTypes.ListResult> {
        /**
         * Sets the filter and returns a ListInvocation, so further settings can be chained.
         */
        ListInvocation filterSpec(UpgradesTypes.FilterSpec filterSpec);
    }
}
