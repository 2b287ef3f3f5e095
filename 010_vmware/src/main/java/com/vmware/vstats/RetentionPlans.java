/*
 * Declares the retention plans client service, whose single getDefault invocation produces the
 * default retention configuration as a RetentionPlansTypes.Info.
 */
package com.vmware.vstats;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Retention point configuration service
 */
public interface RetentionPlans
    extends Service, RetentionPlansTypes, CompletionStageService {

    /**
     * Invocable class for getDefault operation
     */
    public interface GetDefaultInvocation
        extends Invocable<com.vmware.vstats.RetentionPlansTypes.Info> {
    }

    public RetentionPlans.GetDefaultInvocation getDefault();

}
