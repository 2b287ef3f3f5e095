// Stand-in for the API runtime's HTTP server side: serves an ApiProvider on a path of the JDK's HTTP
// server; each POSTed JSON call goes to the provider and its output or error value is written back (an error's
// name also in the vapi-error header); a session id may come in the vmware-api-session-id header, application
// data in vapi-ctx-<name> headers.
package com.vmware.vapi.protocol.server.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.protocol.HttpJsonConnection;
import com.vmware.vapi.protocol.common.Serializers;
import com.vmware.vapi.protocol.common.json.JsonRpcDeserializer;
import com.vmware.vapi.security.SessionSecurityContext;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * The request's security context reaches the provider as sent: no authentication happens here.
 * A request that is not a JSON call gets 400, another method than POST 405.
 */
public class ApiHttpHandler implements HttpHandler {
    static final String JSON = "application/json; charset=utf-8";
    /** Response header naming the error of a call that failed. */
    static final String ERROR_HEADER = "vapi-error";
    /** Prefix of the request headers that carry application data. */
    static final String CONTEXT_HEADER_PREFIX = "vapi-ctx-";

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
                    Map<String, String> contextHeaders = new HashMap<>();
                    exchange.getRequestHeaders().forEach((name, values) -> contextHeaders.put(name, values.get(0)));
                    MethodResult result = call(provider, new String(exchange.getRequestBody().readAllBytes(),
                            StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst(HttpJsonConnection.SESSION_HEADER),
                            contextHeaders);
                    if (!result.success()) {
                        exchange.getResponseHeaders().set(ERROR_HEADER, result.getError().getName());
                    }
                    body = serialize(result);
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
     * Runs one JSON call on the provider (an exception the provider reports or throws is answered as its error
     * value); a session id sent in the session header is the call's security context
     * where the body carries none, and each vapi-ctx-&lt;name&gt; header of the request (names in any case) is the
     * application data property &lt;name&gt; where the body carries none in any case.
     */
    static MethodResult call(ApiProvider provider, String request, String sessionId, Map<String, String> headers) {
        JsonRpcDeserializer.Call call = Serializers.newJsonRpcDeserializer().deserializeRequest(request);
        ExecutionContext ctx = call.getExecutionContext();
        ExecutionContext.ApplicationData data = ctx.retrieveApplicationData();
        Set<String> sent = new HashSet<>();
        if (data != null) {
            data.getAllProperties().keySet().forEach(key -> sent.add(key.toLowerCase(Locale.ROOT)));
        }
        boolean fromHeaders = false;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            String name = header.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith(CONTEXT_HEADER_PREFIX) && sent.add(name.substring(CONTEXT_HEADER_PREFIX.length()))) {
                data = ExecutionContext.ApplicationData.merge(data, name.substring(CONTEXT_HEADER_PREFIX.length()),
                        header.getValue());
                fromHeaders = true;
            }
        }
        if (sessionId != null && ctx.retrieveSecurityContext() == null) {
            ctx = new ExecutionContext(data, new SessionSecurityContext(sessionId));
        } else if (fromHeaders) {
            ctx = new ExecutionContext(data, ctx.retrieveSecurityContext());
        }
        final CompletableFuture<MethodResult> outcome = new CompletableFuture<>();
        AsyncHandle<MethodResult> handle = new AsyncHandle<MethodResult>() {
            public void updateProgress(DataValue progress) { }
            public void setResult(MethodResult result) { outcome.complete(result); }
            public void setError(RuntimeException error) { outcome.complete(errorResult(error)); }
        };
        try {
            provider.invoke(call.getServiceId(), call.getOperationId(), call.getInput(), ctx, handle);
        } catch (RuntimeException e) {
            outcome.complete(errorResult(e));
        }
        return outcome.join();
    }

    static String serialize(MethodResult result) {
        try {
            return Serializers.newJsonRpcSerializer().serializeResult(result);
        } catch (IllegalArgumentException e) {
            return Serializers.newJsonRpcSerializer().serializeResult(errorResult(e));
        }
    }

    private static MethodResult errorResult(RuntimeException error) {
        return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValueOf(error, null));
    }
}
