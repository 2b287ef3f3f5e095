/*
 * Servlet that forwards each request to an HttpServlet bean taken from the root Spring web
 * application context. The bean is looked up once in init by this servlet's own name. While each
 * forwarded call runs, the request's locale is bound to the thread through LocaleContextHolder, so
 * Spring locale lookups inside the target see it. init must complete before service runs; until
 * then the target is null.
 */
package com.vmware.vsphere.client.vapi;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.context.WebApplicationContext;

public class SpringBeanHttpServletAdapter extends HttpServlet
{
   private static final long serialVersionUID = 1L;

   /**
    * The Spring-managed servlet that receives every call. It is set only in init.
    */
   private HttpServlet _targetServlet;

   @Override
   public void init() throws ServletException
   {
      ServletContext servletContext = getServletContext();
      // Fails servlet init with an exception when no root web application context is registered.
      // Read from the servlet context of the servlet API this servlet runs in (as 097's adapter does).
      WebApplicationContext ctx = (WebApplicationContext) servletContext
            .getAttribute( WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE );
      if ( ctx == null ) {
         throw new IllegalStateException( "No WebApplicationContext found: no ContextLoaderListener registered?" );
      }
      // The bean name must equal the servlet name from the deployment configuration. getBean
      // throws if no such bean exists or it is not an HttpServlet, which fails init.
      _targetServlet = ctx.getBean( getServletName(), HttpServlet.class );
   }

   @Override
   protected void service( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
                                                                                     IOException
   {
      LocaleContextHolder.setLocale( request.getLocale() );
      try
      {
         _targetServlet.service( request, response );
      }
      finally
      {
         // LocaleContextHolder is thread-bound. Resetting in finally keeps this request's locale
         // from leaking into later requests handled on the same pooled thread.
         LocaleContextHolder.resetLocaleContext();
      }
   }
}
