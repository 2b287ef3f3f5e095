/*
 * Supplies the base URLs and path contexts that inventory adapters use to build REST calls when
 * the "evosddc" Spring profile is active. Most values are Spring properties with defaults. The
 * domain summary path is a fixed literal, and the all-tasks path is null. The gateway URL is
 * re-derived from the mutable base URL on every call, so setRestApiBaseUrl changes what later
 * calls return. The credential service context is mutable state on this singleton:
 * updateCssServiceContext flips it, and getCssServiceContext returns whatever the latest flip
 * left.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventoryApiPathProvider;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Context and URL provider for logical inventory API for EvoSDDC
 */
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryRuntimeProviderEvo")
@Scope("singleton")
@Profile("evosddc")
public class LogicalInventoryApiPathProviderEvo extends LogicalInventoryApiPathProvider {

    private static final Logger logger = LcmLogger.getLogger(LogicalInventoryApiPathProviderEvo.class);

    @Value("${vrm.service.url:http://localhost:8080}")
    private String vrmServiceUrl;

    @Value("${vrm.service.context:vrm-ui/api/1.0/vrm}")
    private String vrmServiceContext;

    @Value("${vrm.api.service.context:vrm-ui/api/1.0}")
    private String vrmApiUrlContext;

    @Value("${core.service.context:vrm-ui/api/1.0/core}")
    private String coreServiceContext;

    /**
     * Protected and replaced by setRestApiBaseUrl. getApiGatewayUrl reads it on each call, so a
     * change applies to every later gateway lookup.
     */
    @Value("${rest.api.base.path:http://localhost}")
    protected String restApiBaseUrl;

    /**
     * Starts from the property, or "v1/system/credentials" by default, and is overwritten in place
     * by updateCssServiceContext.
     */
    @Value("${css.service.context:v1/system/credentials}")
    private String cssServiceContext;

    @Override
    public String getServiceUrl() {
        return vrmServiceUrl;
    }

    @Override
    public String getUrlContext() {
        return vrmServiceContext;
    }

    @Override
    public String getCoreUrlContext() {
        return coreServiceContext;
    }

    @Override
    public String getDomainSummaryApiPath() {
        return "vrm-ui/api/1.0/domain/summary";
    }

    @Override
    public String getAllTasksApiPath() {
        return null;
    }

    @Override
    public String getVrmApiUrlContext() {
        return vrmApiUrlContext;
    }

    @Override
    public String getApiGatewayUrl() {
        // The base URL is parsed and re-rendered through UriComponentsBuilder, so it is returned
        // in normalized form. Any parse failure becomes an LcmException with
        // GET_API_GATEWAY_URL_FAILED, and the original exception is not attached.
        try {
            String apiGatewayUrl =
                    UriComponentsBuilder.fromUriString(restApiBaseUrl).build().toUriString();
            logger.info("API Gateway base URL: {} - {}", restApiBaseUrl, apiGatewayUrl);
            return apiGatewayUrl;
        } catch (Exception e) {
            throw new LcmException(
                    LcmErrorCode.GET_API_GATEWAY_URL_FAILED,
                    "Failed to get API gateway URL"
            );
        }
    }

    @Override
    public void setRestApiBaseUrl(String restApiBaseUrl) {
        this.restApiBaseUrl = restApiBaseUrl;
    }

    /**
     * These are the two contexts that updateCssServiceContext alternates between.
     */
    private static String OLD_CSS_SERVICE_CONTEXT = "css/credentials";

    private static String NEW_CSS_SERVICE_CONTEXT = "v1/system/credentials";

    @Override
    public String getCssServiceContext() {
        return cssServiceContext;
    }

    @Override
    public void updateCssServiceContext() {
        logger.info("Update credential service context");
        // Only an exact match with the new context switches to the old one; any other value,
        // including a custom property value, switches to the new one. Starting from the default,
        // one call gives "css/credentials" and a second call gives "v1/system/credentials" again.
        cssServiceContext = NEW_CSS_SERVICE_CONTEXT.equals(cssServiceContext) ?
                            OLD_CSS_SERVICE_CONTEXT :
                            NEW_CSS_SERVICE_CONTEXT;
    }
}
