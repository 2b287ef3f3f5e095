/*
 * Registers two websocket endpoints with the container's ServerContainer when the servlet context
 * starts, and then logs how many extensions the container has installed. Each registration pairs
 * an endpoint class with a URL path in an EndpointConfig and passes it to addEndpoint. If either
 * registration throws a DeploymentException, the exception is logged, any registration after it is
 * skipped, and startup carries on.
 */
package com.vmware.vise.vim.messaging.websocket;

import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.websocket.DeploymentException;
import javax.websocket.Extension;
import javax.websocket.server.ServerContainer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class registers the end points for the web socket requests from the client to the server endpoints when the
 * servlet context is initialized.
 */
public class WebsocketInitializer implements ServletContextListener {

    /**
    * Logger for this class
    */
    private static final Log _logger = LogFactory.getLog(WebsocketInitializer.class);
    /**
     * Standard servlet context attribute under which a JSR 356 container publishes its
     * ServerContainer.
     */
    private static final String SERVER_CONTAINER_ATTRIBUTE = "javax.websocket.server.ServerContainer";
    private static final String LIVE_UPDATES_WEBSOCKET_ENDPOINT = "/live-updates";
    private static final String SELF_REFRESH_WEBSOCKET_ENDPOINT = "/messaging" ;
    private static final String REMOTE_CONSOLE_WEBSOCKET_ENDPOINT = "/webconsole/authd";


    @Override
    public void contextInitialized(ServletContextEvent sce) {
        ServletContext servletContext = sce.getServletContext();
        // This value is cast and used with no null check, so the container must have set this
        // attribute before this listener runs.
        ServerContainer serverContainer =
                (ServerContainer) servletContext.getAttribute(SERVER_CONTAINER_ATTRIBUTE);

        EndpointConfig endpointConfig;
        try {
            // register live-update endpoint
            endpointConfig = new EndpointConfig(LiveUpdatesEndpoint.class, LIVE_UPDATES_WEBSOCKET_ENDPOINT);
            serverContainer.addEndpoint(endpointConfig);
            _logger.info("Registered websocket endpoint at " +  LIVE_UPDATES_WEBSOCKET_ENDPOINT);
            // register messaging endpoint
            serverContainer.addEndpoint(new EndpointConfig(SelfRefreshEndpoint.class, SELF_REFRESH_WEBSOCKET_ENDPOINT));
            _logger.info("Registered websocket endpoint at " +  SELF_REFRESH_WEBSOCKET_ENDPOINT);

        } catch (DeploymentException e) {
            // Both registrations share one try block, so if the live-updates registration fails,
            // the messaging endpoint is not registered either, while the extension count below is
            // still logged.
            _logger.error("Error registering websocket endpoint:", e);
        }
        
        Set<Extension> installedExtensions = serverContainer.getInstalledExtensions();
        _logger.info("Installed extensions: " + installedExtensions.size());
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        _logger.info("WebsocketInitializer context destroyed.");
    }
}
