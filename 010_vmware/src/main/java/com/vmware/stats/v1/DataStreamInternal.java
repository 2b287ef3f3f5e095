package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StreamInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Interface representing the com.vmware.stats.v1.data_stream_internal service.
 *
 */
public interface DataStreamInternal extends Service, DataStreamInternalTypes, CompletionStageService {
    /**
     * The result lists the ids of the created streams, and those are what attach and delete take.
     */
    interface CreateStreamsInvocation extends Invocable<List<String>> {
    }
    /**
     * Method to invoke &lt;b&gt;create_streams&lt;/b&gt; operation.
     * Creates data streams for the provided counter set.
     * 
     * @param createSpec struct CreateSpec object for create_streams operation.
     * @return List<String> Identifiers for the data 
     *         streams that were created.
     */
    CreateStreamsInvocation createStreams(CreateSpec createSpec);
    
    /**
     * Attach yields a stream of results instead of one value.
     */
    interface AttachStreamInvocation extends StreamInvocable<TimeseriesData> {
    }
    /**
     * Method to invoke &lt;b&gt;attach&lt;/b&gt; operation.
     * Attaches to a data stream.
     * 
     * @param identifier Data stream identifier.
     * @param spec struct AttachSpec object for attach operation.
     * @return TimeseriesData results of the stream.
     */
    AttachStreamInvocation attach(String identifier, AttachSpec spec);
    
    /**
     * Delete gives back no value; completion alone signals success.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }
    /**
     * Method to invoke &lt;b&gt;delete&lt;/b&gt; operation.
     * Deletes a data stream.
     * 
     * @param identifier Data stream identifier.
     */
    DeleteInvocation delete(String identifier);
    
};
