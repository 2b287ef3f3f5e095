package com.vmware.contentinternal.replication;

import com.vmware.content.LibraryModel;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Provide entry points for replicating (copying/pasting) Libraries.
 */
public interface ReplicaLibrary extends Service, ReplicaLibraryTypes {

    /**
     * Creates a replica library.
     *
     * @param clientToken A unique token generated on client side, which can be used by
     *     the server to detect multiple identical requests from the same client.
     * @param createSpec Specification parameters to be used to create the Library
     * @param replicationGroupId Identifier of the replication group.
     * @return string
     *      holds replica Id
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *      If an argument is invalid.
     * @throws com.vmware.vapi.std.errors.Unsupported
     *      If the operation is not supported.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     *      If a required resource is inaccessible.
     */
    public String create(String clientToken,
                         LibraryModel createSpec,
                         String replicationGroupId);


    /**
     * Creates a replica library.
     *
     * @param clientToken A unique token generated on client side, which can be used by
     *     the server to detect multiple identical requests from the same client.
     * @param createSpec Specification parameters to be used to create the Library
     * @param replicationGroupId Identifier of the replication group.
     * @param ctx Configuration of the invocation.
     * @return string
     *      holds replica Id
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *      If an argument is invalid.
     * @throws com.vmware.vapi.std.errors.Unsupported
     *      If the operation is not supported.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible
     *      If a required resource is inaccessible.
     */
    public String create(String clientToken,
                         LibraryModel createSpec,
                         String replicationGroupId,
                         InvocationConfig ctx);


    /**
     * Creates a replica library.
     *
     * @param clientToken A unique token generated on client side, which can be used by
     *     the server to detect multiple identical requests from the same client.
     * @param createSpec Specification parameters to be used to create the Library
     * @param replicationGroupId Identifier of the replication group.
     * @param callback Callback to be called with result of the operation defined
     *      in the IDL.
     *      holds replica Id
     */
    public void create(String clientToken,
                       LibraryModel createSpec,
                       String replicationGroupId,
                       AsyncCallback<String> callback);


    /**
     * Creates a replica library.
     *
     * @param clientToken A unique token generated on client side, which can be used by
     *     the server to detect multiple identical requests from the same client.
     * @param createSpec Specification parameters to be used to create the Library
     * @param replicationGroupId Identifier of the replication group.
     * @param callback Callback to be called with result of the operation defined
     *      in the IDL.
     *      holds replica Id
     * @param ctx Configuration of the invocation.
     */
    public void create(String clientToken,
                       LibraryModel createSpec,
                       String replicationGroupId,
                       AsyncCallback<String> callback,
                       InvocationConfig ctx);

}
