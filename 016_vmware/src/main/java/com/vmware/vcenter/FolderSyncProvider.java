package com.vmware.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Synchronous provider for folders, called by FolderSyncApiInterface. The returned list is
 * converted as a list of summary structs. A RuntimeException thrown here, such as a standard
 * error, reaches the client as an error result.
 */
public interface FolderSyncProvider extends Service, FolderTypes {

    /**
     * Returns the {@link com.vmware.vcenter.FolderTypes.Summary}
     * for the folders matching the {@link com.vmware.vcenter.FolderTypes.FilterSpec}.
     *
     * @param filter The {@link com.vmware.vcenter.FolderTypes.FilterSpec} used for matching folders.
     * @param ctx Invocation context for the method
     * @return The {@link com.vmware.vcenter.FolderTypes.Summary} for the folders matching the  {@link com.vmware.vcenter.FolderTypes.FilterSpec}.
     *
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the argument to the method is invalid.  For example, if a string passed to a method argument is an empty string, but is expected to be non-empty.  There are many such reasons for which this exception can be raised.  The error messages of the exception can specify the exact reason for the failure.
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource if the invocation results in operations that exceed the maximum limit of the framework. An example would be a VAPI server which can only service 1000 requests concurrently and there are more than 1000 requests actively being processed. This exception can only be returned by the server side of the VAPI runtime.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the server is unable to service the method at this time. This exception can be thrown if the server is not ready.
     * @throws com.vmware.vapi.std.errors.Unauthenticated if the caller cannot be authenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized if the caller is not authorized to perform the operation
     *
     */
    public List<Summary>
         list (
         FilterSpec filter,
         InvocationContext ctx);
}
