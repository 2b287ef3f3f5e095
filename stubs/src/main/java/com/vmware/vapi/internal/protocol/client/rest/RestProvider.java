// Stand-in for the API runtime's REST client transport: each call is the HTTP request that its operation's
// OperationDef describes (else the generic form POST <base>/api/<service id>/<operation id>), in plain JSON;
// an HTTP error status becomes the standard error. The form is written down in the README.
package com.vmware.vapi.internal.protocol.client.rest;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.HttpResponse;
import com.vmware.vapi.core.HttpResponseAccessor;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.protocol.client.rest.authn.AuthenticationAppender;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.HttpJsonConnection;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


public final class RestProvider implements ApiProvider {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Map<Class<?>, Map<String, OperationDef>> OPERATION_DEFS = new ConcurrentHashMap<>();

    private final String baseUrl;
    private final HttpJsonConnection.Exchange client;
    private final AuthenticationAppender authenticator;
    private final HttpConfiguration.HeadersProvider headersProvider;

    public RestProvider(String baseUrl, HttpConfiguration httpConfig, AuthenticationAppender authenticator) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalArgumentException("Base URL must not be empty");
        }
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        this.client = HttpJsonConnection.newExchange(httpConfig);
        this.authenticator = authenticator;
        this.headersProvider = httpConfig == null ? null : httpConfig.getHeadersProvider();
    }

    /** A call without its stub: sent in the generic form, its answer read without a type. */
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        invoke(null, serviceId, operationId, input, null, null, ctx, asyncHandle);
    }

    /**
     * A call of a stub: its class names the "*Definitions" class whose OperationDefs give the REST
     * form; the input and output types guide the plain JSON both ways (either may be null).
     */
    public void invoke(Class<?> stubClass, String serviceId, String operationId, DataValue input, StructType inputType,
            Type outputType, ExecutionContext ctx, AsyncHandle<MethodResult> asyncHandle) {
        OperationDef def = operationDefs(stubClass).get(operationId);
        String method;
        URI uri;
        String requestBody = null;
        if (def == null) {
            method = "POST";
            uri = URI.create(baseUrl + "/api/" + serviceId + "/" + operationId);
            requestBody = json(PlainJson.toJson(input, inputType));
        } else {
            StructValue in = (StructValue) input;
            method = def.getHttpMethod();
            uri = URI.create(baseUrl + url(def, in));
            String bodyField = def.getRequestBodyField();
            if (bodyField != null && in.hasField(bodyField) && isSet(in.getField(bodyField))) {
                requestBody = json(PlainJson.toJson(in.getField(bodyField),
                        inputType == null ? null : inputType.getField(bodyField)));
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept", "application/json");
        if (headersProvider != null) {
            for (HttpConfiguration.Header h : headersProvider.getHeaders()) {
                if (h.getValue() != null) {
                    headers.put(h.getName(), h.getValue());
                }
            }
        }
        if (authenticator != null) {
            authenticator.appendAuthenticationHeaders(ctx == null ? null : ctx.retrieveSecurityContext(), headers);
        }
        String call = method + " " + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        int status;
        String body;
        try {
            HttpResponseAccessor accessor = ctx == null ? null : ctx.retrieveRuntimeData().getResponseAccessor();
            Map<String, List<String>> responseHeaders = accessor == null ? null : new LinkedHashMap<>();
            String[] answer = client.send(method, uri, headers, requestBody, null, responseHeaders);
            status = Integer.parseInt(answer[0]);
            body = answer[1];
            if (accessor != null) {
                accessor.access(new HttpResponse(status, responseHeaders));
            }
        } catch (IOException e) {
            asyncHandle.setError(HttpJsonConnection.connectionError(baseUrl, call, e));
            return;
        }
        JsonNode json;
        try {
            json = body.isBlank() ? null : MAPPER.readTree(body);
        } catch (JsonProcessingException e) {
            if (status / 100 == 2) {
                asyncHandle.setError(new TransportProtocolException(call + " gave an answer that is not JSON: "
                        + e.getOriginalMessage(), e));
                return;
            }
            json = null; // an error answered as text: the text is the error's message
            call = body.trim();
        }
        MethodResult result = status / 100 == 2 ? MethodResult.newResult(PlainJson.fromJson(json, outputType))
                : MethodResult.newErrorResult(error(status, json, call));
        asyncHandle.setResult(result);
    }

    public void close() {
        try {
            client.close();
        } catch (IOException e) {
            // nothing left to release
        }
    }

    /** The OperationDefs of a stub class, by operation name, from its "*Definitions" class (none: empty). */
    @SuppressWarnings("unchecked")
    private static Map<String, OperationDef> operationDefs(Class<?> stubClass) {
        if (stubClass == null || !stubClass.getName().endsWith("Stub")) {
            return Collections.emptyMap();
        }
        return OPERATION_DEFS.computeIfAbsent(stubClass, c -> {
            Map<String, OperationDef> defs = new LinkedHashMap<>();
            String name = c.getName().substring(0, c.getName().length() - "Stub".length()) + "Definitions";
            try {
                Object list = Class.forName(name, true, c.getClassLoader()).getField("__operationDefs").get(null);
                for (OperationDef def : (List<OperationDef>) list) {
                    defs.put(def.getOperationName(), def);
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // no REST form given: the generic form applies
            }
            return defs;
        });
    }

    /** The URL template with its path variables and the set query parameters filled in from the input. */
    private static String url(OperationDef def, StructValue input) {
        String url = def.getUrlTemplate();
        for (Map.Entry<String, String> v : def.getPathVariables().entrySet()) {
            DataValue value = input.hasField(v.getValue()) ? input.getField(v.getValue()) : null;
            url = url.replace("{" + v.getKey() + "}", isSet(value) ? encode(text(value)).replace("+", "%20") : "");
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> p : def.getRequestParams().entrySet()) {
            DataValue value = input.hasField(p.getValue()) ? unwrap(input.getField(p.getValue())) : null;
            for (DataValue item : value instanceof ListValue ? ((ListValue) value).getList()
                    : value == null ? Collections.<DataValue>emptyList() : List.of(value)) {
                query.append(query.length() == 0 && !url.contains("?") ? '?' : '&')
                        .append(encode(p.getKey())).append('=').append(encode(text(item)));
            }
        }
        return url + query;
    }

    /** The standard error of an HTTP status; a JSON object answered with it is the error's data. */
    private static ErrorValue error(int status, JsonNode body, String context) {
        StructType type = status == 400 ? StructDefinitions.invalidRequest
                : status == 401 ? StructDefinitions.unauthorized
                : status == 404 ? StructDefinitions.notFound
                : status == 503 ? StructDefinitions.serviceUnavailable
                : StructDefinitions.internalServerError;
        ErrorValue error = new ErrorValue(type.getName());
        String text = body != null && body.path("error_message").isTextual() ? body.get("error_message").asText()
                : "HTTP " + status + ": " + context;
        StructValue message = new StructValue(com.vmware.vapi.std.StructDefinitions.localizableMessage.getName());
        message.setField("id", "vapi.rest.http_status." + status);
        message.setField("default_message", text);
        message.setField("args", new ListValue());
        ListValue messages = new ListValue();
        messages.add(message);
        error.setField("messages", messages);
        error.setField("data", body != null && body.isObject() ? new OptionalValue(PlainJson.fromJson(body, null)) : new OptionalValue());
        error.setField("error_type", new OptionalValue(type.getName().substring(type.getName().lastIndexOf('.') + 1)
                .toUpperCase(Locale.ROOT)));
        return error;
    }

    private static String json(JsonNode node) {
        return node.isNull() ? "{}" : node.toString();
    }

    private static boolean isSet(DataValue value) { return unwrap(value) != null; }

    private static DataValue unwrap(DataValue value) {
        return value instanceof OptionalValue ? ((OptionalValue) value).getValue() : value;
    }

    private static String text(DataValue value) {
        DataValue v = unwrap(value);
        return v instanceof StringValue ? ((StringValue) v).getValue() : PlainJson.toJson(v, null).asText();
    }

    private static String encode(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
}
