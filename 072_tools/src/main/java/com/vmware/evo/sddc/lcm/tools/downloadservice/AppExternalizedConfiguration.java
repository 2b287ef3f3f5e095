/*
 * Binds properties under the depotservice prefix through the constructor into immutable token
 * service and depot store settings, which other beans read through the generated getters.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice;

import lombok.Getter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.bind.DefaultValue;

/**
 * Configuration properties for the Download Service application.
 */
@Getter
@ConfigurationProperties("depotservice")
public class AppExternalizedConfiguration {

    private final TokenService tokenService;
    private final DepotStore depotStore;

    public AppExternalizedConfiguration(
            @DefaultValue TokenService tokenService,
            @DefaultValue DepotStore depotStore) {
        this.tokenService = tokenService;
        this.depotStore = depotStore;
    }

    /**
     * Token service configuration.
     */
    public static class TokenService {
        @Getter
        private final String toolName;

        /**
         * Without depotservice.token-service.tool-name set, the name is depot-service.
         */
        public TokenService(@DefaultValue("depot-service") String toolName) {
            this.toolName = toolName;
        }
    }

    /**
     * Depot store configuration.
     */
    public record DepotStore(String path, String depotConfigFilePath, String machineIdFilePath) {
    }
}
