package com.vmware.appliance.recovery.restore;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each method only builds an invocation object; the remote call happens when invoke is called on
 * what it returns.
 */
public interface Job extends Service, JobTypes, CompletionStageService {

    public static interface CreateInvocation extends Invocable<RestoreJobStatus> {
    }

    /**
     * Cancel completes with a ReturnResult, while create and get both complete with the job's
     * RestoreJobStatus.
     */
    public static interface CancelInvocation extends Invocable<ReturnResult> {
    }

    public static interface GetInvocation extends Invocable<RestoreJobStatus> {
    }

    /**
     * @param piece
     * @return Invocation builder for
     * method Job.create has fault(s): 
     * {@link com.vmware.vapi.std.errors.FeatureInUse}, 
     * {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState}, 
     * {@link com.vmware.vapi.std.errors.Error}}.
     */
    public CreateInvocation create(RestoreRequest piece);

    /**
     * @return Invocation builder for
     * method Job.cancel has fault(s): 
     * {@link com.vmware.vapi.std.errors.Error}}.
     */
    public CancelInvocation cancel();

    /**
     * @return Invocation builder for
     * method Job.get has fault(s): 
     * {@link com.vmware.vapi.std.errors.Error}}.
     */
    public GetInvocation get();

}
