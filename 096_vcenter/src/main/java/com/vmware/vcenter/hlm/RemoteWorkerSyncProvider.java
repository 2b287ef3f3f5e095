package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provider interface for the remote worker API
 *
 */
@ProviderFor(RemoteWorkerSyncApiInterface.class)
public interface RemoteWorkerSyncProvider extends Service, RemoteWorkerTypes {

    /**
     * Performs the link operation.
     *
     * @param inputSpec Configuration input spec.
     * @param ctx Context with which this operation is executed.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Thrown if the user does not have sufficient privilege to
     *     perform the operation.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     Thrown if the provided linkInputSpec is not valid.
     * @throws com.vmware.vapi.std.errors.Error

     */
    void link(RemoteWorkerTypes.LinkInputSpec inputSpec,
            InvocationContext ctx
        );
}
