// Stand-in for the API runtime's HTTP server side: serves an ApiProvider on a path of the JDK's HTTP
// server; each POSTed JSON call goes to the provider and its output or error value is written back.
package com.vmware.vapi.protocol.server.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.protocol.common.Serializers;
import com.vmware.vapi.protocol.common.json.JsonRpcDeserializer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

/**
 * The request's security context reaches the provider as sent: no authentication happens here.
 * A request that is not a JSON call gets 400, another method than POST 405.
 */
public class ApiHttpHandler implements HttpHandler {
    static final String JSON = "application/json; charset=utf-8";

    private final ApiProvider provider;

    public ApiHttpHandler(ApiProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("ApiProvider must not be null");
        }
        this.provider = provider;
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            int status;
            String body;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                body = "Only POST is accepted";
            } else {
                try {
                    body = answer(provider, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    status = 200;
                } catch (IllegalArgumentException e) {
                    status = 400;
                    body = String.valueOf(e.getMessage());
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? JSON : "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Runs one JSON call on the provider and gives the JSON answer; an exception the provider
     * reports (or throws) is answered as its error value.
     */
    static String answer(ApiProvider provider, String request) {
        JsonRpcDeserializer.Call call = Serializers.newJsonRpcDeserializer().deserializeRequest(request);
        final CompletableFuture<MethodResult> outcome = new CompletableFuture<>();
        AsyncHandle<MethodResult> handle = new AsyncHandle<MethodResult>() {
            public void updateProgress(DataValue progress) { }
            public void setResult(MethodResult result) { outcome.complete(result); }
            public void setError(RuntimeException error) { outcome.complete(errorResult(error)); }
        };
        try {
            provider.invoke(call.getServiceId(), call.getOperationId(), call.getInput(), call.getExecutionContext(), handle);
        } catch (RuntimeException e) {
            outcome.complete(errorResult(e));
        }
        try {
            return Serializers.newJsonRpcSerializer().serializeResult(outcome.join());
        } catch (IllegalArgumentException e) {
            return Serializers.newJsonRpcSerializer().serializeResult(errorResult(e));
        }
    }

    private static MethodResult errorResult(RuntimeException error) {
        return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValueOf(error, null));
    }
}
