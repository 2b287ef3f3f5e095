// Stand-in for the generated REST client of the assessment service API (AssessmentControllerApi); no operation
// path is given in the tree, so it holds only its ApiClient.
package com.vmware.cloud.foundation.rest.assessment.service;

import com.vmware.cloud.foundation.rest.assessment.runtime.ApiClient;

public class AssessmentControllerApi {

    private final ApiClient apiClient;

    public AssessmentControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
