package com.vmware.cloud.foundation.rest.shared.domainmanager.runtime;

import okhttp3.OkHttpClient;

/**
 * Client of the domain manager's REST API: the base path of the service and the HTTP client that
 * the API classes send their calls with.
 */
public class ApiClient {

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
}
