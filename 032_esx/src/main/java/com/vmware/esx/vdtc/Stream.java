package com.vmware.esx.vdtc;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StreamInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Stream is used to manage span streams. Use this API to create, delete, attach,
 * and update span streams for collecting trace spans.
 */
public interface Stream extends Service, StreamTypes, CompletionStageService {

    /**
     * Create resolves to the new stream's ID, which the other operations take as their stream
     * argument.
     */
    public interface CreateInvocation extends Invocable<String> { }

    /**
     * List is the only operation with an optional argument; calling filter is not required, and an
     * unset filter is sent as absent.
     */
    public interface ListInvocation extends Invocable<com.vmware.esx.vdtc.StreamTypes.ListResult> {
        ListInvocation filter(ListFilterSpec filter);
    }

    public interface GetInvocation extends Invocable<com.vmware.esx.vdtc.StreamTypes.Info> { }

    /**
     * Update and delete complete with no value; success is signalled only by the absence of an
     * error.
     */
    public interface UpdateInvocation extends Invocable<Void> { }

    /**
     * Attach is streamed, so it can deliver more than one trace batch rather than a single result
     * value.
     */
    public interface AttachStreamInvocation extends StreamInvocable<com.vmware.esx.vdtc.StreamTypes.TraceBatch> { }

    public interface DeleteInvocation extends Invocable<Void> { }

    /**
     * Create a span stream with specified specification to collect trace
     * spans.
     *
     * @param spec stream creation specification
     * @return stream ID to reference the newly created stream
     */
    CreateInvocation create(CreateSpec spec);

    /**
     * List span streams that are managed by the remote server.
     *
     * @return a list of streams
     */
    ListInvocation list();

    /**
     * Get stream information.
     *
     * @param stream stream ID
     * @return stream information
     */
    GetInvocation get(String stream);

    /**
     * Update a stream.
     *
     * @param stream stream ID
     * @param spec new stream update specification
     */
    UpdateInvocation update(String stream, UpdateSpec spec);

    /**
     * Attach to a span stream and obtain a batch of trace spans collected by it.
     *
     * @param stream stream ID
     * @param spec attach specification
     * @return a batch of trace spans collected by the stream
     */
    AttachStreamInvocation attach(String stream, AttachSpec spec);

    /**
     * Delete a stream.
     *
     * @param stream stream ID
     */
    DeleteInvocation delete(String stream);
}
