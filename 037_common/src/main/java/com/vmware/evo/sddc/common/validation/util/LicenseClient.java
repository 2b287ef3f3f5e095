package com.vmware.evo.sddc.common.validation.util;

import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.service.LicensingApi;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class LicenseClient {
    @Value("${license.server.address:127.0.0.1}")
    String serverAddress;

    @Value("${license.server.protocol:http}")
    String serverProtocol;

    public LicensingApi getLicensingApi() {
        final ApiClient apiClient = new ApiClient();
        // No port is added, so the protocol's default applies unless the address carries one.
        apiClient.setBasePath(String.format("%s://%s", this.serverProtocol, this.serverAddress));
        return new LicensingApi(apiClient);
    }
}
