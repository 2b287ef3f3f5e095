package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.vcenter.cluster}, as its stub implements them.
 */
public interface Cluster extends Service, ClusterTypes, CompletionStageService {
    /**
     * Each call returns an invocation object; its Invocable type argument is the result, so create
     * yields a String and delete yields Void.
     */
    ListInvocation list();
    GetInvocation get(final String cluster);
    CreateInvocation create(final ClusterTypes.CreateSpec spec);
    DeleteInvocation delete(final String cluster);

    interface CreateInvocation extends Invocable<String> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<ClusterTypes.Info> {
    }

    interface ListInvocation extends Invocable<List<ClusterTypes.Summary>> {
        /**
         * Returns the invocation itself so the filter can be chained before it is invoked.
         */
        ListInvocation filter(ClusterTypes.FilterSpec filter);
    }
}
