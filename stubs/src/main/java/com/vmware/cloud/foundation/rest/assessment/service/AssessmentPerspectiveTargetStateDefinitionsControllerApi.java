// Stand-in for the generated REST client of the assessment service API
// (AssessmentPerspectiveTargetStateDefinitionsControllerApi). No file of the tree gives the REST paths of its
// operations: the paths are those of the operations manager stand-in (standin.opsmanager.OperationsManagerStandIn),
// which serves the assessments and answers them.
package com.vmware.cloud.foundation.rest.assessment.service;

import com.vmware.cloud.foundation.rest.assessment.model.AssessmentPerspectiveComponentsInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.GeneratedTargetStateSpec;
import com.vmware.cloud.foundation.rest.assessment.model.PerspectivesGenerationCandidatesRest;
import com.vmware.cloud.foundation.rest.assessment.model.TargetStateSelectionInputRest;
import com.vmware.cloud.foundation.rest.assessment.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.assessment.runtime.ApiException;

public class AssessmentPerspectiveTargetStateDefinitionsControllerApi {

    private final ApiClient apiClient;

    public AssessmentPerspectiveTargetStateDefinitionsControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public PerspectivesGenerationCandidatesRest getTsCandidatesForComponents(AssessmentPerspectiveComponentsInputRest input)
            throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("POST", "/assessment/target-states/candidates", input,
                PerspectivesGenerationCandidatesRest.class));
    }

    public GeneratedTargetStateSpec getDynamicTargetState(TargetStateSelectionInputRest input) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("POST", "/assessment/target-states/selections", input,
                GeneratedTargetStateSpec.class));
    }
}
