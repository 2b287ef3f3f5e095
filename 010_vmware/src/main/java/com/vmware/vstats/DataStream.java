package com.vmware.vstats;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StreamInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vstats.data_stream}, as its stub implements them.
 */
public interface DataStream extends Service, DataStreamTypes, CompletionStageService {
    /**
     * Unlike queryDataPoints, the spec is a direct required argument here, and the invocation is a
     * StreamInvocable of Result.
     */
    CreateStreamInvocation create(DataStreamTypes.CreateSpec spec);

    interface CreateStreamInvocation extends StreamInvocable<DataStreamTypes.Result> {
    }
}
