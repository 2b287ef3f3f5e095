package com.vmware.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Synchronous provider for datastore operations, called by DatastoreSyncApiInterface on the
 * request thread. A RuntimeException thrown here, such as one of the standard errors listed below,
 * is returned to the client as an error result. Extending DatastoreTypes lets Info, Summary and
 * FilterSpec be named unqualified.
 */
public interface DatastoreSyncProvider extends Service, DatastoreTypes {


    /**
     * Get the full Datastore information {@link DatastoreTypes.Info} .
     *
     * @param datastore Managed object ID for the datastore.
     * @param ctx Invocation context for the method
     * @return {@link DatastoreTypes.Info} Detailed information about the specified Datastore
     *
     * @throws com.vmware.vapi.std.errors.NotFound if the datastore does not exist
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the server is unable to service the method
     * at this time. This exception can be thrown if the server is not ready.
     * @throws com.vmware.vapi.std.errors.Unauthenticated if the caller cannot be authenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized if the caller is not authorized to perform the operation
     *
     */
    public Info
         get (
         String datastore,
         InvocationContext ctx);
    /**
     * Returns a list of {@link DatastoreTypes.Summary} of all Datastores matching
     * the {@link DatastoreTypes.FilterSpec}.
     *
     * @param filter FilterSpec for the list operation {@link DatastoreTypes.FilterSpec}
     * @param ctx Invocation context for the method
     * @return List of {@link DatastoreTypes.Summary}
     *
     * @throws com.vmware.vapi.std.errors.InvalidArgument if the argument to the method is invalid. For example, if a string passed to a method argument is an empty string, but is expected to be non-empty. There are many such reasons for which this exception can be raised. The error messages of the exception can specify the exact reason for the failure.
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource if the invocation results in operations that exceed the limits of the framework.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the server is unable to service the method
     * at this time. This exception can be thrown if the server is not ready.
     * @throws com.vmware.vapi.std.errors.Unauthenticated if the caller cannot be authenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized if the caller is not authorized to perform the operation
     *
     */
    public List<Summary>
         list (
         FilterSpec filter,
         InvocationContext ctx);
}
