package com.vmware.esx.settings.hosts.software.reports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``LastCheckResult`` interface provides methods for retrieving ESXi host's
 * check result.
 */


public interface LastCheckResult
    extends
    Service,
    LastCheckResultTypes,
    CompletionStageService {


    /**
     * Returns the check result for the host passed in as the parameter.
     *
     * @param host Identifier of the Host for which to retrieve the check result.
     *      The parameter must be an identifier for the resource type:
     *      ``HostSystem``.
     * @return This method returns a <<struct,result>> instance.
     * @throws com.vmware.vapi.std.errors.Error
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     * @throws com.vmware.vapi.std.errors.Unsupported
     */
    GetInvocation get(
            String host
    );


    /**
     * The returned object supports execution of the
     * <<LastCheckResult.get,get>> operation asynchronously.
     */
    public interface GetInvocation extends Invocable<LastCheckResultTypes.CheckResult> { }

}
