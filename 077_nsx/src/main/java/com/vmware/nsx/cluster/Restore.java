/*
 * Client interface for the cluster restore service. It has five operations, and each one returns
 * an invocation object rather than a result. Every invocation yields a ClusterRestoreStatus.
 */
package com.vmware.nsx.cluster;

import com.vmware.nsx.model.AdvanceClusterRestoreRequest;
import com.vmware.nsx.model.ClusterRestoreStatus;
import com.vmware.nsx.model.InitiateClusterRestoreRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Restore extends Service,RestoreTypes,CompletionStageService {
     
    /**
     * Only advance and start take a request object; cancel, retry and suspend take no arguments.
     */
    public AdvanceInvocation advance(AdvanceClusterRestoreRequest advanceClusterRestoreRequest);
    public CancelInvocation cancel();
    public RetryInvocation retry();
    public StartInvocation start(InitiateClusterRestoreRequest initiateClusterRestoreRequest);
    public SuspendInvocation suspend();

    /**
     * These interfaces add nothing to Invocable and exist so that each operation has its own type.
     */
    public interface AdvanceInvocation extends Invocable<ClusterRestoreStatus> { }

    public interface CancelInvocation extends Invocable<ClusterRestoreStatus> { }

    public interface RetryInvocation extends Invocable<ClusterRestoreStatus> { }

    public interface StartInvocation extends Invocable<ClusterRestoreStatus> { }

    public interface SuspendInvocation extends Invocable<ClusterRestoreStatus> { }
}
