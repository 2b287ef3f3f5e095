package com.vmware.vcenter.network;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.network.projects}, as its stub implements them.
 */
public interface Projects extends Service, ProjectsTypes, CompletionStageService {
    /**
     * list returns an invocation that filter can narrow before it runs; get takes the project
     * identifier.
     */
    ListInvocation list();
    GetInvocation get(String project);

    interface GetInvocation extends Invocable<Info> {
    }

    interface ListInvocation extends Invocable<ListResult> {
        /**
         * Returns the invocation type so that calls can be chained.
         */
        ListInvocation filter(FilterSpec filter);
    }
}
