// Stand-in for the generated REST client runtime of the assessment service API: holds the HTTP
// client and the base path the service stubs call.
package com.vmware.cloud.foundation.rest.assessment.runtime;

import okhttp3.OkHttpClient;

public class ApiClient {

    private OkHttpClient httpClient;

    private String basePath = "http://localhost";

    public ApiClient() {
        this.httpClient = new OkHttpClient();
    }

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
}
