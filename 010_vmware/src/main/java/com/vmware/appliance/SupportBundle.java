package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.support_bundle}, as its stub implements them.
 */
public interface SupportBundle extends Service, SupportBundleTypes, CompletionStageService {
    /**
     * The returned invocation can be narrowed with iteration and filter before it is invoked.
     */
    ListInvocation list();
    CreateInvocation create(com.vmware.appliance.SupportBundleTypes.CreateSpec spec);
    DeleteInvocation delete(String id);

    /**
     * Unlike delete and list, create is a task invocation.
     */
    interface CreateInvocation extends TaskInvocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface ListInvocation extends Invocable<com.vmware.appliance.SupportBundleTypes.ListResult> {
        /**
         * Each setter returns the same kind of invocation, so the settings can be chained before
         * invoke.
         */
        ListInvocation iteration(com.vmware.appliance.SupportBundleTypes.IterationSpec iteration);
        ListInvocation filter(com.vmware.appliance.SupportBundleTypes.FilterSpec filter);
    }
}
