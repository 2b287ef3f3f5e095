package com.vmware.vcenter.internal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the internal hosts service. Its only operation runs as a server task, so it
 * returns an invocable whose invoke yields a future of a Task with no result value.
 */
public interface Hosts
    extends Service, HostsTypes, CompletionStageService {


    /**
     * Move the given host into the standalone mode.
     *
     * @param host Identifier of the host to be moved to standalone host.
     * @param moveToStandaloneSpec <code>hosts.MoveToStandaloneSpec</code>
     * @return An invocable that runs the operation as a task.
     * @throws com.vmware.vapi.std.errors.Error 
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     If any of the specified identifiers in the method call
     *     do not exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the requestor cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     If the requestor cannot be authorized to perform the requested
     *     operation on the indicated resources.
     * @throws com.vmware.vapi.std.errors.Unsupported 
     *     If the operation is not supported.
     */
    public MoveToStandaloneInvocation
        moveToStandalone(String host,
                         MoveToStandaloneSpec moveToStandaloneSpec);


    /** Invocable interface for move_to_standalone */
    public interface MoveToStandaloneInvocation extends TaskInvocable<Void> { }
}
