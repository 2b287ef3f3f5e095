package com.vmware.nsx_policy.cluster;

import com.vmware.nsx_policy.model.AdvanceClusterRestoreRequest;
import com.vmware.nsx_policy.model.ClusterRestoreStatus;
import com.vmware.nsx_policy.model.InitiateClusterRestoreRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Restore interface provides methods to manage configuration state of cluster.
 */


public interface Restore extends Service,
		RestoreTypes,
		CompletionStageService
{
	/**
	 * Move restore to next stage.
	 *
	 * @param advanceClusterRestoreRequest (required)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public AdvanceInvocation advance(
			AdvanceClusterRestoreRequest advanceClusterRestoreRequest);

	/**
	 * Cancel ClusterRestore.
	 *
	 * @param (none)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public CancelInvocation cancel();

	/**
	 * Retry restore if it is failed.
	 *
	 * @param (none)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public RetryInvocation retry();

	/**
	 * Initiate restore.
	 *
	 * @param initiateClusterRestoreRequest (required)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public StartInvocation start(
			InitiateClusterRestoreRequest initiateClusterRestoreRequest);

	/**
	 * Suspend current restore.
	 *
	 * @param (none)
	 * @return com.vmware.nsx_policy.model.ClusterRestoreStatus
	 */
	public SuspendInvocation suspend();


	/**
	 * Each invocation type carries the request but sends nothing until invoke is called, and each
	 * completes with a ClusterRestoreStatus.
	 */
	public interface AdvanceInvocation extends Invocable<ClusterRestoreStatus> { }

	public interface CancelInvocation extends Invocable<ClusterRestoreStatus> { }

	public interface RetryInvocation extends Invocable<ClusterRestoreStatus> { }

	public interface StartInvocation extends Invocable<ClusterRestoreStatus> { }

	/**
	 * All five operations share this result type, so callers can treat every restore step's
	 * outcome the same way.
	 */
	public interface SuspendInvocation extends Invocable<ClusterRestoreStatus> { }

}
