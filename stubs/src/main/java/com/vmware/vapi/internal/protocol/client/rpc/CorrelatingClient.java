// Stand-in for the API runtime's client transport: sends a serialized request and hands its answer to a callback.
package com.vmware.vapi.internal.protocol.client.rpc;

import com.vmware.vapi.core.ExecutionContext;

import java.util.Map;

public interface CorrelatingClient {

    /** Receives the answer of one request, or why there is none. */
    interface ResponseCallback {
        void received(String response);

        void failed(RuntimeException error);
    }

    /** Sends the request body with its headers (the call's context gives read timeout and response accessor). */
    void send(String request, Map<String, String> headers, ExecutionContext ctx, ResponseCallback callback);

    void close();
}
