/*
 * Builds generated assessment REST API stubs, each on a new ApiClient whose base path is the
 * configured assessment service URL. When a Tracing bean is present, the ApiClient's own HTTP
 * client is wrapped in a tracing OkHttp client that also applies the configured connect and read
 * timeouts. Without tracing, the default client is kept and the timeout settings are not used.
 * Each create call builds its own ApiClient, so the stubs share no client state.
 */
package com.vmware.evo.sddc.lcm.client.vcf.assessment;

import brave.Tracing;

import com.vmware.cloud.foundation.rest.assessment.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.assessment.service.AssessmentControllerApi;
import com.vmware.cloud.foundation.rest.assessment.service.AssessmentPerspectiveTargetStateDefinitionsControllerApi;
import com.vmware.evo.sddc.common.http.tracing.okhttp.TracingClientFactoryForOkhttp3;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AssessmentApiClientsFactory {
    private final Tracing tracing;
    private final int readTimeoutSeconds;
    private final int connectTimeoutSeconds;
    private final String assessmentUrl;

    /**
     * Tracing is optional and may be null; both timeouts default to 120 seconds and the URL to a
     * localhost path when the properties are unset.
     */
    public AssessmentApiClientsFactory(
            @Autowired(required = false) final Tracing tracing,
            @Value("${assessment.api.client.connect.timeout.seconds:120}") final int connectTimeoutSeconds,
            @Value("${assessment.api.client.read.timeout.seconds:120}") final int readTimeoutSeconds,
            @Value("${assessment.service.url:http://localhost/operationsmanager}") final String assessmentUrl) {
        this.tracing = tracing;
        this.readTimeoutSeconds = readTimeoutSeconds;
        this.connectTimeoutSeconds = connectTimeoutSeconds;
        this.assessmentUrl = assessmentUrl;
    }

    public AssessmentControllerApi createAssessmentControllerApi() {
        return new AssessmentControllerApi(createApiClientForAssessment());
    }

    public AssessmentPerspectiveTargetStateDefinitionsControllerApi createPerspectiveControllerApi() {
        return new AssessmentPerspectiveTargetStateDefinitionsControllerApi(createApiClientForAssessment());
    }

    private ApiClient createApiClientForAssessment() {
        ApiClient apiClient = new ApiClient();
        // The timeouts reach the HTTP client only through this wrapper, so they take effect only
        // when tracing is enabled.
        if (tracing != null) {
            apiClient.setHttpClient(TracingClientFactoryForOkhttp3.create(tracing, connectTimeoutSeconds,
                    readTimeoutSeconds, TimeUnit.SECONDS, apiClient.getHttpClient()));
        }
        apiClient.setBasePath(assessmentUrl);
        return apiClient;
    }
}
