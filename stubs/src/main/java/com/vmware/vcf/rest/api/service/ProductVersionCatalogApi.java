// Stand-in for the generated REST client of the management appliance's public API (product version catalog).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.ProductVersionCatalog;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class ProductVersionCatalogApi {

    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void uploadProductVersionCatalog(ProductVersionCatalog productVersionCatalog) throws ApiException {
        apiClient.invokeApi("PUT", "/v1/product-version-catalogs", productVersionCatalog, null);
    }
}
