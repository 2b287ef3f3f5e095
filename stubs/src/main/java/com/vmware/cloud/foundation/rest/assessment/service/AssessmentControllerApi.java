// Stand-in for the generated REST client of the assessment service API (AssessmentControllerApi). No file of
// the tree gives the REST paths of its operations: the paths are those of the operations manager stand-in
// (standin.opsmanager.OperationsManagerStandIn), which serves the assessments and answers them.
package com.vmware.cloud.foundation.rest.assessment.service;

import static com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient.withQuery;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.assessment.model.AssessmentInput;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentPartialRetryInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentTaskInfoRest;
import com.vmware.cloud.foundation.rest.assessment.model.DatasourceRest;
import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryOutput;
import com.vmware.cloud.foundation.rest.assessment.model.Task;
import com.vmware.cloud.foundation.rest.assessment.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.assessment.runtime.ApiException;

import java.util.List;
import java.util.UUID;

public class AssessmentControllerApi {

    private final ApiClient apiClient;

    public AssessmentControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public DatasourceRest getDatasource(String type) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("GET", withQuery("/assessment/datasource", "type", type), null,
                DatasourceRest.class));
    }

    public DatasourceRest connectDatasource(DatasourceRest datasource) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("POST", "/assessment/datasource", datasource, DatasourceRest.class));
    }

    public Task triggerDiscoveryOnDomains(AssessmentInput input) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("POST", "/assessment/runs", input, Task.class));
    }

    public DiscoveryOutput getWorkflowExecutionSpec(UUID runId, boolean obfuscate, boolean returnAllArtefacts)
            throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("GET", withQuery("/assessment/runs/" + runId, "obfuscate",
                obfuscate, "returnAllArtefacts", returnAllArtefacts), null, DiscoveryOutput.class));
    }

    public Task triggerPartialRetry(AssessmentPartialRetryInputRest input, UUID originalRunId) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("POST", "/assessment/runs/" + originalRunId + "/retries", input,
                Task.class));
    }

    public List<AssessmentTaskInfoRest> getRecentAssessmentRuns(String domainIds) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("GET", withQuery("/assessment/runs", "domainIds", domainIds),
                null, new TypeToken<List<AssessmentTaskInfoRest>>() {}.getType()));
    }
}
