package com.vmware.cloud.foundation.rest.shared.domainmanager.runtime;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the domain manager's REST API: the base path of the service and the HTTP client that
 * the API classes send their calls with. Calls go out as JSON and their answers are read as JSON.
 */
public class ApiClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Gson gson = new Gson();

    /**
     * Default target until setBasePath replaces it. invokeApi reads the value on every call.
     */
    private String basePath = "http://localhost/v1";

    private OkHttpClient httpClient;

    public ApiClient() {
        this(new OkHttpClient());
    }

    public ApiClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    /**
     * Calls {@code method path} with {@code body} as JSON (none when null) and returns the answer
     * read as {@code returnType} (nothing for a null type); a failed call or a non-2xx answer is
     * an ApiException.
     */
    public <T> T invokeApi(String method, String path, Object body, Type returnType) throws ApiException {
        String base = basePath.endsWith("/") ? basePath.substring(0, basePath.length() - 1) : basePath;
        // GET without a body sends none. Other methods get an empty JSON body because OkHttp
        // refuses a null body for methods such as POST and PUT.
        RequestBody requestBody = body == null ? (method.equals("GET") ? null : RequestBody.create(new byte[0], JSON))
                : RequestBody.create(gson.toJson(body), JSON);
        Request request = new Request.Builder().url(base + path).method(method, requestBody)
                .header("Accept", "application/json").build();
        try (Response response = httpClient.newCall(request).execute()) {
            // The body is read before the status check so a failed answer's text is kept in the
            // ApiException. The try block closes the response.
            String text = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), text);
            }
            // With no return type, or an empty or missing body, the result is null.
            return returnType == null || text == null || text.isEmpty() ? null : gson.fromJson(text, returnType);
        } catch (IOException | RuntimeException e) {
            throw new ApiException(e);
        }
    }
}
