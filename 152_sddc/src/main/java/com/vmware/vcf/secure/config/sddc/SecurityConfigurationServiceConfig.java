/*
 * Builds the Spring beans that call the common services REST API for security settings and SSH
 * known hosts. Each bean gets its own ApiClient aimed at the configured base path, with the
 * connect, read and write timeouts all set to one configured value.
 */
package com.vmware.vcf.secure.config.sddc;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecuritySettingsApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SshServiceApi;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SecurityConfigurationServiceConfig {

    /**
     * Falls back to localhost port 7100 when the property is not set.
     */
    @Value("${vcf.commonsvcs.api.base.path:http://localhost:7100}")
    String commonsvcsBasePath;

    /**
     * Timeout in milliseconds; the default 300000 is five minutes.
     */
    @Value("${security.config.ssh-service.timeout:300000}")
    private int TIMEOUT_IN_MILLISECONDS;

    @Bean
    public SecuritySettingsApi getSecuritySettingsApi() {
        return new SecuritySettingsApi(getApiClient());
    }

    @Bean
    public SshServiceApi getSshServiceApi() {
        return new SshServiceApi(getApiClient());
    }

    /**
     * Called once per bean method, so the two beans never share an ApiClient instance.
     */
    private ApiClient getApiClient() {
        final ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(commonsvcsBasePath);
        // Rebuilds the client's HTTP client from its builder so that all three timeouts take the
        // configured value.
        apiClient.setHttpClient(apiClient.getHttpClient().newBuilder()
            .connectTimeout(TIMEOUT_IN_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_IN_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_IN_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
            .build());
        return apiClient;
    }
}
