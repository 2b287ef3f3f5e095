// Stand-in for the API runtime's HTTP client transport: a request to send, and the handler of its answer.
package com.vmware.vapi.internal.protocol.client.rpc;

public interface HttpRequest {

    enum HttpMethod {
        GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS
    }

    String getUrl();

    HttpMethod getMethod();

    interface HttpResponseHandler {

        void onResult(HttpResponse response);

        void onError(Exception ex);
    }
}
