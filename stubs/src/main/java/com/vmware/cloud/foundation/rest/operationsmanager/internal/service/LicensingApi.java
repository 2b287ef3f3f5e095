// Stand-in for the generated REST client of the operations manager's internal API (licensing). No file of
// the tree gives the REST paths of its operations: the paths are those of the operations manager stand-in
// (standin.opsmanager.OperationsManagerStandIn), which answers them as a licence server that holds no key.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.service;

import static com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient.withQuery;

import com.google.gson.reflect.TypeToken;

import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.Dlf;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.HostLicenseKeyValidationSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.LicenseKey;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.Validation;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class LicensingApi {

    private static final Type LICENSE_KEYS = new TypeToken<List<LicenseKey>>() {}.getType();

    private ApiClient apiClient;

    public LicensingApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public List<Dlf> getDLFs(String productType) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("GET", withQuery("/licensing/dlfs", "productType", productType),
                null, new TypeToken<List<Dlf>>() {}.getType()));
    }

    public List<LicenseKey> getLicenseKeys(List<String> productType, List<String> licenseKeyStatus,
            List<String> licenseKeyType, String productVersion, UUID domainId, String resourceId) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("GET", withQuery("/licensing/license-keys",
                "productType", join(productType), "licenseKeyStatus", join(licenseKeyStatus), "licenseKeyType",
                join(licenseKeyType), "productVersion", productVersion, "domainId", domainId, "resourceId", resourceId),
                null, LICENSE_KEYS));
    }

    public List<LicenseKey> getOemLicenseKeys(List<String> productType, String productVersion) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("GET", withQuery("/licensing/oem-license-keys",
                "productType", join(productType), "productVersion", productVersion), null, LICENSE_KEYS));
    }

    public Validation validateEsxiAppliedLicense(HostLicenseKeyValidationSpec spec) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("POST", "/licensing/esxi-license-validations", spec,
                Validation.class));
    }

    public LicenseKey validateLicenseKeyAndPopulateAttributes(LicenseKey licenseKey) throws ApiException {
        return ApiException.call(() -> apiClient.invokeApi("POST", "/licensing/license-key-validations", licenseKey,
                LicenseKey.class));
    }

    private static String join(List<String> values) {
        return values == null ? null : String.join(",", values);
    }
}
