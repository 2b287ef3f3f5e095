/*
 * Adds a plain HTTP connector beside the HTTPS one when both server.ssl.enabled and
 * server.http.enabled are true. In the other three combinations it only logs the mode and leaves
 * Tomcat's setup untouched. Spring Boot applies the returned customizer to the Tomcat factory
 * before the server starts, and createHttpConnector builds the extra connector from the injected
 * ports.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import lombok.extern.slf4j.Slf4j;

import org.apache.catalina.connector.Connector;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Configuration to enable dual-port operation (HTTP and HTTPS) in the Download Service.
 */
@Slf4j
@Configuration
public class DualPortConfig {

    @Value("${server.http.port:8080}")
    private int httpPort;

    @Value("${server.http.enabled:true}")
    private boolean httpEnabled;

    /**
     * Defaults to false, so with no properties set only the HTTP-only log branch runs.
     */
    @Value("${server.ssl.enabled:false}")
    private boolean sslEnabled;

    /**
     * This class reads it only for logging and as the redirect target, not to bind a connector.
     */
    @Value("${server.port:8443}")
    private int httpsPort;

    @Bean
    public WebServerFactoryCustomizer<TomcatServletWebServerFactory> servletContainer() {
        return server -> {
            if (sslEnabled && httpEnabled) {
                // Both HTTP and HTTPS enabled - add HTTP connector
                try {
                    Connector httpConnector = createHttpConnector();
                    server.addAdditionalTomcatConnectors(httpConnector);
                    log.info("Dual-port mode enabled: HTTPS on port {} and HTTP on port {}", 
                            httpsPort, httpPort);
                } catch (Exception e) {
                    // A failed connector build is caught here, so startup goes on with only the
                    // main HTTPS connector instead of aborting.
                    log.error("Failed to enable dual-port mode: {}", e.getMessage());
                    log.warn("Falling back to HTTPS-only mode on port {}", httpsPort);
                }
            } else if (sslEnabled && !httpEnabled) {
                log.info("HTTPS-only mode: port {}", httpsPort);
            } else if (!sslEnabled && httpEnabled) {
                log.info("HTTP-only mode: port {}", httpPort);
            } else {
                // No connector is removed or added in this branch; it only warns.
                log.warn("Both HTTP and HTTPS are disabled! Application may not be accessible.");
            }
        };
    }

    private Connector createHttpConnector() {
        try {
            Connector connector = new Connector(TomcatServletWebServerFactory.DEFAULT_PROTOCOL);
            connector.setScheme("http");
            connector.setPort(httpPort);
            connector.setSecure(false);
            // Requests on this connector that require a secure transport are redirected to the
            // HTTPS port.
            connector.setRedirectPort(httpsPort);
            
            log.info("Created HTTP connector on port: {}", httpPort);
            return connector;
        } catch (Exception e) {
            log.error("Failed to create HTTP connector: {}", e.getMessage());
            // Wraps the failure in an LcmException with the dual-port error code; the customizer's
            // catch then absorbs it and logs its message.
            throw new LcmException(DownloadServiceErrorCodes.SERVICE_DUAL_PORT_CONFIG_FAILED.withArgs(e));
        }
    }
}
