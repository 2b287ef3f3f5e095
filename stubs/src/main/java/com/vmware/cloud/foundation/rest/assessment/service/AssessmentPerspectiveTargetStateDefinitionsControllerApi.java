// Stand-in for the generated REST client of the assessment service API (AssessmentPerspectiveTargetStateDefinitionsControllerApi); no operation
// path is given in the tree, so it holds only its ApiClient.
package com.vmware.cloud.foundation.rest.assessment.service;

import com.vmware.cloud.foundation.rest.assessment.runtime.ApiClient;

public class AssessmentPerspectiveTargetStateDefinitionsControllerApi {

    private final ApiClient apiClient;

    public AssessmentPerspectiveTargetStateDefinitionsControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
