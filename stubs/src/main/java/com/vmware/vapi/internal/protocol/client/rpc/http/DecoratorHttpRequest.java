// Stand-in for the API runtime's HTTP client transport: a request that hands each read to another request, for subclasses to change some of them.
package com.vmware.vapi.internal.protocol.client.rpc.http;

import com.vmware.vapi.internal.protocol.client.rpc.HttpRequest;

import java.util.Objects;

public class DecoratorHttpRequest implements HttpRequest {
    private final HttpRequest decorated;

    public DecoratorHttpRequest(HttpRequest decorated) {
        this.decorated = Objects.requireNonNull(decorated);
    }

    @Override
    public String getUrl() {
        return decorated.getUrl();
    }

    @Override
    public HttpMethod getMethod() {
        return decorated.getMethod();
    }
}
