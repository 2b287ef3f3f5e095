// Stand-in for the generated REST client of the management appliance's public API (compatibility matrices).
package com.vmware.vcf.rest.api.service;

import com.vmware.vcf.rest.api.model.v1.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.rest.api.runtime.ApiClient;
import com.vmware.vcf.rest.api.runtime.ApiException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CompatibilityMatrixApi {

    private static final String PATH = "/v1/compatibility-matrices/";

    private final ApiClient apiClient;

    public CompatibilityMatrixApi() {
        this(new ApiClient());
    }

    public CompatibilityMatrixApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(String compatibilityMatrixSource)
            throws ApiException {
        return apiClient.invokeApi("GET", PATH + compatibilityMatrixSource + "/metadata", null,
                CompatibilityMatrixMetadata.class);
    }

    /** Sends the matrix file's JSON content for the given source. */
    public void updateCompatibilityMatrix(String compatibilityMatrixSource, File compatibilityMatrixFile)
            throws ApiException {
        try {
            apiClient.invokeApi("PUT", PATH + compatibilityMatrixSource, Files.readString(compatibilityMatrixFile.toPath()),
                    null);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }
}
