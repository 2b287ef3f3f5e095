package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * The ``Status`` class provides methods to retrieve the replication status of
 * the libraries in a replication group.
 */
public interface Status extends Service, StatusTypes {
    /**
     * Returns information about the replication status for each of the libraries
     * in the source replication group. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer libraries. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupId Identifier of the replication group.
     * @return List of objects containing the status of replication for each of the
     *         libraries in the replication group.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupId()} does not exist in
     *            the source of the peer.
     */
    List<StatusTypes.Info> list(
            String replicationGroupId);
    /**
     * Returns information about the replication status for each of the libraries
     * in the source replication group. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer libraries. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupId Identifier of the replication group.
     * @param _ctx InvocationConfig for this method call.
     * @return List of objects containing the status of replication for each of the
     *         libraries in the replication group.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupId()} does not exist in
     *            the source of the peer.
     */
    List<StatusTypes.Info> list(
            String replicationGroupId,
            InvocationConfig _ctx);
    /**
     * Returns information about the replication status for each of the libraries
     * in the source replication group. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer libraries. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupId Identifier of the replication group.
     * @param _callback Callback that will be called if the invocation completes successfully
     *        or with error.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupId()} does not exist in
     *            the source of the peer.
     */
    void list(
            String replicationGroupId,
            AsyncCallback<List<StatusTypes.Info>>  _callback);
    /**
     * Returns information about the replication status for each of the libraries
     * in the source replication group. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer libraries. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupId Identifier of the replication group.
     * @param _callback Callback that will be called if the invocation completes successfully
     *        or with error.
     * @param _ctx InvocationConfig for this method call.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupId()} does not exist in
     *            the source of the peer.
     */
    void list(
            String replicationGroupId,
            AsyncCallback<List<StatusTypes.Info>>  _callback,
            InvocationConfig _ctx);


    /**
     * Returns replication status for the specified library. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer library. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupMemberId Identifier of the replication group member
     *        whose status should be returned.
     * @return Object containing replication status for the specified member.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group member with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupMemberId()} does not
     *            exist in the source of the peer.
     */
    StatusTypes.Info get(
            String replicationGroupMemberId);
    /**
     * Returns replication status for the specified library. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer library. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupMemberId Identifier of the replication group member
     *        whose status should be returned.
     * @param _ctx InvocationConfig for this method call.
     * @return Object containing replication status for the specified member.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group member with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupMemberId()} does not
     *            exist in the source of the peer.
     */
    StatusTypes.Info get(
            String replicationGroupMemberId,
            InvocationConfig _ctx);
    /**
     * Returns replication status for the specified library. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer library. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupMemberId Identifier of the replication group member
     *        whose status should be returned.
     * @param _callback Callback that will be called if the invocation completes successfully
     *        or with error.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group member with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupMemberId()} does not
     *            exist in the source of the peer.
     */
    void get(
            String replicationGroupMemberId,
            AsyncCallback<StatusTypes.Info>  _callback);
    /**
     * Returns replication status for the specified library. The
     * {@link StatusTypes.Info#getLibraryId() library_id} and
     * {@link StatusTypes.Info#getLastReplication() last_replication} fields in the
     * status information are propagated from the peer library. Note that
     * modifications on the peer are reflected only after the next replication
     * cycle occurs on the source.
     * 
     * @param replicationGroupMemberId Identifier of the replication group member
     *        whose status should be returned.
     * @param _callback Callback that will be called if the invocation completes successfully
     *        or with error.
     * @param _ctx InvocationConfig for this method call.
     * @throws com.vmware.vapi.std.errors.NotFound Can be thrown if a replication
     *            group member with identifier specified in
     *            {@link StatusTypes.Info#getReplicationGroupMemberId()} does not
     *            exist in the source of the peer.
     */
    void get(
            String replicationGroupMemberId,
            AsyncCallback<StatusTypes.Info>  _callback,
            InvocationConfig _ctx);

}
