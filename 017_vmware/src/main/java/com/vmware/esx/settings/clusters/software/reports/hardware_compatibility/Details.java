package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility;

import com.vmware.esx.settings.clusters.software.reports.CheckResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code Details} class provides methods to get hardware compatibility
 * report details.
 * 
 * <p>This class implements {@link Service}. All methods are available via the
 * {@link Invocable} interface exposed by this class.
 */
public interface Details extends Service, DetailsTypes, CompletionStageService {

    /**
     * Handle returned by get. It holds the cluster argument and sends the request only when one of
     * its invoke methods runs. The result type is CheckResult itself, so the call completes with
     * the report rather than with a Task to be tracked.
     */
    public static interface GetInvocation extends Invocable<CheckResult> { }
    /**
     * <p>Gets the report of the hardware compatibility check for the given cluster.
     * 
     * <p>This method is available via the {@link Invocable} interface that is implemented by this class by populating 
     * the necessary method parameters and using one of the
     * <code>invoke</code> methods.
     * 
     * @param cluster Identifier of the cluster for which hardware compatibility status report is required.
     * @return com.vmware.esx.settings.clusters.software.reports.CheckResult
     *         Details of the hardware compatibility check.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *              if there is no Cluster associated with {@code cluster} in the system.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *              if the caller is not authenticated.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *              if the service is unavailable.
     */
    GetInvocation get(
            String cluster
    );

}
