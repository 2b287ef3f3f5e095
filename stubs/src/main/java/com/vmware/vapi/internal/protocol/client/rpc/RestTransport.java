// Stand-in for the API runtime's HTTP client transport: sends a request and hands the answer or the failure to the handler.
package com.vmware.vapi.internal.protocol.client.rpc;

import com.vmware.vapi.core.ExecutionContext;

import java.io.Closeable;

public interface RestTransport extends Closeable {

    void execute(HttpRequest request, HttpRequest.HttpResponseHandler responseHandler, ExecutionContext ctx);
}
