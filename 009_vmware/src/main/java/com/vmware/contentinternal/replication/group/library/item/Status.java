package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;
import java.util.Map;

/**
 * Replication status service for library items; the four get overloads differ only in sync or
 * async call and in optional invocation settings.
 */
public interface Status extends Service, StatusTypes {

    /**
     * Get the replication status of library items in replication group.
     *
     * @param replicationGroupId Identifier of the replication group.
     * @param itemIds            Identifiers of the library items.
     * @return Information about the replication status of the items.
     * @throws com.vmware.vapi.std.errors.NotFound        If the replication group identified by
     *                                                    {@code replicationGroupId} is not found
     * @throws com.vmware.vapi.std.errors.InvalidArgument If an argument is invalid
     */
    Map<String, List<StatusTypes.Info>> get(String replicationGroupId, List<String> itemIds);

    /**
     * @param replicationGroupId Identifier of the replication group.
     * @param itemIds            Identifiers of the library items.
     * @param ctx                The {@link InvocationConfig} to use for this call.
     * @see #get(String, List)
     */
    Map<String, List<StatusTypes.Info>> get(String replicationGroupId, List<String> itemIds, InvocationConfig ctx);

    /**
     * @param replicationGroupId Identifier of the replication group.
     * @param itemIds            Identifiers of the library items.
     * @param callback           Callback to invoke when the operation completes.
     * @see #get(String, List)
     */
    void get(String replicationGroupId, List<String> itemIds, AsyncCallback<Map<String, List<StatusTypes.Info>>> callback);

    /**
     * @param replicationGroupId Identifier of the replication group.
     * @param itemIds            Identifiers of the library items.
     * @param callback           Callback to invoke when the operation completes.
     * @param ctx                The {@link InvocationConfig} to use for this call.
     * @see #get(String, List)
     */
    void get(String replicationGroupId, List<String> itemIds, AsyncCallback<Map<String, List<StatusTypes.Info>>> callback, InvocationConfig ctx);

}
