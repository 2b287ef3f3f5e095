// Stand-in for the generated REST client of the platform's common services API (certificates of the appliance).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.CertificateChain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.HealthResponse;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TrustedCertificatesSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class CertificateServiceApi {

    private ApiClient apiClient;

    public CertificateServiceApi() {
        this(new ApiClient());
    }

    public CertificateServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public CertificateChain getLocalCertificateChain() throws ApiException {
        return apiClient.invokeApi("GET", "/certificates/local-chain", null, CertificateChain.class);
    }

    public TrustedCertificatesSpec getTrustedCertificateConfiguration() throws ApiException {
        return apiClient.invokeApi("GET", "/certificates/trusted", null, TrustedCertificatesSpec.class);
    }

    public TrustedCertificatesSpec addTrustedSpecToSddcVmTruststore(TrustedCertificatesSpec trustedCertificatesSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/certificates/trusted", trustedCertificatesSpec, TrustedCertificatesSpec.class);
    }

    public HealthResponse checkTrustStoreHealth() throws ApiException {
        return apiClient.invokeApi("GET", "/certificates/trusted/health", null, HealthResponse.class);
    }
}
