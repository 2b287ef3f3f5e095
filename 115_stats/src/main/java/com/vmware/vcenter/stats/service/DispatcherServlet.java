package com.vmware.vcenter.stats.service;

import com.vmware.vcenter.stats.utils.StoreServletContext;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.web.context.WebApplicationContext;

/**
 * The Front end servlet which dispatches the rest API requests to Spring MVC
 * and broker implementation.
 */
public class DispatcherServlet extends HttpServlet {

   private static final long serialVersionUID = 1L;

   /**
    * Init parameter holding the name of the servlet bean to dispatch to. This
    * servlet handles all the stats rest service requests.
    */
   private static final String SERVLET_BEAN_PARAM = "servletBean";

   private HttpServlet aggregatedServlet;

   static final Logger logger = Logger.getLogger(DispatcherServlet.class);

   /**
    * Calls super class init to initialize this servlet. Servlet context
    * is extracted and set to StoreServletContext.
    *
    */
   @Override
   public void init(ServletConfig servletConfig) throws ServletException {
      // Must run first so getServletContext below has a config to read from.
      super.init(servletConfig);

      // Get the ServletContext.
      ServletContext ctx = getServletContext();
      // the root context as the context loader listener keeps it in the servlet context
      WebApplicationContext webApplicationContext = (WebApplicationContext) ctx
            .getAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
      // The target servlet is chosen by bean name from the init parameter, not fixed in code.
      String servletBeanName = servletConfig.getInitParameter(SERVLET_BEAN_PARAM);
      if (servletBeanName == null) {
         throw new ServletException(String.format("Unable to find init parameter '%s'",
                 SERVLET_BEAN_PARAM));
      }
      // getBean normally throws for an unknown name, so the null check below is a further guard.
      aggregatedServlet = (HttpServlet) webApplicationContext.getBean(servletBeanName);
      if (aggregatedServlet == null) {
         throw new ServletException(String.format("Unable to find servlet bean '%s'",
              servletBeanName));
      }
      // The delegate gets this servlet's config, so it sees the same init parameters and context.
      aggregatedServlet.init(servletConfig);

      // Published after the delegate initialises; code reading the stored context earlier finds it
      // unset.
      StoreServletContext store = StoreServletContext.getInstance();
      store.setServletContext(ctx);
   }

   /**
    * Destroys the initialized resources .
    */
   @Override
   public void destroy() {
      // Guards destroy after a failed init; clearing in finally keeps the field null even when the
      // delegate throws.
      if (aggregatedServlet != null) {
         try {
            aggregatedServlet.destroy();
         } finally {
            aggregatedServlet = null;
         }
      }
   }

   /**
    * Services the vc stats report request.
    * <ul>
    * <li>sets the attribute for Asynchronous request.</li>
    * <li>queryString and Request path are logged</li>
    * <li>dispatches the service call to AggregatedServlet.</li>
    * </ul>
    */
   public void service(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
         // Marks the request async-capable for Tomcat before handing it to the delegate.
         request.setAttribute("org.apache.catalina.ASYNC_SUPPORTED", true);
         logger.debug("Request: " + request.getRequestURI() + "?" + request.getQueryString());
         aggregatedServlet.service(request, response);
   }

}
