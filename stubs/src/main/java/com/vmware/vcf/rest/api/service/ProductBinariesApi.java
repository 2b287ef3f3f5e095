// Stand-in for the generated REST client of the management appliance's public API (product binaries).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.ProductBinaryUploadSpec;
import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class ProductBinariesApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Task uploadProductBinary(ProductBinaryUploadSpec spec) throws ApiException {
        return apiClient.invokeApi("POST", "/v1/product-binaries", spec, Task.class);
    }
}
