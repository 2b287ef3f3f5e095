package com.vmware.vcenter.notif.ws;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.websocket.DeploymentException;
import javax.websocket.server.ServerContainer;

import org.springframework.web.context.WebApplicationContext;

/**
 * Serves the {@link WsServerEndpoint} bean of the root Web Application Context on the container's
 * WebSocket server when the servlet context is initialized; listed in the web.xml after the
 * container's WebSocket listener and the Spring context loader.
 */
public final class WsServerEndpointRegistrar implements ServletContextListener {

   @Override
   public void contextInitialized(ServletContextEvent sce) {
      ServletContext servletContext = sce.getServletContext();
      // The container's WebSocket listener publishes its ServerContainer under this attribute
      // name. Spring's loader publishes the root context under its attribute name. Both are read
      // here, so both listeners must have run before this one.
      ServerContainer serverContainer = (ServerContainer) servletContext.getAttribute(ServerContainer.class.getName());
      WebApplicationContext context = (WebApplicationContext) servletContext
            .getAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
      // Failing here stops the web application from starting without the endpoint, rather than
      // letting it run with WebSocket clients unable to connect.
      if (serverContainer == null || context == null) {
         throw new IllegalStateException("No WebSocket server container or no WebApplicationContext");
      }
      try {
         serverContainer.addEndpoint(context.getBean(WsServerEndpoint.class).getEndpointConfig());
      } catch (DeploymentException e) {
         // A rejected endpoint config also aborts context startup instead of being logged and
         // ignored.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void contextDestroyed(ServletContextEvent sce) {
   }
}
