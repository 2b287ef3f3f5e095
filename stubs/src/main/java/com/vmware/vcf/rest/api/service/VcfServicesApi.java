// Stand-in for the generated REST client of the management appliance's public API (services of the appliance).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.PageOfVcfService;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class VcfServicesApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public PageOfVcfService getVcfServices() throws ApiException {
        return apiClient.invokeApi("GET", "/v1/vcf-services", null, PageOfVcfService.class);
    }
}
