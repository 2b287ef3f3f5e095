// Stand-in for the API runtime's client transport: POSTs each request to the endpoint through a (shared, started)
// Apache asynchronous HTTP client; the call's read timeout and response accessor are applied.
package com.vmware.vapi.internal.protocol.client.rpc.http;

import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.HttpResponse;
import com.vmware.vapi.core.HttpResponseAccessor;
import com.vmware.vapi.internal.protocol.client.rpc.CorrelatingClient;
import com.vmware.vapi.protocol.HttpConfiguration;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.util.EntityUtils;

public class ApacheHttpAsyncClientTransport implements CorrelatingClient {
    private final String uri;
    private final CloseableHttpAsyncClient client;
    private final RequestConfig requestConfig;

    public ApacheHttpAsyncClientTransport(String uri, CloseableHttpAsyncClient client, RequestConfig requestConfig,
            HttpConfiguration.Protocol protocol) {
        this.uri = uri;
        this.client = client;
        this.requestConfig = requestConfig;
    }

    @Override
    public void send(String request, Map<String, String> headers, ExecutionContext ctx, ResponseCallback callback) {
        HttpPost post = new HttpPost(uri);
        headers.forEach(post::setHeader);
        post.setEntity(new StringEntity(request, ContentType.APPLICATION_JSON));
        Integer readTimeout = ctx == null ? null : ctx.retrieveRuntimeData().getReadTimeout();
        post.setConfig(readTimeout == null ? requestConfig
                : RequestConfig.copy(requestConfig).setSocketTimeout(readTimeout).build());
        HttpResponseAccessor accessor = ctx == null ? null : ctx.retrieveRuntimeData().getResponseAccessor();
        client.execute(post, new FutureCallback<org.apache.http.HttpResponse>() {
            @Override
            public void completed(org.apache.http.HttpResponse response) {
                String body;
                try {
                    body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    failed(e);
                    return;
                }
                if (accessor != null) {
                    Map<String, List<String>> headers = new LinkedHashMap<>();
                    for (Header h : response.getAllHeaders()) {
                        headers.computeIfAbsent(h.getName(), k -> new ArrayList<>()).add(h.getValue());
                    }
                    accessor.access(new HttpResponse(response.getStatusLine().getStatusCode(), headers));
                }
                if (response.getStatusLine().getStatusCode() != 200) {
                    callback.failed(new TransportProtocolException("Endpoint " + uri + " answered with HTTP "
                            + response.getStatusLine().getStatusCode() + ": " + body));
                    return;
                }
                callback.received(body);
            }

            @Override
            public void failed(Exception e) {
                callback.failed(new ConnectionException("Cannot reach " + uri + ": " + e, e));
            }

            @Override
            public void cancelled() {
                callback.failed(new ConnectionException("The call to " + uri + " was cancelled"));
            }
        });
    }

    @Override
    public void close() {
        // the client is shared: its owner closes it
    }
}
