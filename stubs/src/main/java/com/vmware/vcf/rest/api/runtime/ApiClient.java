// Stand-in for the generated REST client runtime of the management appliance's public API: sends
// JSON requests to the base path with the default headers, reads JSON answers, and turns a failed
// call or a non-2xx answer into an ApiException. Instants are ISO-8601 text.
package com.vmware.vcf.rest.api.runtime;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private OkHttpClient httpClient = new OkHttpClient();

    private final Gson gson = new GsonBuilder().registerTypeAdapter(Instant.class, new TypeAdapter<Instant>() {
        @Override
        public void write(JsonWriter out, Instant value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public Instant read(JsonReader in) throws IOException {
            return Instant.parse(in.nextString());
        }
    }.nullSafe()).create();

    private final Map<String, String> defaultHeaders = new LinkedHashMap<>();

    private String basePath = "http://localhost";

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaders.put(key, value);
        return this;
    }

    /**
     * Calls {@code method path} with {@code body} as JSON (none when null) and returns the answer
     * read as {@code returnType}: the raw text for String, nothing for a null type.
     */
    public <T> T invokeApi(String method, String path, Object body, Type returnType) throws ApiException {
        String base = basePath.endsWith("/") ? basePath.substring(0, basePath.length() - 1) : basePath;
        RequestBody requestBody = body == null
                ? (method.equals("GET") || method.equals("DELETE") ? null : RequestBody.create(new byte[0], JSON))
                : RequestBody.create(body instanceof String text ? text : gson.toJson(body), JSON);
        Request.Builder request = new Request.Builder().url(base + path).method(method, requestBody)
                .header("Accept", "application/json");
        defaultHeaders.forEach(request::header);
        try (Response response = httpClient.newCall(request.build()).execute()) {
            String text = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                throw new ApiException(response.message(), response.code(), text);
            }
            if (returnType == null || text == null || text.isEmpty()) {
                return null;
            }
            if (returnType == String.class) {
                @SuppressWarnings("unchecked")
                T raw = (T) text;
                return raw;
            }
            return gson.fromJson(text, returnType);
        } catch (IOException | RuntimeException e) {
            throw new ApiException(e);
        }
    }
}
