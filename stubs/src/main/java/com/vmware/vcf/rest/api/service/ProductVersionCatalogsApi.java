// Stand-in for the generated REST client of the management appliance's public API (product version catalogs).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.ProductVersionCatalogUploadTask;
import com.vmware.vcf.rest.api.model.ProductVersionCatalogWithSignatureSpec;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

public class ProductVersionCatalogsApi {

    private static final String PATH = "/v1/product-version-catalogs";

    private final ApiClient apiClient;

    public ProductVersionCatalogsApi() {
        this(new ApiClient());
    }

    public ProductVersionCatalogsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public ProductVersionCatalogUploadTask uploadProductVersionCatalogWithSignature(
            ProductVersionCatalogWithSignatureSpec spec) throws ApiException {
        return apiClient.invokeApi("PUT", PATH, spec, ProductVersionCatalogUploadTask.class);
    }

    public ProductVersionCatalogUploadTask updateProductVersionCatalogPatches(
            ProductVersionCatalogWithSignatureSpec spec) throws ApiException {
        return apiClient.invokeApi("PATCH", PATH, spec, ProductVersionCatalogUploadTask.class);
    }

    public ProductVersionCatalogUploadTask getProductVersionCatalogUploadTask(String uploadTaskId)
            throws ApiException {
        return apiClient.invokeApi("GET", PATH + "/upload-tasks/" + uploadTaskId, null,
                ProductVersionCatalogUploadTask.class);
    }
}
