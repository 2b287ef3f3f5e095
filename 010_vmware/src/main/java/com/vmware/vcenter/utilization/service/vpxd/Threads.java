package com.vmware.vcenter.utilization.service.vpxd;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code Threads} interface provides methods to retrieve information about (e.g.) state of
 * threads in the VPXD server.
 *
 */


public interface Threads extends Service, ThreadsTypes, CompletionStageService {

    /**
     * The signature for the invocation of {@code list} method.
     */
    public interface ListInvocation extends Invocable<ThreadsTypes.ListResult> { }

    /**
     * Retrieves current state of threads running in VPXD server.
     *
     * @return com.vmware.vcenter.utilization.service.vpxd.ThreadsTypes.ListResult
     */
    public ListInvocation list();

}
