package com.vmware.stats.provider;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StreamInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations return invocation objects rather than results. create, update and delete are
 * Invocable<Void> and carry no value, and get yields Info. attach is a StreamInvocable<Result>, so
 * it delivers Result items, each holding a query id, a timestamp, snapshots and messages. Every
 * operation takes the stream id as a plain string.
 */
public interface Stream
    extends
        Service,
        StreamTypes,
        CompletionStageService
{   

    /**
     * Create a stream to stream data.
     * 
     * @param streamId Id of the stream to create.
     * @param spec specification for the stream to create.
     */
    CreateInvocation create(
        String streamId,
        CreateSpec spec
    );

    /**
     * Get information about a stream.
     * 
     * @param streamId Id of the stream to get information about.
     */
    GetInvocation get(
        String streamId
    );

    /**
     * Modify an existing stream.
     * 
     * @param streamId Id of the stream.
     * @param spec specification for the stream.
     */
    UpdateInvocation update(
        String streamId,
        UpdateSpec spec
    );

    /**
     * Attach to a stream to receive data.
     * 
     * @param streamId Id of the stream to attach to.
     * @param spec specification for the stream to attach.
     */
    AttachStreamInvocation attach(
        String streamId,
        AttachSpec spec
    );

    /**
     * Deletes a stream.
     * 
     * @param streamId Id of the stream to delete.
     */
    DeleteInvocation delete(
        String streamId
    );
    /**
     * Result of {@link Stream#create}.
     */
    public interface CreateInvocation extends Invocable<Void> {}

    /**
     * Result of {@link Stream#get}.
     */
    public interface GetInvocation extends Invocable<Info> {}

    /**
     * Result of {@link Stream#update}.
     */
    public interface UpdateInvocation extends Invocable<Void> {}

    /**
     * Result of {@link Stream#attach}.
     */
    public interface AttachStreamInvocation extends StreamInvocable<Result> {}

    /**
     * Result of {@link Stream#delete}.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

}
