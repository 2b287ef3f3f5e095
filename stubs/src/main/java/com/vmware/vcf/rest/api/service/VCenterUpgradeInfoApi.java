// Stand-in for the generated REST client of the management appliance's public API (management server upgrade info).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.model.VCenterUpgradeInfoWithSignatureSpec;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class VCenterUpgradeInfoApi {

    private static final String PATH = "/v1/vcenter-upgrade-info";

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Uploads the upgrade info file and its signature; answers the id of the upload task.
     */
    public String uploadUpgradeInfoWithSignature(VCenterUpgradeInfoWithSignatureSpec spec) throws ApiException {
        return apiClient.invokeApi("PUT", PATH, spec, String.class);
    }

    public Task getVCenterUpgradeInfoUploadTask(String uploadTaskId) throws ApiException {
        return apiClient.invokeApi("GET", PATH + "/upload-tasks/" + uploadTaskId, null, Task.class);
    }
}
